// Stand-in for EventBus (the app calls it org.greenrobot.eventbus.c_2): b() the default bus, l(register), n(unregister), h(post); an event reaches each registered @m method whose parameter type accepts it, on the main thread.
package org.greenrobot.eventbus;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class c_2 {
    private static final c_2 DEFAULT = new c_2();

    private final List<Object> subscribers = new CopyOnWriteArrayList<>();

    public static c_2 b() {
        return DEFAULT;
    }

    public void l(Object subscriber) {
        if (!subscribers.contains(subscriber)) {
            subscribers.add(subscriber);
        }
    }

    public void n(Object subscriber) {
        subscribers.remove(subscriber);
    }

    public void h(Object event) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            deliver(event);
        } else {
            new Handler(Looper.getMainLooper()).post(() -> deliver(event));
        }
    }

    private void deliver(Object event) {
        for (Object subscriber : subscribers) {
            for (Method method : subscriber.getClass().getMethods()) {
                if (method.isAnnotationPresent(m.class) && method.getParameterCount() == 1
                        && method.getParameterTypes()[0].isInstance(event)) {
                    try {
                        method.invoke(subscriber, event);
                    } catch (ReflectiveOperationException e) {
                        throw new RuntimeException(e);
                    }
                }
            }
        }
    }
}
