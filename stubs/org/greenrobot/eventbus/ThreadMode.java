// Stand-in for EventBus's ThreadMode: the thread a subscriber method is called on (the app only uses MAIN).
package org.greenrobot.eventbus;

public enum ThreadMode {
    MAIN
}
