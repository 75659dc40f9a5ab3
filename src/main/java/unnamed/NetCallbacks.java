package unnamed;

import java.io.IOException;

/**
 * Callbacks of a request to the app server that tell a reply from a failed network.
 */
public class NetCallbacks {

    /**
     * Gets the reply, or onNetError when the request got none in time.
     */
    public interface NetCallback extends NetRequests.ResponseCallback {
        void onNetError(int requestCode, IOException e);

        void onResult(Response response);

        @Override
        default void onRespond(Response response) {
            onResult(response);
        }

        @Override
        default void onTimeOut(Response response) {
            onNetError(response != null && response.header != null ? response.header.getSeq() : -1,
                    new IOException("no reply in time"));
        }
    }
}
