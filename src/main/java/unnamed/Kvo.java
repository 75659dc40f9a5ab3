/*
 * Reflection drives the flow. bind walks the observer's annotated one-argument methods and wraps
 * each, with its source, property name and thread, into a Binding. The Binding is filed in the
 * source's list for that name. setValue converts and compares under the source's lock, writes the
 * field, then hands a change to each binding of that name outside the lock. Each binding posts
 * through EventDispatcher and checks at run time that it is still active and its observer still
 * alive. Field and annotated-method lookups are cached per class in static maps.
 */
package unnamed;

import android.util.Log;

import com.duowan.fw.kvo.KvoAnnotation;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Key-value observing. A source (BaseMemberHolder) holds fields marked with KvoAnnotation; a value
 * set through setValue, or announced through notifyKvoEvent, reaches every method bound to that
 * property, on the thread the method's annotation asks for. Binding sends the current value at
 * once. KvoEvent, KvoHelper, KvoCenter and the other Kvo names reach the same statics and nested
 * types.
 */
public class Kvo {
    private static final String TAG = "Kvo";

    /**
     * A source of observed properties.
     */
    public static class BaseMemberHolder {
        /**
         * Each list is a CopyOnWriteArrayList, so posting iterates a snapshot while other threads
         * add or remove bindings.
         */
        private final Map<String, List<Binding>> kvoBindings = new ConcurrentHashMap<String, List<Binding>>();
        /**
         * This list holds both BindingListener and KvoEvent.Listener objects, and tellListeners
         * sorts them by type.
         */
        private final List<Object> sourceListeners = new CopyOnWriteArrayList<Object>();
        /**
         * Volatile, so a flag set on one thread is seen by readers on another.
         */
        private volatile long kvoFlags;

