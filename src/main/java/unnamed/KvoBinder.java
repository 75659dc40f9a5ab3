package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps the sources an owner is bound to, one per key. Binding a source under a key binds every
 * KvoAnnotation method of the owner whose class takes that source, and drops the source held
 * before under the same key.
 */
public class KvoBinder {
    private final Object owner;
    private final Map<String, Object> sources = new HashMap<String, Object>();

    public KvoBinder(Object owner) {
        this.owner = owner;
    }

    public void bind(String key, Object source) {
        synchronized (sources) {
            unbind(key);
            if (source != null) {
                sources.put(key, source);
                Kvo.bind(source, owner);
            }
        }
    }

    public void put(String key, Object source) {
        bind(key, source);
    }

    public void unbind(String key) {
        synchronized (sources) {
            Object source = sources.remove(key);
            if (source == null) {
                return;
            }
            for (Object other : sources.values()) {
                if (other == source) {
                    return;
                }
            }
            Kvo.unbind(source, owner);
        }
    }

    public void remove(String key) {
        unbind(key);
    }

    public void clearBinding(String key) {
        unbind(key);
    }

    public void unbind() {
        synchronized (sources) {
            List<Object> bound = new ArrayList<Object>(sources.values());
            sources.clear();
            for (Object source : bound) {
                Kvo.unbind(source, owner);
            }
        }
    }

    public void unbindAll() {
        unbind();
    }

    public void clear() {
        unbind();
    }

    public void clearAll() {
        unbind();
    }

    public void clearAllBindings() {
        unbind();
    }

    public void release() {
        unbind();
    }

    public void reset() {
        unbind();
    }

    public void reload() {
        unbind();
    }
}
