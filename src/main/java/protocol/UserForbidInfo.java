/*
 * Defines an immutable Wire protobuf message with nine optional fields, each bound to a wire tag
 * by @ProtoField: two strings (dev, reason), three enums (devType, state, reasontype), two INT64
 * values (forbidtime, forbidsecond) and two UINT64 ids (opuid, uid). Values are set on the nested
 * Builder, and build() hands the builder to the private constructor, which copies each field
 * unchanged. The built message compares by value over all nine fields and caches its hash after
 * the first call. Builder(message) seeds a new builder from an existing message so one field can
 * be changed and the message rebuilt.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class UserForbidInfo extends Message {

    /**
     * The constructor and Builder never apply these DEFAULT_ constants, so a field left unset
     * stays null in the built message; a reader that wants the protobuf default must substitute
     * the matching constant itself.
     */
    public static final String DEFAULT_DEV = "";
    public static final String DEFAULT_REASON = "";
    public static final ForbidDevType DEFAULT_DEVTYPE = ForbidDevType.ForbidDevType_None;
    public static final ForbidStateType DEFAULT_STATE = ForbidStateType.ForbidStateType_Normal;
    public static final Long DEFAULT_FORBIDTIME = 0L;
    public static final Long DEFAULT_FORBIDSECOND = 0L;
    public static final ForbidReasonType DEFAULT_REASONTYPE = ForbidReasonType.ForbidReasonType_Defalut;
    public static final Long DEFAULT_OPUID = 0L;
    public static final Long DEFAULT_UID = 0L;
    /**
     * The tag number, not the field name or declaration order, identifies each value in the
     * encoded bytes, so renumbering a tag breaks compatibility with peers that still use the old
     * number.
     */
    @ProtoField(tag = 1, type = Datatype.STRING)
    public final String dev;
    @ProtoField(tag = 2, type = Datatype.ENUM)
    public final ForbidDevType devType;
    @ProtoField(tag = 3, type = Datatype.ENUM)
    public final ForbidStateType state;
    @ProtoField(tag = 4, type = Datatype.INT64)
    public final Long forbidtime;
    @ProtoField(tag = 5, type = Datatype.INT64)
    public final Long forbidsecond;
    @ProtoField(tag = 6, type = Datatype.ENUM)
    public final ForbidReasonType reasontype;
    @ProtoField(tag = 7, type = Datatype.STRING)
    public final String reason;
    /**
     * UINT64 values are held in a signed Long, so an id above Long.MAX_VALUE reads as negative in
     * Java; use Long.compareUnsigned rather than < when ordering such ids.
     */
    @ProtoField(tag = 8, type = Datatype.UINT64)
    public final Long opuid;
    @ProtoField(tag = 9, type = Datatype.UINT64)
    public final Long uid;

    /**
     * Every field is copied by reference, and each one is a String, enum or Long, so later setter
     * calls on the builder cannot change this message; setBuilder lets the Wire base class take
     * over whatever it keeps on the builder.
     */
    private UserForbidInfo(UserForbidInfo.Builder builder) {
        this.dev = builder.dev;
        this.devType = builder.devType;
        this.state = builder.state;
        this.forbidtime = builder.forbidtime;
        this.forbidsecond = builder.forbidsecond;
        this.reasontype = builder.reasontype;
        this.reason = builder.reason;
        this.opuid = builder.opuid;
        this.uid = builder.uid;
        this.setBuilder(builder);
    }

    /**
     * Two messages are equal only when all nine fields match through the base-class equals(a, b)
     * helper; the && chain stops at the first field that differs.
     */
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof UserForbidInfo)) {
            return false;
        } else {
            UserForbidInfo o1 = (UserForbidInfo) o;
            return this.equals(this.dev, o1.dev) && this.equals(this.devType, o1.devType) && this.equals(this.state, o1.state) && this.equals(this.forbidtime, o1.forbidtime) && this.equals(this.forbidsecond, o1.forbidsecond) && this.equals(this.reasontype, o1.reasontype) && this.equals(this.reason, o1.reason) && this.equals(this.opuid, o1.opuid) && this.equals(this.uid, o1.uid);
        }
    }

    /**
     * The hash is kept in the base-class hashCode field, where 0 means not yet computed, so a
     * message whose fields happen to hash to exactly 0 is recomputed on every call. Each step
     * multiplies by 37 and adds the next field's hash, with null counting as 0: with only uid = 5
     * set, every earlier term is 0 and the result is 5, the Long hash of 5.
     */
    public int hashCode() {
        int result = this.hashCode;
        if (result == 0) {
            result = this.dev != null ? this.dev.hashCode() : 0;
            result = result * 37 + (this.devType != null ? this.devType.hashCode() : 0);
            result = result * 37 + (this.state != null ? this.state.hashCode() : 0);
            result = result * 37 + (this.forbidtime != null ? this.forbidtime.hashCode() : 0);
            result = result * 37 + (this.forbidsecond != null ? this.forbidsecond.hashCode() : 0);
            result = result * 37 + (this.reasontype != null ? this.reasontype.hashCode() : 0);
            result = result * 37 + (this.reason != null ? this.reason.hashCode() : 0);
            result = result * 37 + (this.opuid != null ? this.opuid.hashCode() : 0);
            result = result * 37 + (this.uid != null ? this.uid.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Mutable holder for the same nine fields with no synchronization; each setter overwrites one
     * field and returns this for chaining, and the builder can be reused after build() because the
     * message keeps its own references.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<UserForbidInfo> {
        public String dev;
        public ForbidDevType devType;
        public ForbidStateType state;
        public Long forbidtime;
        public Long forbidsecond;
        public ForbidReasonType reasontype;
        public String reason;
        public Long opuid;
        public Long uid;

        public Builder() {
        }

        /**
         * The if guard skips the field copy when message is null, leaving every field null as with
         * the no-argument constructor.
         */
        public Builder(UserForbidInfo message) {
            super(message);
            if (message != null) {
                this.dev = message.dev;
                this.devType = message.devType;
                this.state = message.state;
                this.forbidtime = message.forbidtime;
                this.forbidsecond = message.forbidsecond;
                this.reasontype = message.reasontype;
                this.reason = message.reason;
                this.opuid = message.opuid;
                this.uid = message.uid;
            }

        }

        public UserForbidInfo.Builder dev(String dev) {
            this.dev = dev;
            return this;
        }

        public UserForbidInfo.Builder devType(ForbidDevType devType) {
            this.devType = devType;
            return this;
        }

        public UserForbidInfo.Builder state(ForbidStateType state) {
            this.state = state;
            return this;
        }

        public UserForbidInfo.Builder forbidtime(Long forbidtime) {
            this.forbidtime = forbidtime;
            return this;
        }

        public UserForbidInfo.Builder forbidsecond(Long forbidsecond) {
            this.forbidsecond = forbidsecond;
            return this;
        }

        public UserForbidInfo.Builder reasontype(ForbidReasonType reasontype) {
            this.reasontype = reasontype;
            return this;
        }

        public UserForbidInfo.Builder reason(String reason) {
            this.reason = reason;
            return this;
        }

        public UserForbidInfo.Builder opuid(Long opuid) {
            this.opuid = opuid;
            return this;
        }

        public UserForbidInfo.Builder uid(Long uid) {
            this.uid = uid;
            return this;
        }

        /**
         * No required-field check runs here, so build() succeeds even when every field is null.
         */
        public UserForbidInfo build() {
            return new UserForbidInfo(this);
        }
    }
}
