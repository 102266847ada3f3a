// Stand-in for a OneSignal callback type (the app calls it x0): only a parameter type in com.onesignal.v1.j, never called.
package com.onesignal;

public interface x0 {
}
