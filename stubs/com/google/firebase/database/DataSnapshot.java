// Stand-in for Firebase's DataSnapshot: the JSON value read at a path; child(child) the child's snapshot, getValue(type) the value as String, Integer, Long, Boolean or Double (null when absent).
package com.google.firebase.database;

import org.json.JSONObject;

public class DataSnapshot {
    private final Object value;

    DataSnapshot(Object value) {
        this.value = value;
    }

    public DataSnapshot child(String child) {
        return new DataSnapshot(value instanceof JSONObject ? ((JSONObject) value).opt(child) : null);
    }

    public <T> T getValue(Class<T> type) {
        if (value == null || value == JSONObject.NULL) {
            return null;
        }
        Object converted = value;
        if (type == Integer.class) {
            converted = ((Number) value).intValue();
        } else if (type == Long.class) {
            converted = ((Number) value).longValue();
        } else if (type == Double.class) {
            converted = ((Number) value).doubleValue();
        }
        return type.cast(converted);
    }
}
