// Stand-in for OneSignal's entry class (the app calls it p0): o0(Context) starts the init builder g_2 (a: display type, c: unsubscribe-when-disabled flag, b: finish init); no push service is reached.
package com.onesignal;

import android.content.Context;

public class p0 {
    // the in-app notification display types (OSInFocusDisplayOption)
    public enum r {
        Notification
    }

    // startInit
    public static g_2 o0(Context context) {
        return new g_2();
    }

    public static class g_2 {
        // inFocusDisplaying
        public void a(r displayOption) {
        }

        // unsubscribeWhenNotificationsAreDisabled
        public void c(boolean unsubscribe) {
        }

        // init
        public void b() {
        }
    }
}