        /**
         * Stores value in the field whose annotation carries name and tells the bound methods,
         * unless the field already holds an equal value.
         */
        public void setValue(String name, Object value) {
            // This is null when no annotated field carries name. Then only a warning is logged.
            Field field = fieldOf(getClass(), name);
            if (field == null) {
                Log.w(TAG, getClass().getName() + " has no kvo field " + name);
                return;
            }
            Object oldValue;
            // Conversion comes before the comparison. Setting Integer 5 on a long field that holds
            // 5L gives Long 5, which equals the old value, so nothing is written or sent.
            Object newValue = convert(value, field.getType());
            // Read, compare and write share one lock, so two setters cannot both act on the same
            // old value. Observers are told only after the lock is released.
            synchronized (this) {
                oldValue = read(field, this);
                if (oldValue == null ? newValue == null : oldValue.equals(newValue)) {
                    return;
                }
                try {
                    // A non-numeric value that does not fit the field's type makes field.set throw
                    // IllegalArgumentException, because convert leaves such values as they are.
                    field.set(this, newValue);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
            notifyKvoEvent(changeOf(this, name, oldValue, newValue));
        }

        /**
         * Tells the methods bound to name that its field changed in place.
         */
        public void notifyKvoEvent(String name) {
            // Old and new are the same object and no equality check is made. Observers learn only
            // that the field changed, not what it was before.
            Object value = valueOf(this, name);
            notifyKvoEvent(changeOf(this, name, value, value));
        }

        public void notifyKvoEvent(unnamed.KvoEvent.KvoChange change) {
            unnamed.KvoChange c = unnamed.KvoChange.of(change, this);
            // A change with no key reaches nobody, and so does a name that has no bindings.
            List<Binding> bindings = c.key == null ? null : kvoBindings.get(c.key);
            if (bindings == null) {
                return;
            }
            for (Binding binding : bindings) {
                binding.post(c);
            }
        }

        /**
         * Sets bits of the source's flags. Bit 1 makes the listeners added through addSourceChange
         * hear of each binding added or removed.
         */
        public void setFlag(long flag) {
            kvoFlags |= flag;
        }

        public void clearFlag(long flag) {
            kvoFlags &= ~flag;
        }

        public boolean hasFlag(long flag) {
            return (kvoFlags & flag) != 0;
        }

        public void addSourceChange(BindingListener listener) {
            sourceListeners.add(listener);
        }

        public void addSourceChange(unnamed.KvoEvent.Listener listener) {
            sourceListeners.add(listener);
        }

        public void removeSourceChange(unnamed.KvoEvent.Listener listener) {
            sourceListeners.remove(listener);
        }

        void addBinding(Binding binding) {
            // The unlocked get serves the usual case. The second get under the lock keeps two
            // threads from installing separate lists for one name.
            List<Binding> bindings = kvoBindings.get(binding.name);
            if (bindings == null) {
                synchronized (kvoBindings) {
                    bindings = kvoBindings.get(binding.name);
                    if (bindings == null) {
                        bindings = new CopyOnWriteArrayList<Binding>();
                        kvoBindings.put(binding.name, bindings);
                    }
                }
            }
            // Binding the same method of the same observer again replaces the old binding.
            // Clearing active first makes any of its changes still queued on a thread skip the
            // call.
            for (Binding b : bindings) {
                if (b.matches(binding.target(), binding.method)) {
                    b.active = false;
                    bindings.remove(b);
                }
            }
            bindings.add(binding);
            tellListeners(binding, true);
            // The current value goes out with a null old value, but only when the class has a
            // field for the name. A name bound without a field gets nothing until a change for it
            // is sent.
            if (fieldOf(getClass(), binding.name) != null) {
                Object value = valueOf(this, binding.name);
                binding.post(changeOf(this, binding.name, null, value));
            }
        }

        /**
         * Removes the bindings of target, all of them when method is null.
         */
        void removeBindings(Object target, String name, String method) {
            // A null name scans every property. A null method matches every method name, so
            // unbind(source, target) clears all of the observer's bindings on this source.
            for (Map.Entry<String, List<Binding>> entry : kvoBindings.entrySet()) {
                if (name != null && !name.equals(entry.getKey())) {
                    continue;
                }
                for (Binding b : entry.getValue()) {
                    Object t = b.target();
                    // Bindings whose observer has been collected are removed on any call, whatever
                    // target is passed. Only bindings with a live observer are reported to
                    // listeners.
                    if ((t == target || t == null) && (method == null || b.method.getName().equals(method))) {
                        b.active = false;
                        entry.getValue().remove(b);
                        if (t != null) {
                            tellListeners(b, false);
                        }
                    }
                }
            }
        }

        private void tellListeners(Binding binding, boolean added) {
            // With bit 1 clear, nothing is reported and the value is not even read.
            if ((kvoFlags & 1L) == 0) {
                return;
            }
            Object value = valueOf(this, binding.name);
            for (Object listener : sourceListeners) {
                if (listener instanceof BindingListener) {
                    BindingListener l = (BindingListener) listener;
                    if (added) {
                        l.onAddBinding(this, binding.name, value, binding);
                    } else {
                        l.onRemoveBinding(this, binding.name, value, binding);
                    }
                } else {
                    // Anything that is not a BindingListener is taken to be a KvoEvent.Listener,
                    // the only other type addSourceChange accepts. Bindings made by the bind
                    // methods are KvoEvent.BindingInfo, so the cast holds for them.
                    unnamed.KvoEvent.Listener l = (unnamed.KvoEvent.Listener) listener;
                    unnamed.KvoEvent.BindingInfo info = (unnamed.KvoEvent.BindingInfo) binding;
                    if (added) {
                        l.onAddBinding(this, binding.name, value, info);
                    } else {
                        l.onRemoveBinding(this, binding.name, value, info);
                    }
                }
            }
        }
    }

    public static class KvoSource extends BaseMemberHolder {
    }

    /**
     * One method of an observer bound to one property of a source. The observer is held weakly.
     */
    public static class Binding {
        public final BaseMemberHolder source;
        public final String name;
        public final Method method;
        public final int thread;
        /**
         * Weak, so a binding does not keep its observer alive. Once the observer is collected,
         * posts to it do nothing and removeBindings drops the binding.
         */
        private final WeakReference<Object> targetRef;
        /**
         * Cleared when the binding is replaced or removed. It is volatile so the delivery thread
         * sees the change.
         */
        volatile boolean active = true;

        Binding(BaseMemberHolder source, String name, Object target, Method method, int thread) {
            this.source = source;
            this.name = name;
            this.targetRef = new WeakReference<Object>(target);
            this.method = method;
            this.thread = thread;
        }

        public Object target() {
            return targetRef.get();
        }

        boolean matches(Object target, Method m) {
            // Compares the observer by identity and the method with equals.
            return target() == target && method.equals(m);
        }

        void post(final unnamed.KvoChange change) {
            // Delivery happens later on the chosen thread, so the checks inside run at that time,
            // not when the change was sent.
            EventDispatcher.runOn(thread, new Runnable() {
                @Override
                public void run() {
                    Object target = target();
                    if (!active || target == null) {
                        return;
                    }
                    // An exception thrown by the observer surfaces on the delivery thread through
                    // invoke.
                    invoke(target, method, change);
                }
            });
        }
    }

    public interface BindingListener {
        void onAddBinding(BaseMemberHolder holder, String key, Object value, Binding binding);

        void onRemoveBinding(BaseMemberHolder holder, String key, Object value, Binding binding);
    }

    public static class KvoChange extends unnamed.KvoEvent.KvoChange {
    }

    public static class KvoEvent extends KvoChange {
    }

    /**
     * Binds every KvoAnnotation method of target whose class takes source, with its current values.
     */
    public static void bind(Object source, Object target) {
        // A source that is not a BaseMemberHolder is logged and ignored. A null source or observer
        // does nothing.
        BaseMemberHolder holder = holderOf(source);
        if (holder == null || target == null) {
            return;
        }
        for (Method m : methodsOf(target.getClass())) {
            KvoAnnotation a = m.getAnnotation(KvoAnnotation.class);
            // Void.class means the annotation names no source class, so the method is skipped.
            // Otherwise the method binds only to sources of that class or a subclass.
            Class<?> cls = targetClassOf(a);
            if (cls != Void.class && cls.isInstance(holder)) {
                // One observer may bind the same method to several sources, and each source keeps
                // its own binding.
                holder.addBinding(new unnamed.KvoEvent.BindingInfo(holder, nameOf(a), target, m, threadOf(a)));
            }
        }
    }

    public static void unbind(Object source, Object target) {
        BaseMemberHolder holder = holderOf(source);
        if (holder != null) {
            // With name and method both null, every binding of this observer on this source is
            // removed.
            holder.removeBindings(target, null, null);
        }
    }

    public static void register(Object source, Object target) {
        bind(source, target);
    }

    public static void unregister(Object source, Object target) {
        unbind(source, target);
    }

    /**
     * Binds the method named method of target to the property name of source.
     */
    public static void bind(Object source, String name, Object target, String method) {
        BaseMemberHolder holder = holderOf(source);
        if (holder == null || target == null) {
            return;
        }
        // Subclass methods come first, so an override is found before the method it overrides. The
        // first one-argument method with the name is bound, and the search stops.
        for (Method m : allMethodsOf(target.getClass())) {
            if (m.getName().equals(method) && m.getParameterTypes().length == 1) {
                holder.addBinding(new unnamed.KvoEvent.BindingInfo(holder, name, target, m,
                        threadOf(m.getAnnotation(KvoAnnotation.class))));
                return;
            }
        }
        // No binding is made and nothing is thrown.
        Log.w(TAG, target.getClass().getName() + " has no method " + method);
    }

    public static void unbind(Object source, String name, Object target, String method) {
        BaseMemberHolder holder = holderOf(source);
        if (holder != null) {
            holder.removeBindings(target, name, method);
        }
    }

    public static void link(Object source, String name, Object target, String method) {
        bind(source, name, target, method);
    }

    public static void addObserver(Object source, String name, Object target, String method) {
        bind(source, name, target, method);
    }

    public static void removeObserver(Object source, String name, Object target, String method) {
        unbind(source, name, target, method);
    }

    public static void addListener(Object source, String name, Object target, String method) {
        bind(source, name, target, method);
    }

    public static void removeListener(Object source, String name, Object target, String method) {
        unbind(source, name, target, method);
    }

    /**
     * The property name of a KvoAnnotation, under whichever element it was given.
     */
    public static String nameOf(KvoAnnotation a) {
        // Elements are tried in this order and the first non-empty one wins.
        String[] names = {a.name(), a.a(), a.className(), a.value(), a.key(), a.prop(), a.field()};
        for (String n : names) {
            if (n.length() > 0) {
                return n;
            }
        }
        return "";
    }

    public static Class<?> targetClassOf(KvoAnnotation a) {
        // The first element not left at Void.class wins, in this order.
        Class<?>[] classes = {a.targetClass(), a.c(), a.objectClass(), a.cates(), a.thiz(), a.target(),
                a.modelClass(), a.kvoCls(), a.refClass()};
        for (Class<?> c : classes) {
            if (c != Void.class) {
                return c;
            }
        }
        return Void.class;
    }

    /**
     * On a method: 0 runs it on the setter's thread, 1 on the main thread, 2 on a worker thread.
     */
    public static int threadOf(KvoAnnotation a) {
        // A method bound by name without an annotation arrives here with null.
        if (a == null) {
            return 0;
        }
        // The first non-zero element wins, in this order.
        int[] flags = {a.flag(), a.e(), a.thread(), a.mode(), a.options(), a.option(), a.notifyMode(),
                a.kvoType(), a.tag(), a.viewUpdate(), a.invokeMode(), a.kvoEvent(), a.stringResolver()};
        for (int f : flags) {
            if (f != 0) {
                return f;
            }
        }
        return 0;
    }

    /**
     * On a field: its column index, or -1 when it has none.
     */
    public static int indexOf(KvoAnnotation a) {
        // For example, index -1 and d 3 give 3.
        return a.index() >= 0 ? a.index() : a.d();
    }

    /**
     * On a field: 2 marks the key.
     */
    public static int flagOf(KvoAnnotation a) {
        // For example, flag 0 and g 2 give 2, which marks the key.
        return a.flag() != 0 ? a.flag() : a.g() != 0 ? a.g() : a.keyType();
    }

    /**
     * Maps each class to its property-name-to-field table. Each table is built on first lookup and
     * kept for the life of the process.
     */
    private static final Map<Class<?>, Map<String, Field>> fieldsByClass = new ConcurrentHashMap<Class<?>, Map<String, Field>>();

    /**
     * The field of cls (or of its superclasses) whose KvoAnnotation carries name.
     */
    public static Field fieldOf(Class<?> cls, String name) {
        Map<String, Field> fields = fieldsByClass.get(cls);
        if (fields == null) {
            fields = new HashMap<String, Field>();
            // The walk goes up to, but not including, Object. A subclass field is seen first, so
            // it keeps a name that a superclass field also carries.
            for (Class<?> c = cls; c != null && c != Object.class; c = c.getSuperclass()) {
                for (Field f : c.getDeclaredFields()) {
                    KvoAnnotation a = f.getAnnotation(KvoAnnotation.class);
                    if (a != null && !fields.containsKey(nameOf(a))) {
                        // Lets read and setValue reach private fields.
                        f.setAccessible(true);
                        fields.put(nameOf(a), f);
                    }
                }
            }
            // The table is stored even when empty, so a class with no annotated fields is scanned
            // only once.
            fieldsByClass.put(cls, fields);
        }
        return fields.get(name);
    }

    static Object valueOf(BaseMemberHolder holder, String name) {
        Field field = fieldOf(holder.getClass(), name);
        return field == null ? null : read(field, holder);
    }

    private static Object read(Field field, Object holder) {
        try {
            return field.get(holder);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static unnamed.KvoChange changeOf(BaseMemberHolder source, String name, Object oldValue, Object newValue) {
        // The new change goes through KvoChange.of with the source, as notifyKvoEvent does with
        // changes passed to it.
        unnamed.KvoChange c = new unnamed.KvoChange();
        c.source = source;
        c.key = name;
        c.oldValue = oldValue;
        c.newValue = newValue;
        return unnamed.KvoChange.of(c, source);
    }

    /**
     * Numbers are widened or narrowed to a numeric field's type; anything else is kept.
     */
    static Object convert(Object value, Class<?> type) {
        // Non-numbers, and numbers already of the field's boxed type, pass unchanged. A primitive
        // type is never an instance, so an Integer for an int field takes the int branch and comes
        // back boxed.
        if (!(value instanceof Number) || type.isInstance(value)) {
            return value;
        }
        Number n = (Number) value;
        if (type == int.class || type == Integer.class) {
            // Narrowing truncates as Java casts do. Long 4294967297 into an int field gives 1, and
            // 2.9 gives 2.
            return n.intValue();
        } else if (type == long.class || type == Long.class) {
            return n.longValue();
        } else if (type == float.class || type == Float.class) {
            return n.floatValue();
        } else if (type == double.class || type == Double.class) {
            return n.doubleValue();
        } else if (type == short.class || type == Short.class) {
            return n.shortValue();
        } else if (type == byte.class || type == Byte.class) {
            return n.byteValue();
        }
        // Any other field type keeps the value as it was given.
        return value;
    }

    private static BaseMemberHolder holderOf(Object source) {
        if (source instanceof BaseMemberHolder) {
            return (BaseMemberHolder) source;
        }
        if (source != null) {
            Log.w(TAG, source.getClass().getName() + " is no kvo source");
        }
        return null;
    }

    /**
     * Maps each class to its annotated one-argument methods. Each list is built once per class,
     * like fieldsByClass.
     */
    private static final Map<Class<?>, List<Method>> methodsByClass = new ConcurrentHashMap<Class<?>, List<Method>>();

    private static List<Method> methodsOf(Class<?> cls) {
        List<Method> methods = methodsByClass.get(cls);
        if (methods == null) {
            methods = new ArrayList<Method>();
            Set<String> seen = new HashSet<String>();
            for (Class<?> c = cls; c != null && c != Object.class; c = c.getSuperclass()) {
                for (Method m : c.getDeclaredMethods()) {
                    // Duplicates are removed by name only. A subclass method hides any same-named
                    // superclass method, override or not.
                    if (m.getAnnotation(KvoAnnotation.class) != null && m.getParameterTypes().length == 1
                            && seen.add(m.getName())) {
                        m.setAccessible(true);
                        methods.add(m);
                    }
                }
            }
            methodsByClass.put(cls, methods);
        }
        return methods;
    }

    /**
     * The methods of cls and its superclasses, an overridden one only once.
     */
    private static List<Method> allMethodsOf(Class<?> cls) {
        // Built fresh on each call, unlike methodsOf.
        List<Method> methods = new ArrayList<Method>();
        Set<String> seen = new HashSet<String>();
        for (Class<?> c = cls; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                String signature = m.getName() + Arrays.toString(m.getParameterTypes());
                // Synthetic methods such as bridges are skipped. The signature is the name plus
                // the parameter types, so overloads stay apart while an override hides its
                // superclass version.
                if (!m.isSynthetic() && !seen.contains(signature)) {
                    seen.add(signature);
                    m.setAccessible(true);
                    methods.add(m);
                }
            }
        }
        return methods;
    }

    static void invoke(Object target, Method method, Object arg) {
        try {
            // A RuntimeException or Error from the observer surfaces unchanged. A checked
            // exception is wrapped in IllegalStateException.
            method.invoke(target, arg);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new IllegalStateException(cause);
        }
    }
}
