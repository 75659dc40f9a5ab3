package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * A named slot for one module and the data it publishes. Every ServiceName (or ServiceReference)
 * built with the same name string reaches the same slot, so a module registered through one
 * handle is found through any other. Lookups by class answer the module or the data, whichever is
 * an instance of the class, and null while neither is.
 */
public class ServiceName implements ServiceGateway {
    private static final Map<String, Slot> slots = new HashMap<String, Slot>();

    private static class Slot {
        Object module;
        Kvo.BaseMemberHolder data;
    }

    final String name;

    protected ServiceName() {
        this.name = null;
    }

    public ServiceName(String name) {
        this.name = name;
    }

    private Slot slot() {
        synchronized (slots) {
            Slot slot = slots.get(name);
            if (slot == null) {
                slot = new Slot();
                slots.put(name, slot);
            }
            return slot;
        }
    }

    public void register(Object module) {
        slot().module = module;
    }

    public void register(Object module, Kvo.BaseMemberHolder data) {
        Slot slot = slot();
        slot.module = module;
        slot.data = data;
    }

    public void attach(Object module, Kvo.BaseMemberHolder data) {
        register(module, data);
    }

    public void bind(Object module, Kvo.BaseMemberHolder data) {
        register(module, data);
    }

    @Override
    public <T> T get(Class<T> type) {
        Slot slot = slot();
        if (type.isInstance(slot.module)) {
            return type.cast(slot.module);
        }
        if (type.isInstance(slot.data)) {
            return type.cast(slot.data);
        }
        return null;
    }

    public <T> T getService(Class<T> type) {
        return get(type);
    }

    public <T> T getModule(Class<T> type) {
        return get(type);
    }

    public <T> T getApi(Class<T> type) {
        return get(type);
    }

    public <T> T getInterface(Class<T> type) {
        return get(type);
    }

    public <T> T getData(Class<T> type) {
        return get(type);
    }

    public <T> T getModuleData(Class<T> type) {
        return get(type);
    }

    public <T> T getModel(Class<T> type) {
        return get(type);
    }

    public Kvo.BaseMemberHolder get() {
        return slot().data;
    }

    public Kvo.BaseMemberHolder getData() {
        return get();
    }

    public Kvo.BaseMemberHolder getModuleData() {
        return get();
    }

    public Kvo.BaseMemberHolder data() {
        return get();
    }

    public Kvo.BaseMemberHolder getInstance() {
        return get();
    }

    /**
     * Where events of this service are sent: the app's event center, which hands each to the
     * handlers annotated for it.
     */
    public EventCenter getDispatcher() {
        return EventCenter.instance;
    }
}
