package com.onesignal.v1.k;

import org.json.JSONException;
import org.json.JSONObject;

public class b_2 {
    private c_2 directBody;
    private c_2 indirectBody;

    public b_2(c_2 directBody, c_2 indirectBody) {
        this.directBody = directBody;
        this.indirectBody = indirectBody;
    }

    public c_2 a() {
        return directBody;
    }

    public c_2 b() {
        return indirectBody;
    }

    /**
     * Setters return this so calls chain, e.g. new b_2(null, null).c(x).d(y).
     */
    public b_2 c(c_2 directBody) {
        this.directBody = directBody;
        return this;
    }

    public b_2 d(c_2 indirectBody) {
        this.indirectBody = indirectBody;
        return this;
    }

    /**
     * Each side is written only when non-null; both null gives an empty object.
     */
    public JSONObject e() throws JSONException {
        JSONObject json = new JSONObject();

        if (directBody != null) {
            json.put("direct", directBody.d());
        }
        if (indirectBody != null) {
            json.put("indirect", indirectBody.d());
        }

        return json;
    }

    @Override
    public String toString() {
        return "OSOutcomeSource{" +
                "directBody=" + directBody +
                ", indirectBody=" + indirectBody +
                '}';
    }
}
