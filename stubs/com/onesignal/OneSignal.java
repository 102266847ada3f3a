// Stand-in for OneSignal's entry class: startInit(Context) starts the init Builder; no push service is reached.
package com.onesignal;

import android.content.Context;

public class OneSignal {
    // the in-app notification display types
    public enum OSInFocusDisplayOption {
        Notification
    }

    public static Builder startInit(Context context) {
        return new Builder();
    }

    public static class Builder {
        public void inFocusDisplaying(OSInFocusDisplayOption displayOption) {
        }

        public void unsubscribeWhenNotificationsAreDisabled(boolean unsubscribe) {
        }

        public void init() {
        }
    }
}
