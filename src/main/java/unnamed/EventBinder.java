/*
 * Reflection-based event registry shared through a static bus. Registering an owner drops any
 * handlers it already had, then walks its class and superclasses for one-parameter methods that
 * the parser recognises. Each created handler is filed under its annotation's value and also kept
 * under its owner. Dispatch copies the list for the event's key and calls each handler in order
 * until one consumes the event. A handler that returns false is taken off every event list.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Registers the annotated methods of objects as handlers of named events. bind and register put an
 * object on the bus EventCenter sends to; an object stays registered until it is unregistered.
 */
public class EventBinder extends EventDispatcher {

    public static class EventArgs extends FwEventArgs {
    }

    /**
     * A bus: the handlers registered on it, by the event they handle.
     */
    public static class EventBus {
        /**
         * Keyed by identity, so two distinct owners that are equal by equals keep separate handler
         * lists.
         */
        private final Map<Object, List<EventHandler>> byOwner = new IdentityHashMap<Object, List<EventHandler>>();
        /**
         * Keyed by the annotation's value with ordinary equality; this key is matched against an
         * event's key during dispatch.
         */
        private final Map<Object, List<EventHandler>> byEvent = new HashMap<Object, List<EventHandler>>();

        /**
         * Hands event to each handler of its key, in the order they were registered.
         */
        public void notifyEvent(EventMessage event) {
            List<EventHandler> handlers;
            // Only the lookup and copy are locked, so handlers run outside the lock and may
            // register or unregister during dispatch without disturbing this loop.
            synchronized (this) {
                List<EventHandler> registered = byEvent.get(event.key);
                if (registered == null) {
                    return;
                }
                handlers = new ArrayList<EventHandler>(registered);
            }
            for (EventHandler handler : handlers) {
                // A handler that reports failure is removed from every event list but stays in its
                // owner's list until the owner is unregistered.
                if (!handler.handle(event)) {
                    remove(handler);
                }
                // The check comes after the call, so the handler that consumes still runs and only
                // later ones are skipped.
                if (event.isConsumed()) {
                    break;
                }
            }
        }

        synchronized void register(AnnotationParser parser, Object owner) {
            // Re-registering an owner replaces its handlers instead of adding a second copy.
            unregister(owner);
            List<EventHandler> handlers = new ArrayList<EventHandler>();
            Set<String> seen = new HashSet<String>();
            // Subclasses are scanned before superclasses, and Object's own methods are skipped.
            for (Class<?> c = owner.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
                for (Method m : c.getDeclaredMethods()) {
                    Annotation a = parser.getAnnotation(m);
                    // A method name seen once is skipped afterwards, so an override in a subclass
                    // hides the superclass method of the same name, and only the first of
                    // same-named overloads is taken.
                    if (a == null || m.getParameterTypes().length != 1 || !seen.add(m.getName())) {
                        continue;
                    }
                    // The parser may decline a method by returning null; such a method gets no
                    // handler.
                    EventHandler handler = parser.createEventMethod(owner, m, a);
                    if (handler == null) {
                        continue;
                    }
                    Object event = parser.getAnnotationValue(a);
                    List<EventHandler> list = byEvent.get(event);
                    if (list == null) {
                        list = new ArrayList<EventHandler>();
                        byEvent.put(event, list);
                    }
                    list.add(handler);
                    handlers.add(handler);
                }
            }
            // Stored even when empty, so a later unregister finds the owner.
            byOwner.put(owner, handlers);
        }

        synchronized void unregister(Object owner) {
            List<EventHandler> handlers = byOwner.remove(owner);
            if (handlers != null) {
                for (EventHandler handler : handlers) {
                    remove(handler);
                }
            }
        }

        /**
         * Scans every event list because a handler is not stored with its key.
         */
        private synchronized void remove(EventHandler handler) {
            for (List<EventHandler> list : byEvent.values()) {
                list.remove(handler);
            }
        }
    }

    /**
     * The single bus used by bind and unbind and sent to by EventCenter.
     */
    static final EventBus center = new EventBus();

    public static void register(EventBus bus, AnnotationParser parser, Object owner) {
        bus.register(parser, owner);
    }

    public static void unregister(EventBus bus, AnnotationParser parser, Object owner) {
        bus.unregister(owner);
    }

    public static void bind(Object owner) {
        // EventHandler.DEFAULT decides which annotation marks a handler method.
        register(center, EventHandler.DEFAULT, owner);
    }

    public static void register(Object owner) {
        bind(owner);
    }

    public static void unbind(Object owner) {
        unregister(center, EventHandler.DEFAULT, owner);
    }

    public static void unregister(Object owner) {
        unbind(owner);
    }
}
