package com.onesignal.v1.k;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OSOutcomeSourceBody {
    private JSONArray notificationIds;
    private JSONArray inAppMessagesIds;

    /**
     * Both arrays start empty, so toJSONObject() emits both keys even when there are no ids.
     */
    public OSOutcomeSourceBody() {
        notificationIds = new JSONArray();
        inAppMessagesIds = new JSONArray();
    }

    public JSONArray getNotificationIds() {
        return notificationIds;
    }

    /**
     * Stores the caller's array reference as is, so later changes to it show up in toJSONObject().
     */
    public void setInAppMessagesIds(JSONArray inAppMessagesIds) {
        this.inAppMessagesIds = inAppMessagesIds;
    }

    public void setNotificationIds(JSONArray notificationIds) {
        this.notificationIds = notificationIds;
    }

    public JSONObject toJSONObject() throws JSONException {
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
