/*
 * Wire protobuf message carrying one optional flag that asks to suspend or resume the connection.
 * It is built only through the nested Builder, whose build() hands itself to the private
 * constructor; that constructor copies the flag and registers the builder with the base class.
 * equals and hashCode compare and hash this single field, and the hash is cached in the inherited
 * hashCode field.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * 挂起或恢复连接
 */
public final class SessionSuspendReq extends Message {

    /**
     * The field stays null when the sender never set it, and readers then fall back to this false,
     * meaning not suspended.
     */
    public static final Boolean DEFAULT_SUSPEND = false;

    /**
     * true表示挂起，false表示正常
     */
    @ProtoField(tag = 1, type = Message.Datatype.BOOL)
    /**
     * true表示挂起，false表示正常
     */
    public final Boolean suspend;

    private SessionSuspendReq(Builder builder) {
        suspend = builder.suspend;
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof SessionSuspendReq)) return false;
        return equals(suspend, ((SessionSuspendReq) o).suspend);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // A stored 0 means the hash is not yet computed, so a message with a null flag recomputes
        // its hash on each call.
        return result != 0 ? result : (hashCode = suspend != null ? suspend.hashCode() : 0);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends Message.Builder<SessionSuspendReq> {

        public Boolean suspend;

        public Builder() {
        }

        public Builder(SessionSuspendReq message) {
            super(message);
            // A null source leaves the flag unset.
            if (message == null) return;
            this.suspend = message.suspend;
        }

        /**
         * true表示挂起，false表示正常
         */
        public Builder suspend(Boolean suspend) {
            this.suspend = suspend;
            return this;
        }

        @Override
        public SessionSuspendReq build() {
            return new SessionSuspendReq(this);
        }
    }
}
