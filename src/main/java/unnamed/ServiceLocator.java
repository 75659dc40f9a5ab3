package unnamed;

/**
 * The service names of AppContext under the name some callers use.
 */
public class ServiceLocator extends AppContext {
    public static final ServiceName instance = groupMessage;
}
