package unnamed;

/**
 * The service names of AppContext under the name some callers use.
 */
public class DataModules extends AppContext {
}
