package com.belnolia.exampledemo;

import static org.junit.Assert.*;

import com.onesignal.v1.k.a_2;
import com.onesignal.v1.k.b_2;
import com.onesignal.v1.k.c_2;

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
        c_2 body = new c_2();
        body.c(new JSONArray("[\"n1\"]"));
        body.b(new JSONArray("[\"m1\"]"));
        JSONObject j = new a_2("buy", new b_2(body, null), 1.5f, 42L).e();
        JSONObject direct = j.getJSONObject("sources").getJSONObject("direct");
        assertEquals("buy", j.getString("id"));
        assertEquals("n1", direct.getJSONArray("notification_ids").getString(0));
        assertEquals("m1", direct.getJSONArray("in_app_message_ids").getString(0));
        assertFalse(j.getJSONObject("sources").has("indirect"));
        assertEquals(1.5, j.getDouble("weight"), 0);
        assertEquals(42L, j.getLong("timestamp"));
        JSONObject ind = new a_2("x", new b_2(null, new c_2()), 0, 0).e().getJSONObject("sources");
        assertEquals(0, ind.getJSONObject("indirect").getJSONArray("in_app_message_ids").length());
        assertFalse(ind.has("direct"));
    }

    // Bare outcome: only id; no source, weight or timestamp at or below 0.
    @Test
    public void bareOutcome() throws Exception {
        JSONObject j = new a_2("x", null, -1f, -5L).e();
        assertEquals(1, j.length());
        assertEquals("x", j.getString("id"));
    }
}
