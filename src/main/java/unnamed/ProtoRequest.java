package unnamed;

/**
 * NetRequests.ResponseCallback under the name some callbacks use.
 */
public interface ProtoRequest {
    interface ResponseCallback extends NetRequests.ResponseCallback {
    }
}
