/*
 * A request message carrying a uid, an opuid, and start and end times as strings, under tags 1 to
 * 4. A caller fills a Builder and calls build(), which copies the four values into final fields of
 * a new request. equals and hashCode take all four fields into account, so two requests with the
 * same values are equal.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class CoinAwardRecordReq extends Message {

    /**
     * These are defaults for unset fields. An unset field stays null, so readers decide when to
     * fall back to these values.
     */
    public static final Long DEFAULT_UID = 0L;
    public static final Long DEFAULT_OPUID = 0L;
    public static final String DEFAULT_STARTTIME = "";
    public static final String DEFAULT_ENDTIME = "";
    @ProtoField(tag = 1, type = Datatype.UINT64)
    public final Long uid;
    @ProtoField(tag = 2, type = Datatype.UINT64)
    public final Long opuid;
    /**
     * Times travel as strings. Nothing here checks that startTime comes before endTime or that
     * either can be parsed.
     */
    @ProtoField(tag = 3, type = Datatype.STRING)
    public final String startTime;
    @ProtoField(tag = 4, type = Datatype.STRING)
    public final String endTime;

    private CoinAwardRecordReq(final Builder builder) {
        this.uid = builder.uid;
        this.opuid = builder.opuid;
        this.startTime = builder.startTime;
        this.endTime = builder.endTime;
        this.setBuilder(builder);
    }

    @Override
    public boolean equals(final Object other) {
        if (other == this) {
            return true;
        }

        if (!(other instanceof CoinAwardRecordReq)) {
            return false;
        }

        CoinAwardRecordReq o = (CoinAwardRecordReq) other;
        // The comparison is null-safe, so a request with both times unset equals another with both
        // times unset and matching ids.
        return equals(this.uid, o.uid) &&
                equals(this.opuid, o.opuid) &&
                equals(this.startTime, o.startTime) &&
                equals(this.endTime, o.endTime);
    }

    @Override
    public int hashCode() {
        int hash = this.hashCode;
        if (hash == 0) {
            // The multiplier 37 weights earlier fields more heavily. Swapping the startTime and
            // endTime values therefore generally yields a different hash, just as equals treats
            // the two requests as different.
            hash = ((this.uid != null) ? this.uid.hashCode() : 0);
            hash = hash * 37 + ((this.opuid != null) ? this.opuid.hashCode() : 0);
            hash = hash * 37 + ((this.startTime != null) ? this.startTime.hashCode() : 0);
            hash = hash * 37 + ((this.endTime != null) ? this.endTime.hashCode() : 0);
            this.hashCode = hash;
        }
        return hash;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends Message.Builder<CoinAwardRecordReq> {

        public Long uid;
        public Long opuid;
        public String startTime;
        public String endTime;

        public Builder() {
            super();
        }

        /**
         * A null source leaves every field null.
         */
        public Builder(final CoinAwardRecordReq message) {
            super(message);
            if (message != null) {
                this.uid = message.uid;
                this.opuid = message.opuid;
                this.startTime = message.startTime;
                this.endTime = message.endTime;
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

        public Builder startTime(final String startTime) {
            this.startTime = startTime;
            return this;
        }

        public Builder endTime(final String endTime) {
            this.endTime = endTime;
            return this;
        }

        @Override
        public CoinAwardRecordReq build() {
            return new CoinAwardRecordReq(this);
        }
    }

}
