package unnamed;

/**
 * Login through the UDB account server.
 */
public class UdbLoginHelper {

    /**
     * Hears how a UDB login ended.
     */
    public interface NetCallback {
    }
}
