/*
 * Keeps two weakly keyed maps for EventDispatcher: one maps a source object to a weak reference to
 * an outer object, and the other maps a source to its handlers by integer event id. Entries drop
 * out once a source is garbage collected, and outer objects are held only weakly.
 */
package unnamed;

import android.util.SparseArray;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

class ReceiverRegistry {
    private WeakHashMap<Object, WeakReference<Object>> outerRefs;
    private WeakHashMap<Object, SparseArray<EventDispatcher.EventHandler>> methodsByTarget;

    ReceiverRegistry(Object target) {
        outerRefs = new WeakHashMap<Object, WeakReference<Object>>();
        // The target starts with a null entry, so getOuter(target) returns null until putOuter
        // replaces it.
        outerRefs.put(target, null);
        methodsByTarget = new WeakHashMap<Object, SparseArray<EventDispatcher.EventHandler>>();
    }

    void clear() {
        outerRefs.clear();
        methodsByTarget.clear();
    }

    Object getOuter(Object source) {
        WeakReference<Object> r = outerRefs.get(source);
        return r != null ? r.get() : null;
    }

    void putOuter(Object source, Object outer) {
        outerRefs.put(source, new WeakReference<Object>(outer));
    }

    EventDispatcher.EventHandler getMethod(Object source, int eventId) {
        SparseArray<EventDispatcher.EventHandler> s = methodsByTarget.get(source);
        return s != null ? s.get(eventId) : null;
    }

    /**
     * The SparseArray for a source is created on first use, and a second handler for the same
     * event id replaces the first.
     */
    void putMethod(Object source, int eventId, EventDispatcher.EventHandler method) {
        SparseArray<EventDispatcher.EventHandler> s = methodsByTarget.get(source);
        if (s == null) {
            s = new SparseArray<EventDispatcher.EventHandler>();
            methodsByTarget.put(source, s);
        }
        s.put(eventId, method);
    }

    void removeMethod(Object source, int eventId){
        SparseArray<EventDispatcher.EventHandler> s = methodsByTarget.get(source);
        if(s != null){
            s.remove(eventId);
        }
    }
}
