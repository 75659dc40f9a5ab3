/*
 * Builds a request through chained setters, many of them aliases of one setter, and hands it to
 * NetModule.send. Fields start unset: the command fields are -1, seq is 0 until send numbers it,
 * and with no callback no reply is awaited. toPacket turns the request into a Response for the
 * time recorder, for a tracker and for a timeout callback. ResponseCallback and CallbackAdapter
 * are the callback types through which the reply arrives.
 */
package unnamed;

import com.squareup.wire.ProtoEnum;

import protocol.ProtoBody;

/**
 * One request to the app server: PType, request and reply SP, body, timeout and callback, then
 * send(). The reply (matched by sequence number) goes to the callback on the main thread, and a
 * request without reply within the timeout gets onTimeOut with the request itself. Every packet
 * also reaches the handlers registered with AppHub.
 */
public class NetRequests {

    /**
     * Gets the reply or, after the timeout, the request itself. Callbacks written against
     * NetTask.Callback take the packet as a ProtocolResponse; either form can be called.
     */
    public interface ResponseCallback {
        void onRespond(Response response);

        void onTimeOut(Response response);

        /**
         * Lets code holding a ProtocolResponse call either method; the packet is converted with
         * Response.from and passed to the Response overload.
         */
        default void onRespond(ProtocolResponse response) {
            onRespond(Response.from(response));
        }

        default void onTimeOut(ProtocolResponse response) {
            onTimeOut(Response.from(response));
        }
    }

    /**
     * Forwards to the wrapped callback, if any; subclasses add their own handling.
     */
    public static class CallbackAdapter implements ResponseCallback {
        /**
         * May be null, as with the no-argument constructor; both methods then do nothing.
         */
        protected final ResponseCallback callback;

        public CallbackAdapter() {
            this(null);
        }

        public CallbackAdapter(ResponseCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onRespond(Response response) {
            if (callback != null) {
                callback.onRespond(response);
            }
        }

        @Override
        public void onTimeOut(Response response) {
            if (callback != null) {
                callback.onTimeOut(response);
            }
        }
    }

    /**
     * A request given this null callback is sent without waiting for a reply.
     */
    public static final ResponseCallback noCallback = null;
    /**
     * Wraps no callback, so replies and timeouts are ignored. A request given it is still
     * non-null, though, so it is filed and sent as awaiting a reply.
     */
    public static final ResponseCallback defaultCallback = new CallbackAdapter();
    /**
     * The same object as defaultCallback.
     */
    public static final ResponseCallback EMPTY_CALLBACK = defaultCallback;

    int type;
    /**
     * -1 marks a command that is not set; value() gives the same for a null enum.
     */
    int requestCmd = -1;
    int responseType = -1;
    int responseCmd = -1;
    /**
     * 0 until send assigns one; from0 sets it from the packet.
     */
    int seq;
    ProtoBody body;
    /**
     * Passed unchanged to NetClient.send; 0 unless set.
     */
    long timeout;
    /**
     * When this is non-null, send files the request in NetModule's waiting map.
     */
    ResponseCallback callback;
    Object tag;

    public NetRequests() {
    }

    public NetRequests(ProtoEnum type, ProtoEnum requestCmd, ProtoBody body) {
        setType(type);
        setRequestCmd(requestCmd);
        setBody(body);
    }

    /**
     * Delegates to the three-argument form and adds the reply command; with the shorter forms
     * responseCmd stays -1.
     */
    public NetRequests(ProtoEnum type, ProtoEnum requestCmd, ProtoEnum responseCmd, ProtoBody body) {
        this(type, requestCmd, body);
        setResponseCmd(responseCmd);
    }

    public static NetRequests create() {
        return new NetRequests();
    }

    public static NetRequests create(ProtoEnum type, ProtoEnum requestCmd, ProtoBody body) {
        return new NetRequests(type, requestCmd, body);
    }

    public static NetRequests create(ProtoEnum type, ProtoEnum requestCmd, ProtoEnum responseCmd, ProtoBody body) {
        return new NetRequests(type, requestCmd, responseCmd, body);
    }

    public static NetRequests createWithResponse(ProtoEnum type, ProtoEnum requestCmd, ProtoEnum responseCmd, ProtoBody body) {
        return new NetRequests(type, requestCmd, responseCmd, body);
    }

    public static NetRequests newRequest() {
        return new NetRequests();
    }

    public static NetRequests newRequest(ProtoEnum type, ProtoEnum requestCmd, ProtoBody body) {
        return new NetRequests(type, requestCmd, body);
    }

    public static NetRequests newRequest(ProtoEnum type, ProtoEnum requestCmd, ProtoEnum responseCmd, ProtoBody body) {
        return new NetRequests(type, requestCmd, responseCmd, body);
    }

    /**
     * A request from a packet built by AppHub.buildRequest, keeping its header and sequence number.
     */
    public static NetRequests newRequest(ProtocolResponse request) {
        return new NetRequests().from0(request);
    }

    public static NetRequests from(ProtocolResponse request) {
        return newRequest(request);
    }

