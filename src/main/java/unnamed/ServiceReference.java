package unnamed;

/**
 * A handle on the slot of a ServiceName; it registers into and reads from that same slot.
 */
public class ServiceReference extends ServiceName {
    public ServiceReference(ServiceName name) {
        super(name.name);
    }
}
