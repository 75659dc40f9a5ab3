/*
 * Immutable Wire protobuf message carrying one user's red packet statistics: send and receive
 * counts and sums, a detail flag, and a repeated list of RedPacketBlessInfo entries. Values are
 * set on the nested Builder, and its build() copies them into the final fields, so a message is
 * made only through newBuilder() or new Builder(...) followed by build(). equals and hashCode
 * cover every field, and the hash is cached after it is first computed. A field left unset on the
 * builder stays null, because the constructor does not apply the DEFAULT_ constants.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class UserRedPacketStatRes extends Message {

    /**
     * Unlike the zero and empty defaults below, the default for detail is true, so reading a null
     * detail as false would disagree with it.
     */
    public static final Boolean DEFAULT_DETAIL = true;
    public static final Integer DEFAULT_SENDNUM = 0;
    public static final Long DEFAULT_SENDSUM = 0L;
    public static final Integer DEFAULT_RECVNUM = 0;
    public static final Long DEFAULT_RECVSUM = 0L;
    public static final java.util.List<RedPacketBlessInfo> DEFAULT_BLESSLIST = Collections.emptyList();

    @ProtoField(tag = 1, type = Message.Datatype.BOOL)
    public final Boolean detail;

    /**
     * Tags jump from 1 to 11, and it is these numbers, not the field order, that identify each
     * value on the wire, so renumbering one breaks compatibility with peers.
     */
    @ProtoField(tag = 11, type = Message.Datatype.UINT32)
    public final Integer sendNum;

    /**
     * UINT64 is held in a signed Long, so a wire value above Long.MAX_VALUE reads back as
     * negative.
     */
    @ProtoField(tag = 12, type = Message.Datatype.UINT64)
    public final Long sendSum;

    @ProtoField(tag = 13, type = Message.Datatype.UINT32)
    public final Integer recvNum;

    @ProtoField(tag = 14, type = Message.Datatype.UINT64)
    public final Long recvSum;

    @ProtoField(tag = 15, label = Message.Label.REPEATED)
    public final java.util.List<RedPacketBlessInfo> blessList;

    private UserRedPacketStatRes(Builder builder) {
        this.detail = builder.detail;
        this.sendNum = builder.sendNum;
        this.sendSum = builder.sendSum;
        this.recvNum = builder.recvNum;
        this.recvSum = builder.recvSum;
        // Only the list goes through immutableCopyOf; the boxed scalar fields are assigned
        // directly.
        this.blessList = immutableCopyOf(builder.blessList);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof UserRedPacketStatRes)) return false;
        UserRedPacketStatRes o = (UserRedPacketStatRes) other;
        return equals(detail, o.detail)
                && equals(sendNum, o.sendNum)
                && equals(sendSum, o.sendSum)
                && equals(recvNum, o.recvNum)
                && equals(recvSum, o.recvSum)
                && equals(blessList, o.blessList);
    }

    @Override
    public int hashCode() {
        // The inherited hashCode field caches the result, and 0 means not yet computed, so a
        // message whose hash really is 0 recomputes it on every call.
        int result = hashCode;
        if (result == 0) {
            result = detail != null ? detail.hashCode() : 0;
            result = result * 37 + (sendNum != null ? sendNum.hashCode() : 0);
            result = result * 37 + (sendSum != null ? sendSum.hashCode() : 0);
            result = result * 37 + (recvNum != null ? recvNum.hashCode() : 0);
            result = result * 37 + (recvSum != null ? recvSum.hashCode() : 0);
            // A null list adds 1, the same value as an empty list's hashCode, so null and empty
            // lists never make the hash differ.
            result = result * 37 + (blessList != null ? blessList.hashCode() : 1);
            hashCode = result;
        }
        return result;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends Message.Builder<UserRedPacketStatRes> {

        public Boolean detail;
        public Integer sendNum;
        public Long sendSum;
        public Integer recvNum;
        public Long recvSum;
        public List<RedPacketBlessInfo> blessList;

        public Builder() {
        }

        public Builder(UserRedPacketStatRes message) {
            super(message);
            // A null message leaves every field null, the same state the no-argument constructor
            // gives.
            if (message == null) return;
            this.detail = message.detail;
            this.sendNum = message.sendNum;
            this.sendSum = message.sendSum;
            this.recvNum = message.recvNum;
            this.recvSum = message.recvSum;
            this.blessList = copyOf(message.blessList);
        }

        public Builder detail(Boolean detail) {
            this.detail = detail;
            return this;
        }

        public Builder sendNum(Integer sendNum) {
            this.sendNum = sendNum;
            return this;
        }

        public Builder sendSum(Long sendSum) {
            this.sendSum = sendSum;
            return this;
        }

        public Builder recvNum(Integer recvNum) {
            this.recvNum = recvNum;
            return this;
        }

        public Builder recvSum(Long recvSum) {
            this.recvSum = recvSum;
            return this;
        }

        public Builder blessList(java.util.List<RedPacketBlessInfo> blessList) {
            // The list setter passes its argument through checkForNulls, while the scalar setters
            // store null as given, which clears that field.
            this.blessList = checkForNulls(blessList);
            return this;
        }

        @Override
        public UserRedPacketStatRes build() {
            return new UserRedPacketStatRes(this);
        }
    }

}
