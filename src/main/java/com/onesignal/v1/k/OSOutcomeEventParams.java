/*
 * Holds one outcome event: its id, an optional source, a weight and a timestamp. toJSONObject
 * always writes id and adds sources, weight and timestamp only when they are set or positive.
 */
package com.onesignal.v1.k;

import org.json.JSONException;
import org.json.JSONObject;

public class OSOutcomeEventParams {
    private String outcomeId;
    private OSOutcomeSource outcomeSource;
    private Float weight;
    private long timestamp;

    /**
     * The primitive weight is boxed into the Float field, so getWeight() never returns null for objects
     * built here.
     */
    public OSOutcomeEventParams(String name, OSOutcomeSource outcomeSource, float weight, long timestamp) {
        this.outcomeId = name;
        this.outcomeSource = outcomeSource;
        this.weight = weight;
        this.timestamp = timestamp;
    }

    public String getOutcomeId() {
        return outcomeId;
    }

    public OSOutcomeSource getOutcomeSource() {
        return outcomeSource;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public Float getWeight() {
        return weight;
    }

    public JSONObject toJSONObject() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("id", outcomeId);

        // A null source leaves the sources key out entirely.
        if (outcomeSource != null) {
            json.put("sources", outcomeSource.toJSONObject());
        }
        // The Float is unboxed for the comparison. A weight of 0.0f or below writes no weight key,
        // and likewise a timestamp of 0 or below is left out.
        if (weight > 0) {
            json.put("weight", weight);
        }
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
