/*
 * Wire protobuf response with the same two fields and tags as ModifyOurGameStateReq: a required
 * 32-bit gameid and an optional ModifyGameOpType. A Builder gathers the fields through chained
 * setters. build() checks that gameid is set and passes the builder to the private constructor.
 * equals and hashCode compare and hash both fields, caching the hash in the inherited hashCode
 * field.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class ModifyOurGameStateRes extends Message {
    @ProtoField(
            label = Label.REQUIRED,
            tag = 1,
            type = Datatype.UINT32
    )
    public final Integer gameid;
    @ProtoField(
            tag = 2,
            type = Datatype.ENUM
    )
    public final ModifyGameOpType opType;
    public static final Integer DEFAULT_GAMEID = 0;
    /**
     * The static block below assigns Add, but the constructor copies the builder's value as is, so
     * an unset opType stays null.
     */
    public static final ModifyGameOpType DEFAULT_OPTYPE;

    private ModifyOurGameStateRes(ModifyOurGameStateRes.Builder builder) {
        this.gameid = builder.gameid;
        this.opType = builder.opType;
        this.setBuilder(builder);
    }

    public boolean equals(Object o) {
        if(o == this) {
            return true;
        } else if(!(o instanceof ModifyOurGameStateRes)) {
            return false;
        } else {
            ModifyOurGameStateRes other = (ModifyOurGameStateRes)o;
            return this.equals(this.gameid, other.gameid) && this.equals(this.opType, other.opType);
        }
    }

    public int hashCode() {
        int result = this.hashCode;
        // Zero means not yet cached; gameid 5 with a null opType gives 5*37+0 = 185, and a message
        // whose fields sum to 0 is rehashed each call.
        if(result == 0) {
            result = this.gameid != null?this.gameid.hashCode():0;
            result = result * 37 + (this.opType != null?this.opType.hashCode():0);
            this.hashCode = result;
        }

        return result;
    }

    public static ModifyOurGameStateRes.Builder newBuilder() {
        return new ModifyOurGameStateRes.Builder();
    }

    static {
        DEFAULT_OPTYPE = ModifyGameOpType.Add;
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<ModifyOurGameStateRes> {
        public Integer gameid;
        public ModifyGameOpType opType;

        public Builder() {
        }

        /**
         * Fields are copied only when message is non-null.
         */
        public Builder(ModifyOurGameStateRes message) {
            super(message);
            if(message != null) {
                this.gameid = message.gameid;
                this.opType = message.opType;
            }

        }

        public ModifyOurGameStateRes.Builder gameid(Integer gameid) {
            this.gameid = gameid;
            return this;
        }

        public ModifyOurGameStateRes.Builder opType(ModifyGameOpType opType) {
            this.opType = opType;
            return this;
        }

        public ModifyOurGameStateRes build() {
            // Rejects a builder without gameid; opType may stay unset.
            this.checkRequiredFields();
            return new ModifyOurGameStateRes(this);
        }
    }
}
