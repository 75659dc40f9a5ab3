package unnamed;

/**
 * NetRequests.ResponseCallback under the name some callbacks use.
 */
public interface NetRequest {
    interface ResponseCallback extends NetRequests.ResponseCallback {
    }
}
