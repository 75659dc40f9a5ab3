/*
 * An immutable request naming a target by type and a reason, with optional free-text remarks and
 * two unsigned 64-bit ids, uid and gid, at protobuf tags 1 to 5. type and reason are labelled
 * REQUIRED, and the nested Builder's build checks them before constructing, while the other three
 * may stay null. Two nested enums map between their constants and the integer codes used in the
 * message, each with a valueOf that returns null for unknown codes. equals compares all five
 * fields in order, and hashCode folds them with a factor of 37 and caches the result.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoEnum;
import com.squareup.wire.ProtoField;

public final class ReportViolatorReq extends Message
{
    public static final String DEFAULT_REMARKS = "";
    /**
     * Each enum default is the constant with code 1; build does not copy these in, so readers must
     * apply them for null fields.
     */
    public static final ViolatorType DEFAULT_TYPE = ViolatorType.ViolatorTypeUser;
    public static final ViolatorReason DEFAULT_REASON = ViolatorReason.ViolatorReasonAdvertisement;
    public static final Long DEFAULT_UID = 0L;
    public static final Long DEFAULT_GID = 0L;

    /**
     * The REQUIRED label is what checkRequiredFields in build inspects, so a builder with type or
     * reason unset cannot produce a message.
     */
    @ProtoField(label = Message.Label.REQUIRED, tag = 1, type = Message.Datatype.ENUM)
    public final ViolatorType type;

    @ProtoField(label = Message.Label.REQUIRED, tag = 2, type = Message.Datatype.ENUM)
    public final ViolatorReason reason;

    @ProtoField(tag = 3, type = Message.Datatype.STRING)
    public final String remarks;

    @ProtoField(tag = 4, type = Message.Datatype.UINT64)
    public final Long uid;

    @ProtoField(tag = 5, type = Message.Datatype.UINT64)
    public final Long gid;

    private ReportViolatorReq(ReportViolatorReq.Builder builder)
    {
        this.type = builder.type;
        this.reason = builder.reason;
        this.remarks = builder.remarks;
        this.uid = builder.uid;
        this.gid = builder.gid;
        this.setBuilder(builder);
        return;
    }

    public boolean equals(Object o)
    {
        boolean result = true;
        if (o != this) {
            if (!(o instanceof ReportViolatorReq)) {
                result = false;
            } else {
                // The comparison runs type, reason, remarks, uid, gid and stops at the first
                // mismatch.
                result = this.equals(this.type, ((ReportViolatorReq) o).type);
                if (result && this.equals(this.reason, ((ReportViolatorReq) o).reason) && this.equals(this.remarks, ((ReportViolatorReq) o).remarks) && this.equals(this.uid, ((ReportViolatorReq) o).uid) && this.equals(this.gid, ((ReportViolatorReq) o).gid)) {
                    result = true;
                } else {
                    result = false;
                }
            }
        }

        return result;
    }

    public int hashCode() {
        int result = this.hashCode;
        if (result == 0) {
            ViolatorType typeValue = this.type;
            // gidHash stays 0 and serves as gid's hash when gid is null.
            int gidHash = 0;
            if (typeValue != null) {
                // Enum hashCode is the identity hash, so this message's hash for the same field
                // values can differ between runs of the program; it only holds within one process.
                result = this.type.hashCode();
            } else {
                result = 0;
            }

            int partial = result * 37;
            ViolatorReason reasonValue = this.reason;
            if (reasonValue != null) {
                result = this.reason.hashCode();
            } else {
                result = 0;
            }

            partial = (partial + result) * 37;
            String remarksValue = this.remarks;
            if (remarksValue != null) {
                result = this.remarks.hashCode();
            } else {
                result = 0;
            }

            // Each field's hash is added and the running total is multiplied by 37 before the next
            // field is read.
            partial = (partial + result) * 37;
            Long uidValue = this.uid;
            if (uidValue != null) {
                result = this.uid.hashCode();
            } else {
                result = 0;
            }

            partial = (partial + result) * 37;
            result = gidHash;
            if (this.gid != null) {
                result = this.gid.hashCode();
            }

            // The full form is (((typeHash * 37 + reasonHash) * 37 + remarksHash) * 37 + uidHash)
            // * 37 + gidHash, with int overflow wrapping silently.
            result = partial + result;
            this.hashCode = result;
        }

        return result;
    }

    public static ReportViolatorReq.Builder newBuilder() {
        return new ReportViolatorReq.Builder();
    }

    /**
     * Reason codes 1 to 7 are consecutive and Other jumps to 99, leaving 8 to 98 unassigned.
     */
    public enum ViolatorReason implements ProtoEnum
    {
        ViolatorReasonAdvertisement(1),
        ViolatorReasonHarassment(2),
        ViolatorReasonSex(3),
        ViolatorReasonPolitical(4),
        ViolatorReasonAttack(5),
        ViolatorReasonPseudo(6),
        ViolatorReasonFakeWinning(7),
        ViolatorReasonOther(99);

        /**
         * The same codes as the constructor arguments, as int constants usable in switch labels.
         */
        public static final int ViolatorReasonAdvertisement_VALUE = 1;
        public static final int ViolatorReasonAttack_VALUE = 5;
        public static final int ViolatorReasonFakeWinning_VALUE = 7;
        public static final int ViolatorReasonHarassment_VALUE = 2;
        public static final int ViolatorReasonOther_VALUE = 99;
        public static final int ViolatorReasonPolitical_VALUE = 4;
        public static final int ViolatorReasonPseudo_VALUE = 6;
        public static final int ViolatorReasonSex_VALUE = 3;
        private final int value;

        private ViolatorReason(int value)
        {
            this.value = value;
            return;
        }

        /**
         * Returns the code given to this constant, not its ordinal; Other has ordinal 7 but code
         * 99.
         */
        public int getValue()
        {
            return this.value;
        }

        /**
         * The inverse of getValue: codes outside 1 to 7 and 99, including 0, give null, so callers
         * decoding input must handle null.
         */
        public static ViolatorReason valueOf(int i)
        {
            ViolatorReason reason;
            switch (i) {
                // Listing default first does not change the result; it runs only for codes no case
                // matches.
                default:
                    reason = null;
                    break;
                case 1:
                    reason = ViolatorReasonAdvertisement;
                    break;
                case 2:
                    reason = ViolatorReasonHarassment;
                    break;
                case 3:
                    reason = ViolatorReasonSex;
                    break;
                case 4:
                    reason = ViolatorReasonPolitical;
                    break;
                case 5:
                    reason = ViolatorReasonAttack;
                    break;
                case 6:
                    reason = ViolatorReasonPseudo;
                    break;
                case 7:
                    reason = ViolatorReasonFakeWinning;
                    break;
                case 99:
                    reason = ViolatorReasonOther;
            }

            return reason;
        }
    }

    /**
     * Two target kinds with codes 1 and 2; code 0 has no constant.
     */
    public enum ViolatorType implements ProtoEnum
    {
        ViolatorTypeUser(1),
        ViolatorTypeTopic(2);

        public static final int ViolatorTypeTopic_VALUE = 2;
        public static final int ViolatorTypeUser_VALUE = 1;
        private final int value;

        private ViolatorType(int value)
        {
            this.value = value;
            return;
        }

        public int getValue()
        {
            return this.value;
        }

        /**
         * Returns null for any code other than 1 or 2.
         */
        public static ViolatorType valueOf(int i)
        {
            ViolatorType type;
            switch (i) {
                default:
                    type = null;
                    break;
                case 1:
                    type = ViolatorTypeUser;
                    break;
                case 2:
                    type = ViolatorTypeTopic;
            }

            return type;
        }
    }

    public static final class Builder extends Message.Builder<ReportViolatorReq>
    {
        public ViolatorType type;
        public ViolatorReason reason;
        public String remarks;
        public Long uid;
        public Long gid;

        public Builder()
        {
            super();
            return;
        }

        /**
         * Copies the fields of an existing message so some can be changed and the message rebuilt;
         * a null req leaves every field null.
         */
        public Builder(ReportViolatorReq req)
        {
            super(req);
            if (req != null) {
                this.type = req.type;
                this.reason = req.reason;
                this.remarks = req.remarks;
                this.uid = req.uid;
                this.gid = req.gid;
            }

            return;
        }

        public ReportViolatorReq.Builder type(ViolatorType type)
        {
            this.type = type;
            return this;
        }

        public ReportViolatorReq.Builder reason(ViolatorReason reason)
        {
            this.reason = reason;
            return this;
        }

        public ReportViolatorReq.Builder remarks(String remarks)
        {
            this.remarks = remarks;
            return this;
        }

        public ReportViolatorReq.Builder uid(Long uid)
        {
            this.uid = uid;
            return this;
        }

        public ReportViolatorReq.Builder gid(Long gid)
        {
            this.gid = gid;
            return this;
        }

        /**
         * Unlike the other fields, type and reason must be set before this call.
         */
        public ReportViolatorReq build()
        {
            // It runs before the constructor and throws when type or reason is null, so no built
            // message lacks them.
            this.checkRequiredFields();
            return new ReportViolatorReq(this);
        }
    }
}
