package unnamed;

/**
 * NetRequests.ResponseCallback under the name some callbacks use.
 */
public interface ResponseCallback extends NetRequests.ResponseCallback {
}
