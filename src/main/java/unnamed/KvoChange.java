package unnamed;

/**
 * The change handed to bound methods: it is every one of the change names (KvoEvent.KvoChange,
 * Kvo.KvoEvent, KvoHelper.KvoEvent, ...), with each value filled in under all of its names.
 */
public class KvoChange extends Kvo.KvoEvent {

    static KvoChange of(KvoEvent.KvoChange from, Object holder) {
        KvoChange c = from instanceof KvoChange ? (KvoChange) from : new KvoChange();
        Object source = first(from.source, from.owner, from.data, from.target, holder);
        c.source = source;
        c.owner = source;
        c.data = source;
        c.target = source;
        String key = (String) first(from.key, from.keyPath, from.eventName, null, null);
        c.key = key;
        c.keyPath = key;
        c.eventName = key;
        Object newValue = first(from.newValue, from.value, null, null, null);
        c.newValue = newValue;
        c.value = newValue;
        c.oldValue = from.oldValue;
        @SuppressWarnings("unchecked")
        java.util.Map<String, Object> change = (java.util.Map<String, Object>) first(from.change, from.changeInfo, from.changes, null, null);
        c.change = change;
        c.changeInfo = change;
        c.changes = change;
        return c;
    }

    private static Object first(Object a, Object b, Object c, Object d, Object e) {
        return a != null ? a : b != null ? b : c != null ? c : d != null ? d : e;
    }
}
