/*
 * An immutable protobuf response that mirrors the heartbeat request field for field, with required
 * flags at tag 1, currenttime at tag 2 and giftListVersion at tag 101. Values are staged on the
 * nested Builder and frozen by build(), which refuses to continue without flags. equals compares
 * all three fields null-safely, and hashCode combines them with a multiplier of 37, caching the
 * result on the instance.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.INT64;
import static com.squareup.wire.Message.Datatype.UINT32;
import static com.squareup.wire.Message.Label.REQUIRED;

public final class UserHeartBeatRes extends Message {

    /**
     * The constructor does not read these; an unset currenttime or giftListVersion remains null,
     * and a reader must fall back to these values itself.
     */
    public static final Integer DEFAULT_FLAGS = 0;
    public static final Long DEFAULT_CURRENTTIME = 0L;
    public static final Long DEFAULT_GIFTLISTVERSION = 0L;

    @ProtoField(label = REQUIRED, tag = 1, type = UINT32)
    public final Integer flags;

    @ProtoField(tag = 2, type = INT64)
    public final Long currenttime;

    @ProtoField(tag = 101, type = INT64)
    public final Long giftListVersion;

    private UserHeartBeatRes(Builder builder) {
        this.flags = builder.flags;
        this.currenttime = builder.currenttime;
        this.giftListVersion = builder.giftListVersion;
        // Hands builder-held state, such as unknown fields, to the base Message before the object
        // is used.
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof UserHeartBeatRes)) return false;
        UserHeartBeatRes o2 = (UserHeartBeatRes) o;
        return equals(flags, o2.flags)
                && equals(currenttime, o2.currenttime)
                && equals(giftListVersion, o2.giftListVersion);
    }

    @Override
    public int hashCode() {
        // A zero in the cache means no hash yet. Example: flags 2, currenttime 10 and
        // giftListVersion null give 2, then 2*37+10 = 84, then 84*37 = 3108, which is stored for
        // later calls.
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

    public static final class Builder extends Message.Builder<UserHeartBeatRes> {

        public Integer flags;
        public Long currenttime;
        public Long giftListVersion;

        public Builder() {
        }

        /**
         * A null message leaves every field null, giving the same state as the no-argument
         * constructor.
         */
        public Builder(UserHeartBeatRes message) {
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
        public UserHeartBeatRes build() {
            // Fails when flags is null, so a response can never be built without its required
            // field.
            checkRequiredFields();
            return new UserHeartBeatRes(this);
        }
    }
}
