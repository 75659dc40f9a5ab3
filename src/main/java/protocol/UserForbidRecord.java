/*
 * Defines an immutable Wire protobuf message with seven optional fields: UINT64 uid and opUid, a
 * UserState, an INT64 forbidTime, a UINT32 forbidSecond, a ForbidReasonType and a reason string.
 * The nested Builder gathers the values, and build() copies them unchanged into the private
 * constructor. Equality spans all seven fields, and the hash is cached after its first
 * computation. Instances travel as the repeated records element of UserForbidListRes.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class UserForbidRecord extends Message {
    /**
     * As in the other messages, build() does not fill in these defaults, so any field that is
     * never set stays null.
     */
    public static final String DEFAULT_REASON = "";
    public static final Long DEFAULT_UID = 0L;
    public static final UserState DEFAULT_STATE = UserState.UserState_Normal;
    public static final Long DEFAULT_FORBIDTIME = 0L;
    public static final Integer DEFAULT_FORBIDSECOND = 0;
    public static final ForbidReasonType DEFAULT_REASONTYPE = ForbidReasonType.ForbidReasonType_Defalut;
    public static final Long DEFAULT_OPUID = 0L;
    @ProtoField(tag = 1, type = Datatype.UINT64)
    public final Long uid;
    /**
     * state uses UserState, not the ForbidStateType used by UserForbidInfo, so converting between
     * the two messages needs an explicit mapping of enum values.
     */
    @ProtoField(tag = 2, type = Datatype.ENUM)
    public final UserState state;
    /**
     * Tags differ from UserForbidInfo (uid is tag 1 here and tag 9 there), so the encoded bytes of
     * one message cannot be decoded as the other.
     */
    @ProtoField(tag = 3, type = Datatype.INT64)
    public final Long forbidTime;
    /**
     * Unlike UserForbidInfo.forbidsecond, an INT64 in a Long, this is UINT32 in an Integer;
     * copying a Long into it needs intValue(), which drops everything above the low 32 bits.
     */
    @ProtoField(tag = 4, type = Datatype.UINT32)
    public final Integer forbidSecond;
    @ProtoField(tag = 5, type = Datatype.ENUM)
    public final ForbidReasonType reasonType;
    @ProtoField(tag = 6, type = Datatype.STRING)
    public final String reason;
    @ProtoField(tag = 7, type = Datatype.UINT64)
    public final Long opUid;

    private UserForbidRecord(UserForbidRecord.Builder builder) {
        this.uid = builder.uid;
        this.state = builder.state;
        this.forbidTime = builder.forbidTime;
        this.forbidSecond = builder.forbidSecond;
        this.reasonType = builder.reasonType;
        this.reason = builder.reason;
        this.opUid = builder.opUid;
        this.setBuilder(builder);
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof UserForbidRecord)) {
            return false;
        } else {
            UserForbidRecord o1 = (UserForbidRecord) o;
            return this.equals(this.uid, o1.uid) && this.equals(this.state, o1.state) && this.equals(this.forbidTime, o1.forbidTime) && this.equals(this.forbidSecond, o1.forbidSecond) && this.equals(this.reasonType, o1.reasonType) && this.equals(this.reason, o1.reason) && this.equals(this.opUid, o1.opUid);
        }
    }

    /**
     * Multiplying by 37 at each step overflows int and wraps as Java defines. Example: uid = 7
     * with all other fields null gives 7 * 37^6 = 7 * 2565726409 = 17960084863, which wraps to
     * 780215679. Null fields add 0, and the result is cached unless it is 0.
     */
    public int hashCode() {
        int result = this.hashCode;
        if (result == 0) {
            result = this.uid != null ? this.uid.hashCode() : 0;
            result = result * 37 + (this.state != null ? this.state.hashCode() : 0);
            result = result * 37 + (this.forbidTime != null ? this.forbidTime.hashCode() : 0);
            result = result * 37 + (this.forbidSecond != null ? this.forbidSecond.hashCode() : 0);
            result =  result * 37 + (this.reasonType != null ? this.reasonType.hashCode() : 0);
            result = result * 37 + (this.reason != null ? this.reason.hashCode() : 0);
            result = result * 37 + (this.opUid != null ? this.opUid.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Setters overwrite one field and return this for chaining; no value is validated, so build()
     * is accepted with no fields set.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<UserForbidRecord> {

        public Long uid;
        public UserState state;
        public Long forbidTime;
        public Integer forbidSecond;
        public ForbidReasonType reasonType;
        public String reason;
        public Long opUid;

        public Builder() {
        }

        /**
         * Copies all seven fields from an existing record so it can be changed and rebuilt; the if
         * guard skips the copy when message is null.
         */
        public Builder(UserForbidRecord message) {
            super(message);
            if (message != null) {
                this.uid = message.uid;
                this.state = message.state;
                this.forbidTime = message.forbidTime;
                this.forbidSecond = message.forbidSecond;
                this.reasonType = message.reasonType;
                this.reason = message.reason;
                this.opUid = message.opUid;
            }

        }

        public UserForbidRecord.Builder uid(Long uid) {
            this.uid = uid;
            return this;
        }

        public UserForbidRecord.Builder state(UserState state) {
            this.state = state;
            return this;
        }

        public UserForbidRecord.Builder forbidTime(Long forbidTime) {
            this.forbidTime = forbidTime;
            return this;
        }

        public UserForbidRecord.Builder forbidSecond(Integer forbidSecond) {
            this.forbidSecond = forbidSecond;
            return this;
        }

        public UserForbidRecord.Builder reasonType(ForbidReasonType reasonType) {
            this.reasonType = reasonType;
            return this;
        }

        public UserForbidRecord.Builder reason(String reason) {
            this.reason = reason;
            return this;
        }

        public UserForbidRecord.Builder opUid(Long opUid) {
            this.opUid = opUid;
            return this;
        }

        public UserForbidRecord build() {
            return new UserForbidRecord(this);
        }
    }
}
