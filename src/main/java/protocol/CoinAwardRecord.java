/*
 * Records one coin award: a uid, an opuid, a coin amount and a createTime string, under tags 1 to
 * 4. Values flow from Builder setters through build() into the private constructor, and the
 * resulting object's fields are final. equals and hashCode both walk the four fields in
 * declaration order.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class CoinAwardRecord extends Message {

    /**
     * These defaults stand for unset fields. The constructor does not apply them, so an unset
     * field is null in the built message.
     */
    public static final Long DEFAULT_UID = 0L;
    public static final Long DEFAULT_OPUID = 0L;
    public static final Long DEFAULT_COINS = 0L;
    public static final String DEFAULT_CREATETIME = "";
    @ProtoField(tag = 1, type = Datatype.UINT64)
    public final Long uid;
    @ProtoField(tag = 2, type = Datatype.UINT64)
    public final Long opuid;
    @ProtoField(tag = 3, type = Datatype.UINT64)
    public final Long coins;
    /**
     * createTime is held as free text, and nothing here checks its format.
     */
    @ProtoField(tag = 4, type = Datatype.STRING)
    public final String createTime;

    private CoinAwardRecord(final Builder builder) {
        this.uid = builder.uid;
        this.opuid = builder.opuid;
        this.coins = builder.coins;
        this.createTime = builder.createTime;
        // setBuilder is called last, after every field is copied, to pass the builder to the base
        // class.
        this.setBuilder(builder);
    }

    @Override
    public boolean equals(final Object other) {
        if (other == this) {
            return true;
        }

        if (!(other instanceof CoinAwardRecord)) {
            return false;
        }

        CoinAwardRecord o = (CoinAwardRecord) other;
        return equals(this.uid, o.uid) &&
                equals(this.opuid, o.opuid) &&
                equals(this.coins, o.coins) &&
                equals(this.createTime, o.createTime);
    }

    @Override
    public int hashCode() {
        int hash = this.hashCode;
        if (hash == 0) {
            // Worked example: uid = 1 with the other fields null gives 1, then 37, 1369 and 50653.
            // Each null field adds 0 after the multiply by 37.
            hash = ((this.uid != null) ? this.uid.hashCode() : 0);
            hash = hash * 37 + ((this.opuid != null) ? this.opuid.hashCode() : 0);
            hash = hash * 37 + ((this.coins != null) ? this.coins.hashCode() : 0);
            hash = hash * 37 + ((this.createTime != null) ? this.createTime.hashCode() : 0);
            this.hashCode = hash;
        }
        return hash;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends Message.Builder<CoinAwardRecord> {

        public Long uid;
        public Long opuid;
        public Long coins;
        public String createTime;

        public Builder() {
            super();
        }

        /**
         * Because the built record has only final fields, copying it into a builder is the way to
         * derive an edited record.
         */
        public Builder(final CoinAwardRecord message) {
            super(message);
            if (message != null) {
                this.uid = message.uid;
                this.opuid = message.opuid;
                this.coins = message.coins;
                this.createTime = message.createTime;
            }
        }

        public Builder uid(final Long uid) {
            this.uid = uid;
            return this;
        }

        public Builder opuid(final Long opuid) {
            this.opuid = opuid;
            return this;
        }

        public Builder coins(final Long coins) {
            this.coins = coins;
            return this;
        }

        public Builder createTime(final String createTime) {
            this.createTime = createTime;
            return this;
        }

        @Override
        public CoinAwardRecord build() {
            return new CoinAwardRecord(this);
        }
    }

}
