/*
 * Sends requests as NetClient frames and answers the link's callbacks. send numbers each request
 * and files it in waiting when it has a callback. onFrame decodes each incoming frame, dispatches
 * it through AppHub, then gives the matching request's callback the reply on the main thread;
 * onTimeout gives that callback the request instead. link and waiting are static, so every
 * NetModule and every send share them.
 */
package unnamed;

import android.util.Log;

import com.duowan.fw.FwEventAnnotation;
import com.duowan.xgame.module.datacenter.JDb;
import com.duowan.xgame.module.net.NetClient;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import protocol.ProtoBody;

/**
 * Joins the requests to NetClient: sends each NetRequests as a frame, gives the reply or the
 * timeout to its callback on the main thread, and routes every packet that arrives, replies and
 * pushes alike, through AppHub to the registered handlers.
 */
public class NetModule extends BaseModule {
    private static final String TAG = "NetModule";
    /**
     * The TaskScheduler key that both callbacks are posted to.
     */
    private static final int MAIN_THREAD = 1;

    private static final Link link = new Link();
    /**
     * Requests with a callback, keyed by sequence number until a reply or a timeout removes them;
     * a second request with the same number replaces the first.
     */
    private static final Map<Integer, NetRequests> waiting = new ConcurrentHashMap<Integer, NetRequests>();

    public NetModule() {
        EventBinder.bind(this);
        // The listener is attached before NetClient.start(), so callbacks from the start already
        // reach link.
        NetClient.setListener(link);
        DispatchManager dispatch = DispatchManager.getInstance();
        if (dispatch != null) {
            dispatch.start();
        }
        NetClient.start();
    }

    static void send(NetRequests request) {
        // Attaches link again on every send, so replies reach it even if no NetModule has been
        // built.
        NetClient.setListener(link);
        // Zero means no number yet: a fresh request gets AppHub.nextSeq(), while one built from a
        // packet by from0 keeps that packet's number.
        if (request.seq == 0) {
            request.seq = AppHub.nextSeq();
        }
        // Only a request with a callback is filed and sent as awaiting a reply.
        boolean awaitReply = request.callback != null;
        if (awaitReply) {
            waiting.put(request.seq, request);
        }
        RequestTimeRecorder.getInstance().recordSend(request.toPacket());
        // A null body goes out as an empty byte array.
        byte[] body = request.body != null ? request.body.toByteArray() : new byte[0];
        NetClient.send(new NetClient.Frame(request.type, request.requestCmd, request.seq, 0, body), awaitReply,
                request.timeout);
    }

    /**
     * Routes a packet made on this device (a merged or replayed push) as if it had arrived.
     */
    @FwEventAnnotation(event = "E_ProtoArrivedLocalClient")
    public void onLocalPacket(EventBus.EventMessage event) {
        ProtocolResponse packet = event.get(ProtocolResponse.class);
        if (packet != null) {
            AppHub.dispatch(Response.from(packet));
        }
    }

    static Response decode(NetClient.Frame frame) throws IOException {
        Response.ResponseHeader header = new Response.ResponseHeader();
        header.protoType = frame.type;
        header.messageType = frame.subType;
        header.tag = frame.seq;
        header.code = frame.result;
        // An IOException from parsing goes up to onFrame.
        ProtoBody body = AppHub.wire.parseFrom(frame.body, ProtoBody.class);
        return new Response(header, body);
    }

    private static final class Link implements NetClient.Listener {
        @Override
        public void onConnected() {
            Log.i(TAG, "connected to " + NetClient.serverAddress);
        }

        @Override
        public void onDisconnected() {
            Log.i(TAG, "disconnected from " + NetClient.serverAddress);
        }

        @Override
        public void onFrame(NetClient.Frame frame, NetClient.Frame request) {
            Response response;
            try {
                response = decode(frame);
            } catch (IOException e) {
                // A frame that cannot be parsed is logged and dropped before any dispatch or
                // callback.
                Log.e(TAG, "cannot decode " + frame, e);
                return;
            }
            RequestTimeRecorder.getInstance().recordReceive(response);
            // Dispatch comes before the callback lookup, so handlers see every decoded frame,
            // whether reply or push.
            AppHub.dispatch(response);
            // request is null for a push. For a reply, its seq finds the sent request, and
            // removing it means a later timeout finds nothing.
            final NetRequests sent = request != null ? waiting.remove(request.seq) : null;
            if (sent != null && sent.callback != null) {
                final Response reply = response;
                // The handlers may have queued database writes that the callback reads back, so
                // the callback is posted once those are done.
                JDb.post(new Runnable() {
                    @Override
                    public void run() {
                        TaskScheduler.getInstance().post(MAIN_THREAD, new Runnable() {
                            @Override
                            public void run() {
                                sent.callback.onRespond(reply);
                            }
                        });
                    }
                });
            }
        }

        @Override
        public void onTimeout(NetClient.Frame request) {
            // Removal here means a reply arriving after the timeout finds no callback.
            final NetRequests sent = waiting.remove(request.seq);
            if (sent != null && sent.callback != null) {
                // There is no reply, so the callback gets the request rebuilt as a packet.
                final Response packet = sent.toPacket();
                TaskScheduler.getInstance().post(MAIN_THREAD, new Runnable() {
                    @Override
                    public void run() {
                        sent.callback.onTimeOut(packet);
                    }
                });
            }
        }
    }
}
