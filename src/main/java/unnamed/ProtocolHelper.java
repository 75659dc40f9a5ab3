/*
 * Each static method forwards straight to AppHub. The four builder getters all return whatever
 * AppHub.builder() returns, and registering a handler here is the same as registering it with
 * AppHub.
 */
package unnamed;

import com.squareup.wire.ProtoEnum;

import protocol.ProtoBody;

/**
 * AppHub under the names some modules use.
 */
public class ProtocolHelper {

    public static ProtoBody.Builder get() {
        return AppHub.builder();
    }

    public static ProtoBody.Builder newProtoBuilder() {
        return AppHub.builder();
    }

    public static ProtoBody.Builder newRequest() {
        return AppHub.builder();
    }

    public static ProtoBody.Builder requestBuilder() {
        return AppHub.builder();
    }

    public static void register(Object handler) {
        AppHub.register(handler);
    }

    /**
     * AppHub turns the PType and SP enums and the body into the outgoing packet; this method adds
     * nothing of its own.
     */
    public static ProtocolResponse buildRequest(ProtoEnum type, ProtoEnum requestCmd, ProtoBody body) {
        return AppHub.buildRequest(type, requestCmd, body);
    }
}
