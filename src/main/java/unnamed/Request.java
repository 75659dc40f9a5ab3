package unnamed;

/**
 * NetRequests.ResponseCallback under the name some callbacks use.
 */
public interface Request {
    interface ResponseCallback extends NetRequests.ResponseCallback {
    }
}
