package com.onesignal.v1.k;

import org.json.JSONException;
import org.json.JSONObject;

public class a_2 {
    private String outcomeId;
    private b_2 outcomeSource;
    private Float weight;
    private long timestamp;

    /**
     * The primitive weight is boxed into the Float field, so d() never returns null for objects
     * built here.
     */
    public a_2(String name, b_2 outcomeSource, float weight, long timestamp) {
        this.outcomeId = name;
        this.outcomeSource = outcomeSource;
        this.weight = weight;
        this.timestamp = timestamp;
    }

    public String a() {
        return outcomeId;
    }

    public b_2 b() {
        return outcomeSource;
    }

    public long c() {
        return timestamp;
    }

    public Float d() {
        return weight;
    }

    public JSONObject e() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("id", outcomeId);

        // A null source leaves out the sources key.
        if (outcomeSource != null) {
            json.put("sources", outcomeSource.e());
        }
        // Unboxes weight; zero or negative weights are left out, so only positive weights appear.
        if (weight > 0) {
            json.put("weight", weight);
        }
        // A timestamp of zero or less is left out too.
        if (timestamp > 0) {
            json.put("timestamp", timestamp);
        }

        return json;
    }

    @Override
    public String toString() {
        return "OSOutcomeEventParams{" +
                "outcomeId='" + outcomeId + '\'' +
                ", outcomeSource=" + outcomeSource +
                ", weight=" + weight +
                ", timestamp=" + timestamp +
                '}';
    }
}
