/*
 * Checks the JSON that OSOutcomeEventParams.toJSONObject builds from an outcome id, an optional
 * OSOutcomeSource with direct and indirect bodies, a weight and a timestamp. It covers which keys
 * appear and which are dropped.
 */
package com.belnolia.exampledemo;

import static org.junit.Assert.*;

import com.onesignal.v1.k.OSOutcomeEventParams;
import com.onesignal.v1.k.OSOutcomeSource;
import com.onesignal.v1.k.OSOutcomeSourceBody;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OutcomeJsonTest {
    // Full outcome: id, direct body only, weight and timestamp.
    @Test
    public void fullOutcome() throws Exception {
        OSOutcomeSourceBody body = new OSOutcomeSourceBody();
        body.setNotificationIds(new JSONArray("[\"n1\"]"));
        body.setInAppMessagesIds(new JSONArray("[\"m1\"]"));
        // The direct body is given and the indirect one is null; the assertions show that only the
        // given side appears under "sources".
        JSONObject j = new OSOutcomeEventParams("buy", new OSOutcomeSource(body, null), 1.5f, 42L).toJSONObject();
        JSONObject direct = j.getJSONObject("sources").getJSONObject("direct");
        assertEquals("buy", j.getString("id"));
        assertEquals("n1", direct.getJSONArray("notification_ids").getString(0));
        assertEquals("m1", direct.getJSONArray("in_app_message_ids").getString(0));
        assertFalse(j.getJSONObject("sources").has("indirect"));
        assertEquals(1.5, j.getDouble("weight"), 0);
        assertEquals(42L, j.getLong("timestamp"));
        // The opposite case: an empty indirect body still writes an empty in_app_message_ids
        // array, while the null direct side is left out.
        JSONObject ind = new OSOutcomeEventParams("x", new OSOutcomeSource(null, new OSOutcomeSourceBody()), 0, 0).toJSONObject().getJSONObject("sources");
        assertEquals(0, ind.getJSONObject("indirect").getJSONArray("in_app_message_ids").length());
        assertFalse(ind.has("direct"));
    }

    // Bare outcome: only id; no source, weight or timestamp at or below 0.
    @Test
    public void bareOutcome() throws Exception {
        // A null source, a negative weight and a negative timestamp all leave only "id", so the
        // object has exactly one key.
        JSONObject j = new OSOutcomeEventParams("x", null, -1f, -5L).toJSONObject();
        assertEquals(1, j.length());
        assertEquals("x", j.getString("id"));
    }
}
