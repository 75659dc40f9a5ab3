package unnamed;

/**
 * NetRequests.ResponseCallback under the name some callbacks use.
 */
public interface ProtoSender {
    interface ResponseCallback extends NetRequests.ResponseCallback {
    }
}
