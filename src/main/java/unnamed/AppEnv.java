package unnamed;

/**
 * The contexts of BaseModule under the name some callers use.
 */
public class AppEnv extends BaseModule {
}
