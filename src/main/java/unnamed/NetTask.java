/*
 * Narrows NetRequests so that its factories return NetTask, and adds Callback. Implementers of
 * Callback write the ProtocolResponse methods, and the Response methods that NetModule calls
 * forward to them by a cast. CallbackAdapter lets a NetRequests callback, or none, stand where a
 * Callback is required.
 */
package unnamed;

import com.squareup.wire.ProtoEnum;

import protocol.ProtoBody;

/**
 * NetRequests under the names some modules use; its callbacks take the packet as a
 * ProtocolResponse.
 */
public class NetTask extends NetRequests {

    public interface Callback extends NetRequests.ResponseCallback {
        @Override
        void onRespond(ProtocolResponse response);

        @Override
        void onTimeOut(ProtocolResponse response);

        @Override
        default void onRespond(Response response) {
            onRespond((ProtocolResponse) response);
        }

        @Override
        default void onTimeOut(Response response) {
            onTimeOut((ProtocolResponse) response);
        }
    }

    public static class CallbackAdapter implements Callback {
        protected final NetRequests.ResponseCallback callback;

        /**
         * With a null callback both methods do nothing. Otherwise the wrapped callback's
         * ProtocolResponse overload is called, which a plain ResponseCallback converts with
         * Response.from.
         */
        public CallbackAdapter(NetRequests.ResponseCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onRespond(ProtocolResponse response) {
            if (callback != null) {
                callback.onRespond(response);
            }
        }

        @Override
        public void onTimeOut(ProtocolResponse response) {
            if (callback != null) {
                callback.onTimeOut(response);
            }
        }
    }

    public NetTask() {
    }

    public static NetTask get() {
        return new NetTask();
    }

    public static NetTask newTask() {
        return new NetTask();
    }

    public static NetTask create() {
        return new NetTask();
    }

    public static NetTask create(ProtoEnum type, ProtoEnum requestCmd, ProtoBody body) {
        NetTask task = new NetTask();
        task.setType(type).setRequestCmd(requestCmd).setBody(body);
        return task;
    }

    public static NetTask create(ProtoEnum type, ProtoEnum requestCmd, ProtoEnum responseCmd, ProtoBody body) {
        NetTask task = create(type, requestCmd, body);
        task.setResponseCmd(responseCmd);
        return task;
    }

    /**
     * A task from a packet built by ProtocolHelper.buildRequest, keeping its header and sequence
     * number.
     */
    public static NetTask create(ProtocolResponse request) {
        NetTask task = new NetTask();
        // Copies type, request command, sequence number and body from the packet, so sending keeps
        // its number.
        task.from0(request);
        return task;
    }
}
