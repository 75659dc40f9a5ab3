package unnamed;

import java.lang.reflect.Method;
import java.util.Map;

public class KvoEvent extends Kvo {

    /**
     * A change of one property of a source, as handed to the bound methods. The same values stand
     * under several names: the source under source, owner, data and target; the property under
     * key, keyPath and eventName; the new value under newValue and value; the details of a list
     * change ("changeKind", "changeIndexesKey") under change, changeInfo and changes.
     */
    public static class KvoChange {
        public Object source;
        public Object owner;
        public Object data;
        public Object target;
        public String key;
        public String keyPath;
        public String eventName;
        public Object newValue;
        public Object value;
        public Object oldValue;
        public Map<String, Object> change;
        public Map<String, Object> changeInfo;
        public Map<String, Object> changes;

        public <T> T get(Class<T> cls) {
            return cast(newValue, cls);
        }

        public <T> T get(Class<T> cls, T def) {
            T v = cast(newValue, cls);
            return v != null ? v : def;
        }

        public <T> T getValue(Class<T> cls) {
            return get(cls);
        }

        public <T> T getValueOrNull(Class<T> cls) {
            return get(cls);
        }

        public <T> T getObject(Class<T> cls) {
            return get(cls);
        }

        public <T> T getValue(Class<T> cls, T def) {
            return get(cls, def);
        }

        public <T> T getNewValue(Class<T> cls) {
            return get(cls);
        }

        public <T> T getNewValue(Class<T> cls, T def) {
            return get(cls, def);
        }

        public <T> T getNewValueOr(Class<T> cls, T def) {
            return get(cls, def);
        }

        public <T> T getNewValueOrDefault(Class<T> cls, T def) {
            return get(cls, def);
        }

        public <T> T getOrDefault(Class<T> cls, T def) {
            return get(cls, def);
        }

        public <T> T getValueOrDefault(Class<T> cls, T def) {
            return get(cls, def);
        }

        public <T> T valueOrDefault(Class<T> cls, T def) {
            return get(cls, def);
        }

        public <T> T value(Class<T> cls, T def) {
            return get(cls, def);
        }

        public <T> T valueAs(Class<T> cls) {
            return get(cls);
        }

        public <T> T castValue(Class<T> cls) {
            return get(cls);
        }

        /**
         * An entry of the list change details, e.g. "changeKind" or "changeIndexesKey".
         */
        public <T> T get(String name, Class<T> cls) {
            return change == null ? null : cls.cast(change.get(name));
        }

        public <T> T getValue(String name, Class<T> cls) {
            return get(name, cls);
        }

        static <T> T cast(Object value, Class<T> cls) {
            Object v = Kvo.convert(value, cls);
            return v == null ? null : cls.cast(v);
        }
    }

    public static class BindingInfo extends Binding {
        BindingInfo(BaseMemberHolder source, String name, Object target, Method method, int thread) {
            super(source, name, target, method, thread);
        }
    }

    /**
     * Hears of the bindings added to and removed from a source that has flag 1 set.
     */
    public interface Listener {
        void onAddBinding(BaseMemberHolder holder, String key, Object value, BindingInfo info);

        void onRemoveBinding(BaseMemberHolder holder, String key, Object value, BindingInfo info);
    }
}
