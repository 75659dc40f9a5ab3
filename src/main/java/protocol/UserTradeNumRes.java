/*
 * Carries the answer to a trade-number request as a Wire message holding the time and the trade
 * number, both required. build() checks both fields before construction, so a message from build()
 * has neither one null. equals and hashCode cover time and then trade.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class UserTradeNumRes extends Message {

    /**
     * Defaults only. Unset fields stay null and build() rejects them, so these values never appear
     * in a built message unless set explicitly.
     */
    public static final String DEFAULT_TRADE = "";
    public static final Long DEFAULT_TIME = 0L;

    /**
     * 时间戳
     */
    @ProtoField(label = Label.REQUIRED, tag = 1, type = Datatype.SINT64)
    public final Long time;

    /**
     * 交易号
     */
    @ProtoField(label = Label.REQUIRED, tag = 2, type = Datatype.STRING)
    public final String trade;

    private UserTradeNumRes(Builder builder) {
        this.time = builder.time;
        this.trade = builder.trade;
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof UserTradeNumRes)) return false;
        UserTradeNumRes other = (UserTradeNumRes) o;
        return equals(time, other.time)
                && equals(trade, other.trade);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = time != null ? time.hashCode() : 0;
            // Mixes time and then trade. For example, time 2 with trade null gives 2, then 74.
            result = result * 37 + (trade != null ? trade.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends Message.Builder<UserTradeNumRes> {

        public Long time;
        public String trade;

        public Builder() {
        }

        public Builder(UserTradeNumRes message) {
            super(message);
            if (message == null) return;
            this.time = message.time;
            this.trade = message.trade;
        }

        /**
         * 时间戳
         */
        public Builder time(Long time) {
            this.time = time;
            return this;
        }

        /**
         * 交易号
         */
        public Builder trade(String trade) {
            this.trade = trade;
            return this;
        }

        @Override
        public UserTradeNumRes build() {
            // Fails when either time or trade is null, since both are declared required.
            checkRequiredFields();
            return new UserTradeNumRes(this);
        }
    }
}
