/*
 * Pairs the direct and indirect source bodies of an outcome; OSOutcomeEventParams nests its JSON
 * under the sources key. Either body may be null, and the setters change this same object rather
 * than making a copy. Serialising calls each body's own toJSONObject, so the output holds the
 * notification and in-app message id arrays each body has at that moment.
 */
package com.onesignal.v1.k;

import org.json.JSONException;
import org.json.JSONObject;

public class OSOutcomeSource {
    private OSOutcomeSourceBody directBody;
    private OSOutcomeSourceBody indirectBody;

    /**
     * Either argument may be null; a null side is just left out when serialised.
     */
    public OSOutcomeSource(OSOutcomeSourceBody directBody, OSOutcomeSourceBody indirectBody) {
        this.directBody = directBody;
        this.indirectBody = indirectBody;
    }

    public OSOutcomeSourceBody getDirectBody() {
        return directBody;
    }

    public OSOutcomeSourceBody getIndirectBody() {
        return indirectBody;
    }

    /**
     * Setters return this so calls chain, e.g. new OSOutcomeSource(null, null).setDirectBody(x).setIndirectBody(y).
     */
    public OSOutcomeSource setDirectBody(OSOutcomeSourceBody directBody) {
        this.directBody = directBody;
        return this;
    }

    public OSOutcomeSource setIndirectBody(OSOutcomeSourceBody indirectBody) {
        this.indirectBody = indirectBody;
        return this;
    }

    /**
     * Each side is written only when non-null; both null gives an empty object.
     */
    public JSONObject toJSONObject() throws JSONException {
        JSONObject json = new JSONObject();

        if (directBody != null) {
            json.put("direct", directBody.toJSONObject());
        }
        if (indirectBody != null) {
            json.put("indirect", indirectBody.toJSONObject());
        }

        return json;
    }

    @Override
    public String toString() {
        // Prints each body through its own toString; a null body shows as null.
        return "OSOutcomeSource{" +
                "directBody=" + directBody +
                ", indirectBody=" + indirectBody +
                '}';
    }
}
