package unnamed;

/**
 * NetRequests.ResponseCallback under the name some callbacks use.
 */
public interface NetworkService {
    interface ResponseCallback extends NetRequests.ResponseCallback {
    }
}
