/*
 * Callers always receive the Response type, whichever packet class was built. Both static
 * registration methods just forward the handler to AppHub.
 */
package unnamed;

import protocol.ProtoBody;

/**
 * A packet as the network hands it out: replies, pushes and timed-out requests.
 */
public class Response extends ProtocolResponse {

    public static class ResponseHeader extends ProtocolResponse.Header {
    }

    public Response() {
    }

    public Response(ProtocolResponse.Header header, ProtoBody body) {
        super(header, body);
    }

    public static void register(Object handler) {
        AppHub.register(handler);
    }

    public static void registerHandlers(Object handler) {
        AppHub.register(handler);
    }

    /**
     * Null gives null. A Response is synced in place and returned itself. Any other packet is
     * wrapped in a new Response that shares its header and body, and the constructor syncs them.
     */
    static Response from(ProtocolResponse packet) {
        if (packet == null) {
            return null;
        }
        if (packet instanceof Response) {
            packet.sync();
            return (Response) packet;
        }
        return new Response(packet.header, packet.getBody());
    }
}
