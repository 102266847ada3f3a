/*
 * Declares five methods that take or return OSOutcomeEventParams or sets of id strings; one takes
 * an app id, device type, outcome and an x0 callback.
 */
package com.onesignal.v1.j;

import com.onesignal.x0;

import java.util.List;
import java.util.Set;

public interface a_2 {
    void a(com.onesignal.v1.k.OSOutcomeEventParams outcomeEvent);
    List<com.onesignal.v1.k.OSOutcomeEventParams> c();
    Set<String> b();
    void d(Set<String> notificationIds);
    void e(String appId, int deviceType, com.onesignal.v1.k.OSOutcomeEventParams outcome, x0 onSendEventCallback);
}