    /**
     * Builds a request from raw numbers without sending it; the caller chains on and then calls
     * send() or track().
     */
    public static NetRequests send(int type, int requestCmd, int responseCmd, ProtoBody body) {
        NetRequests request = new NetRequests();
        request.type = type;
        request.requestCmd = requestCmd;
        request.responseCmd = responseCmd;
        request.body = body;
        return request;
    }

    /**
     * Calls sync() before reading the header, then maps the header's module to type, getSeq to the
     * request command and getIndex to seq. A non-zero index therefore survives send's numbering.
     */
    NetRequests from0(ProtocolResponse request) {
        request.sync();
        ProtocolResponse.Header h = request.header;
        this.type = h.getModule();
        this.requestCmd = h.getSeq();
        this.seq = h.getIndex();
        this.body = request.getBody();
        return this;
    }

    private static int value(ProtoEnum e) {
        // A null enum gives -1, the unset value of the command fields.
        return e != null ? e.getValue() : -1;
    }

    public NetRequests setType(ProtoEnum type) {
        this.type = value(type);
        return this;
    }

    public NetRequests type(ProtoEnum type) {
        return setType(type);
    }

    public NetRequests protocol(ProtoEnum type) {
        return setType(type);
    }

    public NetRequests service(ProtoEnum type) {
        return setType(type);
    }

    public NetRequests setRequestCmd(ProtoEnum cmd) {
        this.requestCmd = value(cmd);
        return this;
    }

    public NetRequests requestType(ProtoEnum cmd) {
        return setRequestCmd(cmd);
    }

    public NetRequests requestUri(ProtoEnum cmd) {
        return setRequestCmd(cmd);
    }

    public NetRequests setRequestUri(ProtoEnum cmd) {
        return setRequestCmd(cmd);
    }

    public NetRequests requestSubType(ProtoEnum cmd) {
        return setRequestCmd(cmd);
    }

    public NetRequests request(ProtoEnum cmd) {
        return setRequestCmd(cmd);
    }

    public NetRequests requestCommand(ProtoEnum cmd) {
        return setRequestCmd(cmd);
    }

    public NetRequests setResponseCmd(ProtoEnum cmd) {
        this.responseCmd = value(cmd);
        return this;
    }

    public NetRequests responseType(ProtoEnum cmd) {
        return setResponseCmd(cmd);
    }

    public NetRequests setResponseType(ProtoEnum cmd) {
        return setResponseCmd(cmd);
    }

    public NetRequests responseUri(ProtoEnum cmd) {
        return setResponseCmd(cmd);
    }

    public NetRequests setResponseUri(ProtoEnum cmd) {
        return setResponseCmd(cmd);
    }

    public NetRequests responseSubType(ProtoEnum cmd) {
        return setResponseCmd(cmd);
    }

    public NetRequests response(ProtoEnum cmd) {
        return setResponseCmd(cmd);
    }

    public NetRequests responseCommand(ProtoEnum cmd) {
        return setResponseCmd(cmd);
    }

    public NetRequests resSubType(ProtoEnum cmd) {
        return setResponseCmd(cmd);
    }

    /**
     * The PType of the reply, when it differs from the request's.
     */
    public NetRequests resType(ProtoEnum type) {
        this.responseType = value(type);
        return this;
    }

    public NetRequests setBody(ProtoBody body) {
        this.body = body;
        return this;
    }

    public NetRequests body(ProtoBody body) {
        return setBody(body);
    }

    public NetRequests setProto(ProtoBody body) {
        return setBody(body);
    }

    public NetRequests data(ProtoBody body) {
        return setBody(body);
    }

    public NetRequests setTimeout(long timeout) {
        this.timeout = timeout;
        return this;
    }

    public NetRequests timeout(long timeout) {
        return setTimeout(timeout);
    }

    public NetRequests setCallback(ResponseCallback callback) {
        this.callback = callback;
        return this;
    }

    public NetRequests callback(ResponseCallback callback) {
        return setCallback(callback);
    }

    public NetRequests setTag(Object tag) {
        this.tag = tag;
        return this;
    }

    public Object getTag() {
        return tag;
    }

    public void send() {
        // Numbering, filing and sending all happen in NetModule.send.
        NetModule.send(this);
    }

    public void execute() {
        send();
    }

    public void start() {
        send();
    }

    /**
     * Sends the request and records it in tracker (when given), which later tells its reply from
     * others of the same type.
     */
    public void track(ProtocolTracker tracker) {
        // Sent first, so send has assigned seq before toPacket copies it into the tracked packet.
        send();
        if (tracker != null) {
            tracker.addTrack(toPacket());
        }
    }

    /**
     * The request as a packet: header (PType, request SP, sequence number) and body.
     */
    Response toPacket() {
        Response.ResponseHeader header = new Response.ResponseHeader();
        // type and requestCmd are narrowed to byte, so only their low 8 bits survive: 300 becomes
        // 44, and an unset -1 stays -1. responseType, responseCmd, timeout and callback are not
        // carried over.
        header.protoType = (byte) type;
        header.messageType = (byte) requestCmd;
        header.tag = seq;
        return new Response(header, body);
    }
}
