/*
 * An immutable protobuf request message with a required unsigned 32-bit flags field and two
 * optional signed 64-bit fields, created only through its nested Builder. Callers set values on
 * the Builder through its public fields or its fluent setters. build() then checks the required
 * field, and the private constructor copies all three values onto final fields. equals and
 * hashCode read the same three fields in the same order, so equal messages always hash alike.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.INT64;
import static com.squareup.wire.Message.Datatype.UINT32;
import static com.squareup.wire.Message.Label.REQUIRED;

public final class UserHeartBeatReq extends Message {

    /**
     * These defaults are published for readers of the message; the constructor never substitutes
     * them, so an optional field left unset stays null.
     */
    public static final Integer DEFAULT_FLAGS = 0;
    public static final Long DEFAULT_CURRENTTIME = 0L;
    public static final Long DEFAULT_GIFTLISTVERSION = 0L;

    @ProtoField(label = REQUIRED, tag = 1, type = UINT32)
    public final Integer flags;

    @ProtoField(tag = 2, type = INT64)
    public final Long currenttime;

    /**
     * Tag 101 is far from tags 1 and 2, so its key needs two varint bytes on the wire: (101 << 3)
     * = 808, which is above 127.
     */
    @ProtoField(tag = 101, type = INT64)
    public final Long giftListVersion;

    private UserHeartBeatReq(Builder builder) {
        this.flags = builder.flags;
        this.currenttime = builder.currenttime;
        this.giftListVersion = builder.giftListVersion;
        // Passes the builder to the base Message so that state held there, such as unknown fields,
        // is carried onto the message.
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof UserHeartBeatReq)) return false;
        UserHeartBeatReq o2 = (UserHeartBeatReq) o;
        return equals(flags, o2.flags)
                && equals(currenttime, o2.currenttime)
                && equals(giftListVersion, o2.giftListVersion);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed, so
        // a message whose fields hash to 0 is recomputed on each call. Example: flags 1 with both
        // longs null gives 1, then 37, then 1369.
        int result = hashCode;
        if (result == 0) {
            result = (flags != null ? flags.hashCode() : 0);
            result = result * 37 + (currenttime != null ? currenttime.hashCode() : 0);
            result = result * 37 + (giftListVersion != null ? giftListVersion.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends Message.Builder<UserHeartBeatReq> {

        public Integer flags;
        public Long currenttime;
        public Long giftListVersion;

        public Builder() {
        }

        public Builder(UserHeartBeatReq message) {
            super(message);
            if (message == null) return;
            this.flags = message.flags;
            this.currenttime = message.currenttime;
            this.giftListVersion = message.giftListVersion;
        }

        public Builder flags(Integer flags) {
            this.flags = flags;
            return this;
        }

        public Builder currenttime(Long currenttime) {
            this.currenttime = currenttime;
            return this;
        }

        public Builder giftListVersion(Long giftListVersion) {
            this.giftListVersion = giftListVersion;
            return this;
        }

        @Override
        public UserHeartBeatReq build() {
            // Throws if flags is still null, so the constructor only ever runs with the required
            // field present.
            checkRequiredFields();
            return new UserHeartBeatReq(this);
        }
    }
}
