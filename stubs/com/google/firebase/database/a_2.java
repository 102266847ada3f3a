// Stand-in for Firebase's DataSnapshot (the app calls it com.google.firebase.database.a_2): the JSON value read at a path; a(child) the child's snapshot, d(type) the value as String, Integer, Long, Boolean or Double (null when absent).
package com.google.firebase.database;

import org.json.JSONObject;

public class a_2 {
    private final Object value;

    a_2(Object value) {
        this.value = value;
    }

    public a_2 a(String child) {
        return new a_2(value instanceof JSONObject ? ((JSONObject) value).opt(child) : null);
    }

    public <T> T d(Class<T> type) {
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
