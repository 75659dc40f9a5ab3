package unnamed;

/**
 * The service names of AppContext under the name some callers use.
 */
public class ApiModules extends AppContext {
    public static final ServiceName guild = group;
}
