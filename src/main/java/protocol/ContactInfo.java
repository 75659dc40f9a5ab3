/*
 * Holds one contact as seen by the current user: the peer's UserInfo, a state bit field, read and
 * message revisions, a remark, a timestamp and three coin counters. Every field is optional, so
 * build() runs no required-field check and any field may be null on a built instance. A Builder
 * collects values through chained setters, and the private constructor copies them into final
 * fields. ContactIncrement and ContactListRes embed these messages, and their equals and hashCode
 * rely on the ones here.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.INT64;
import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Datatype.UINT32;
import static com.squareup.wire.Message.Datatype.UINT64;

/**
 * 联系人信息
 */
public final class ContactInfo extends Message {

    public static final String DEFAULT_REMARK     = "";
    /**
     * state is a UINT32 held in a signed Integer, so a value with bit 31 set reads as negative;
     * the UINT64 fields likewise show values above Long.MAX_VALUE as negative Longs.
     */
    public static final Integer DEFAULT_STATE     = 0;
    public static final Long DEFAULT_REVREAD      = 0L;
    public static final Long DEFAULT_REVMSG       = 0L;
    public static final Long DEFAULT_TIMESTAMP    = 0L;
    public static final Long DEFAULT_DAILYCOIN    = 0L;
    public static final Long DEFAULT_MONTHCOIN    = 0L;
    public static final Long DEFAULT_TOTALCOIN    = 0L;

    /**
     * 联系人
     */
    @ProtoField(tag = 1)                   public final UserInfo user;
    /**
     * 联系人状态标记位
     */
    @ProtoField(type = UINT32, tag = 2)    public final Integer state;
    /**
     * 用户已阅读包的最大revision
     */
    @ProtoField(type = UINT64, tag = 3)    public final Long revread;
    /**
     * 给联系人发送的消息最大revision
     */
    @ProtoField(type = UINT64, tag = 4)    public final Long revmsg;
    /**
     * 好友备注
     */
    @ProtoField(type = STRING, tag = 5)    public final String remark;
    /**
     * 时间戳
     */
    @ProtoField(type = INT64, tag = 6)     public final Long timestamp;
    /**
     * 每日获得金币数
     */
    @ProtoField(type = UINT64, tag = 7)    public final Long dailyCoin;
    /**
     * 每月获得金币数
     */
    @ProtoField(type = UINT64, tag = 8)    public final Long monthCoin;
    /**
     * 共获得金币数
     */
    @ProtoField(type = UINT64, tag = 9)    public final Long totalCoin;

    /**
     * Copies all nine builder fields as they are, nulls included, then passes the builder to the
     * Message base.
     */
    private ContactInfo(Builder builder) {
        this.user = builder.user;
        this.state = builder.state;
        this.revread = builder.revread;
        this.revmsg = builder.revmsg;
        this.remark = builder.remark;
        this.timestamp = builder.timestamp;
        this.dailyCoin = builder.dailyCoin;
        this.monthCoin = builder.monthCoin;
        this.totalCoin = builder.totalCoin;
        setBuilder(builder);
    }

    /**
     * Compares all nine fields with the null-safe equals helper, so two instances with every field
     * null are equal; the user comparison defers to UserInfo's equals.
     */
    @Override public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ContactInfo)) return false;
        ContactInfo o2 = (ContactInfo) o;
        return equals(user, o2.user)
                && equals(state, o2.state)
                && equals(revread, o2.revread)
                && equals(revmsg, o2.revmsg)
                && equals(remark, o2.remark)
                && equals(timestamp, o2.timestamp)
                && equals(dailyCoin, o2.dailyCoin)
                && equals(monthCoin, o2.monthCoin)
                && equals(totalCoin, o2.totalCoin);
    }

    /**
     * Folds nine terms in a fixed order as result * 37 + term, with null terms counted as 0; int
     * overflow simply wraps. Example with only state 3 set: the running value is 3 after the state
     * term, then it is multiplied by 37 seven more times, wrapping to an int. The result is cached
     * in the inherited hashCode field, where 0 means not yet computed.
     */
    @Override public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = user != null ? user.hashCode() : 0;
            result = result * 37 + (state != null ? state.hashCode() : 0);
            result = result * 37 + (revread != null ? revread.hashCode() : 0);
            result = result * 37 + (revmsg != null ? revmsg.hashCode() : 0);
            result = result * 37 + (remark != null ? remark.hashCode() : 0);
            result = result * 37 + (timestamp != null ? timestamp.hashCode() : 0);
            result = result * 37 + (dailyCoin != null ? dailyCoin.hashCode() : 0);
            result = result * 37 + (monthCoin != null ? monthCoin.hashCode() : 0);
            result = result * 37 + (totalCoin != null ? totalCoin.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<ContactInfo> {

        public UserInfo user;
        public Integer state;
        public Long revread;
        public Long revmsg;
        public String remark;
        public Long timestamp;
        public Long dailyCoin;
        public Long monthCoin;
        public Long totalCoin;
        public Builder() {
        }

        /**
         * Seeds a builder from an existing contact so single fields can be changed; a null message
         * leaves all nine fields null.
         */
        public Builder(ContactInfo message) {
            super(message);
            if (message == null) return;
            this.user = message.user;
            this.state = message.state;
            this.revread = message.revread;
            this.revmsg = message.revmsg;
            this.remark = message.remark;
            this.timestamp = message.timestamp;
            this.dailyCoin = message.dailyCoin;
            this.monthCoin = message.monthCoin;
            this.totalCoin = message.totalCoin;
        }

        public Builder user(UserInfo user) {
            this.user = user;
            return this;
        }

        public Builder state(Integer state) {
            this.state = state;
            return this;
        }

        public Builder revread(Long revread) {
            this.revread = revread;
            return this;
        }

        public Builder revmsg(Long revmsgseq) {
            this.revmsg = revmsgseq;
            return this;
        }

        public Builder remark(String remark) {
            this.remark = remark;
            return this;
        }

        public Builder timestamp(Long timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        public Builder dailyCoin(Long dailyCoin) {
            this.dailyCoin = dailyCoin;
            return this;
        }

        public Builder monthCoin(Long monthCoin) {
            this.monthCoin = monthCoin;
            return this;
        }

        public Builder totalCoin(Long totalCoin) {
            this.totalCoin = totalCoin;
            return this;
        }

        /**
         * No checkRequiredFields call is needed because no field here is REQUIRED.
         */
        @Override public ContactInfo build() {
            return new ContactInfo(this);
        }
    }

    public static Builder newBuilder(){
        return new Builder();
    }
}
