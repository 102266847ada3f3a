/*
 * Declares a single method that takes a JSONObject and an x0 callback.
 */
package com.onesignal.v1.j;

import com.onesignal.x0;

import org.json.JSONObject;

public interface b_2 {
    void a(JSONObject jsonObject, x0 callback);
}
