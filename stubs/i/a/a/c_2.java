// Stand-in for EventBus: posts an event to every registered object's @l methods whose one
// parameter takes it, in the posting thread.
package i.a.a;

import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class c_2 {
    private static final c_2 bus = new c_2();
    private final List<Object> subscribers = new ArrayList<>();

    public static c_2 b() {
        return bus;
    }

    public synchronized void c(Object subscriber) {
        if (!subscribers.contains(subscriber)) {
            subscribers.add(subscriber);
        }
    }

    public synchronized void d(Object subscriber) {
        subscribers.remove(subscriber);
    }

    public synchronized boolean a(Object subscriber) {
        return subscribers.contains(subscriber);
    }

    public void b(Object event) {
        List<Object> targets;
        synchronized (this) {
            targets = new ArrayList<>(subscribers);
        }
        for (Object subscriber : targets) {
            for (Method method : subscriber.getClass().getMethods()) {
                if (method.isAnnotationPresent(l.class) && method.getParameterCount() == 1
                        && method.getParameterTypes()[0].isInstance(event)) {
                    try {
                        method.invoke(subscriber, event);
                    } catch (IllegalAccessException | InvocationTargetException e) {
                        Log.e("EventBus", "Could not deliver " + event.getClass().getSimpleName(), e);
                    }
                }
            }
        }
    }
}
