/*
 * Declares a method returning a list of strings and one taking a context, launcher component and
 * count.
 */
package com.onesignal.w1;

import android.content.ComponentName;
import android.content.Context;

import java.util.List;

public interface a_2 {
  List<String> a();
  void b(Context context, ComponentName launcherComponentName, int count) throws b_2;
}
