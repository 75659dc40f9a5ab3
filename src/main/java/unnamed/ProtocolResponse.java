package unnamed;

import protocol.ProtoBody;
import protocol.Result;

/**
 * One packet of the app protocol, a reply, a push or a request on its way out: the header and the
 * ProtoBody. body, proto, payload and response name the same body; Response is the class the
 * network hands out.
 */
public class ProtocolResponse {

    /**
     * type and protoType hold the PType, subType and messageType the SP, seq and tag the request
     * sequence number, status and code the frame's result code; result is the body's Result.
     */
    public static class Header {
        public byte type;
        public byte subType;
        public int status;
        public int seq;

        public byte protoType;
        public byte messageType;
        public int code;
        public int tag;

        public Result result;

        public int getModule() {
            return (type != 0 ? type : protoType) & 0xff;
        }

        /**
         * The SP, the command's place in its module; a reply is its request's SP plus one.
         */
        public int getSeq() {
            return (subType != 0 ? subType : messageType) & 0xff;
        }

        public int getCommand() {
            return AppHub.key(getModule(), getSeq());
        }

        /**
         * The request sequence number a reply answers.
         */
        public int getIndex() {
            return seq != 0 ? seq : tag;
        }

        public int getStatus() {
            return status != 0 ? status : code;
        }

        /**
         * Makes both name sets hold the same values.
         */
        void sync() {
            type = protoType = (byte) getModule();
            subType = messageType = (byte) getSeq();
            seq = tag = getIndex();
            status = code = getStatus();
        }

        @Override
        public String toString() {
            return "Header{" + getModule() + "/" + getSeq() + " seq=" + getIndex() + " status=" + getStatus() + "}";
        }
    }

    public Header header;
    public ProtoBody body;
    public ProtoBody proto;
    public ProtoBody payload;
    public ProtoBody response;

    public ProtocolResponse() {
    }

    public ProtocolResponse(Header header, ProtoBody body) {
        this.header = header;
        setBody(body);
        sync();
    }

    public static void register(Object handler) {
        AppHub.register(handler);
    }

    public Header getHeader() {
        return header;
    }

    public Header header() {
        return header;
    }

    public ProtoBody getBody() {
        return body != null ? body : proto != null ? proto : payload != null ? payload : response;
    }

    public ProtoBody body() {
        return getBody();
    }

    public ProtoBody getProto() {
        return getBody();
    }

    public ProtoBody proto() {
        return getBody();
    }

    public ProtoBody getPayload() {
        return getBody();
    }

    public ProtoBody getMessage() {
        return getBody();
    }

    public ProtoBody getData() {
        return getBody();
    }

    public ProtoBody getResponse() {
        return getBody();
    }

    public void setBody(ProtoBody body) {
        this.body = this.proto = this.payload = this.response = body;
    }

    /**
     * Makes the body and header names agree, whichever of them was set.
     */
    void sync() {
        setBody(getBody());
        if (header == null) {
            header = new Response.ResponseHeader();
        }
        header.sync();
        if (header.result == null && body != null) {
            header.result = body.result;
        }
    }

    public String getBodyString() {
        ProtoBody b = getBody();
        return b != null ? b.toString() : "";
    }

    @Override
    public String toString() {
        return String.valueOf(header) + " " + getBodyString();
    }
}
