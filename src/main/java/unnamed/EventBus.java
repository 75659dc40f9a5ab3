package unnamed;

import java.util.HashMap;
import java.util.Map;

public class EventBus {

    /**
     * An event as handed to its handlers: the event (a name, or the id of a view event) under key,
     * type and id, the object that sent it under target, and its arguments, read by position or by
     * class. Every factory makes an AppStartEvent, so the one object is each of the event names
     * (EventBus.EventMessage, FwEvents.AppStartEvent, EventBinder.EventArgs, ...).
     */
    public static class EventMessage {
        public Object target;
        public Object key;
        public Object type;
        public Object id;
        Object[] args = new Object[0];
        private Map<String, Object> named;
        private boolean consumed;

        EventMessage() {
        }

        /**
         * A sole argument "_empty_args" stands for none.
         */
        public static AppStartEvent create(Object target, Object key, Object... args) {
            AppStartEvent e = new AppStartEvent();
            e.target = target;
            e.key = key;
            e.type = key;
            e.id = key;
            if (args != null && !(args.length == 1 && "_empty_args".equals(args[0]))) {
                e.args = args;
            }
            return e;
        }

        public static AppStartEvent obtain(Object target, Object key, Object... args) {
            return create(target, key, args);
        }

        public static Object[] argsOf(EventMessage event) {
            return event.args;
        }

        public static Object[] getArgs(EventMessage event) {
            return argsOf(event);
        }

        public static Object[] getParams(EventMessage event) {
            return argsOf(event);
        }

        <T> T argAt(int index, Class<T> cls) {
            if (index >= args.length) {
                return null;
            }
            Object v = Kvo.convert(args[index], cls);
            return v == null ? null : cls.cast(v);
        }

        /**
         * The first argument that is a cls; failing that, for a number class, the first number.
         */
        <T> T argOf(Class<T> cls) {
            for (Object arg : args) {
                if (cls.isInstance(arg)) {
                    return cls.cast(arg);
                }
            }
            if (Number.class.isAssignableFrom(cls)) {
                for (int i = 0; i < args.length; i++) {
                    if (args[i] instanceof Number) {
                        return argAt(i, cls);
                    }
                }
            }
            return null;
        }

        public <T> T arg(Class<T> cls) {
            return argOf(cls);
        }

        public <T> T get(Class<T> cls) {
            return argOf(cls);
        }

        public <T> T getArg(Class<T> cls) {
            return argOf(cls);
        }

        public <T> T getData(Class<T> cls) {
            return argOf(cls);
        }

        public <T> T getObject(Class<T> cls) {
            return argOf(cls);
        }

        public <T> T getValueOf(Class<T> cls) {
            return argOf(cls);
        }

        /**
         * The sender when it is a cls, else the first argument that is one.
         */
        public <T> T getSource(Class<T> cls) {
            return cls.isInstance(target) ? cls.cast(target) : argOf(cls);
        }

        public <T> T firstArg(Class<T> cls) {
            return argAt(0, cls);
        }

        public <T> T getFirst(Class<T> cls) {
            return argAt(0, cls);
        }

        public <T> T secondArg(Class<T> cls) {
            return argAt(1, cls);
        }

        public <T> T getSecond(Class<T> cls) {
            return argAt(1, cls);
        }

        public <T> T thirdArg(Class<T> cls) {
            return argAt(2, cls);
        }

        public <T> T getThird(Class<T> cls) {
            return argAt(2, cls);
        }

        public synchronized void put(String name, Object value) {
            if (named == null) {
                named = new HashMap<String, Object>();
            }
            named.put(name, value);
        }

        public synchronized <T> T namedArg(String name, Class<T> cls) {
            return named == null ? null : cls.cast(named.get(name));
        }

        /**
         * Stops the event from going on to further handlers.
         */
        public void consume() {
            consumed = true;
        }

        public void markHandled() {
            consume();
        }

        public void abort() {
            consume();
        }

        public boolean isConsumed() {
            return consumed;
        }

        public boolean isHandled() {
            return consumed;
        }

        /**
         * No event records the handlers it passes.
         */
        public boolean isTracing() {
            return false;
        }
    }
}
