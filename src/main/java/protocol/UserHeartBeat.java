/*
 * An immutable heartbeat message carrying REQUIRED flags, an optional currenttime and a
 * giftListVersion at tag 101. Builder setters feed build(), which runs checkRequiredFields so
 * flags must be set. The private constructor then copies the three values and calls setBuilder.
 * equals and hashCode combine the three fields in declaration order.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class UserHeartBeat extends Message {

    public static final Integer DEFAULT_FLAGS = 0;
    /**
     * The constructor applies neither default, so unset time and version stay null.
     */
    public static final Long DEFAULT_CURRENTTIME = 0L;
    public static final Long DEFAULT_GIFTLISTVERSION = 0L;

    /**
     * 标志 必选
     */
    @ProtoField(label = Label.REQUIRED, tag = 1, type = Datatype.UINT32)
    public final Integer flags;

    /**
     * 当前时间 可选
     */
    @ProtoField(tag = 2, type = Datatype.INT64)
    public final Long currenttime;

    /**
     * Tag 101 leaves 3 through 100 unused. Peers identify giftListVersion by this number, not by
     * the field's position.
     */
    @ProtoField(tag = 101, type = Datatype.INT64)
    public final Long giftListVersion;


    private UserHeartBeat(Builder builder) {
        flags = builder.flags;
        currenttime = builder.currenttime;
        giftListVersion = builder.giftListVersion;
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof UserHeartBeat)) return false;
        UserHeartBeat other = (UserHeartBeat) o;
        return equals(flags, other.flags)
                && equals(currenttime, other.currenttime)
                && equals(giftListVersion, other.giftListVersion);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = flags != null ? flags.hashCode() : 0;
            // For flags 2 with both longs null, the steps give 2, 74 and then 2738.
            result = result * 37 + (currenttime != null ? currenttime.hashCode() : 0);
            result = result * 37 + (giftListVersion != null ? giftListVersion.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends Message.Builder<UserHeartBeat> {

        public Integer flags;
        public Long currenttime;
        public Long giftListVersion;

        public Builder() {
            super();
        }

        public Builder(UserHeartBeat message) {
            super(message);
            // A null source leaves flags null, so a later build() throws.
            if (message == null) return;
            flags = message.flags;
            currenttime = message.currenttime;
            giftListVersion = message.giftListVersion;
        }

        /**
         * 标志 必选
         */
        public Builder flags(Integer flags) {
            this.flags = flags;
            return this;
        }

        /**
         * 当前时间 可选
         */
        public Builder currenttime(Long currenttime) {
            this.currenttime = currenttime;
            return this;
        }

        public Builder giftListVersion(Long giftListVersion) {
            this.giftListVersion = giftListVersion;
            return this;
        }

        @Override
        public UserHeartBeat build() {
            // This throws while flags is null. currenttime and giftListVersion may stay unset.
            checkRequiredFields();
            return new UserHeartBeat(this);
        }
    }

}
