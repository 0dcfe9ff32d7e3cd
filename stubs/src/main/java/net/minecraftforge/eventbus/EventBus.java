// Stand-in: Forge's EventBus.
package net.minecraftforge.eventbus;

import java.lang.reflect.*;
import java.util.*;

import net.minecraftforge.eventbus.api.*;

public class EventBus {
    private final List<Method> listeners = new ArrayList<>();

    public void register(Class<?> target) {
        for (Method method : target.getMethods()) {
            if (method.isAnnotationPresent(SubscribeEvent.class)) { listeners.add(method); }
        }
        listeners.sort(Comparator.comparing(method -> method.getAnnotation(SubscribeEvent.class).priority()));
    }

    public boolean post(Event event) {
        for (Method method : listeners) {
            // Stops calling handlers once the event is canceled, where Forge still calls handlers
            // marked to receive canceled events.
            if (!event.isCanceled() && method.getParameterTypes()[0].isInstance(event)) {
                try { method.invoke(null, event); } catch (ReflectiveOperationException e) { throw new IllegalStateException(e); }
            }
        }
        return event.isCanceled();
    }
}
