package com.onesignal.v1.k;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class c_2 {
    private JSONArray notificationIds;
    private JSONArray inAppMessagesIds;

    /**
     * Both arrays start empty, so d() emits both keys even when there are no ids.
     */
    public c_2() {
        notificationIds = new JSONArray();
        inAppMessagesIds = new JSONArray();
    }

    public JSONArray a() {
        return notificationIds;
    }

    /**
     * Stores the caller's array reference as is, so later changes to it show up in d().
     */
    public void b(JSONArray inAppMessagesIds) {
        this.inAppMessagesIds = inAppMessagesIds;
    }

    public void c(JSONArray notificationIds) {
        this.notificationIds = notificationIds;
    }

    public JSONObject d() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("notification_ids", notificationIds);
        json.put("in_app_message_ids", inAppMessagesIds);

        return json;
    }

    @Override
    public String toString() {
        return "OSOutcomeSourceBody{" +
                "notificationIds=" + notificationIds +
                ", inAppMessagesIds=" + inAppMessagesIds +
                '}';
    }
}
