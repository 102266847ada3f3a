// Stand-in for EventBus's @Subscribe (the app calls it org.greenrobot.eventbus.m): marks a one-parameter method that receives posted events.
package org.greenrobot.eventbus;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface m {
    ThreadMode threadMode() default ThreadMode.MAIN;
}
