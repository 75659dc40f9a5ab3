/*
 * Immutable protobuf message with five required fields: uid, name, url, ticketNum and myRank. The
 * Builder's setters can be chained in any order. build() will not finish while any of the five is
 * null, and then copies them into final fields. equals requires all five to match, and hashCode
 * folds them in tag order into one cached value.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class WeiLianMyRankRes extends Message
{
    /**
     * The Builder does not apply these DEFAULT_ constants, so an unset field stays null rather
     * than taking 0 or an empty string.
     */
    public static final Integer DEFAULT_MYRANK = Integer.valueOf(0);
    public static final String DEFAULT_NAME = "";
    public static final String DEFAULT_URL = "";
    public static final Integer DEFAULT_TICKETNUM = Integer.valueOf(0);
    public static final Long DEFAULT_UID = Long.valueOf(0L);

    /**
     * url is tag 3 even though it is declared first; the wire format identifies fields by tag
     * number, not by their order here.
     */
    @ProtoField(label = Label.REQUIRED, tag = 3, type = Datatype.STRING)
    public final String url;

    /**
     * ticketNum and myRank are uint32 values held in signed Integers, so values past 2147483647
     * show up as negative.
     */
    @ProtoField(label = Label.REQUIRED, tag = 4, type = Datatype.UINT32)
    public final Integer ticketNum;

    @ProtoField(label = Label.REQUIRED, tag = 2, type = Datatype.STRING)
    public final String name;

    @ProtoField(label = Label.REQUIRED, tag = 5, type = Datatype.UINT32)
    public final Integer myRank;

    @ProtoField(label = Label.REQUIRED, tag = 1, type = Datatype.UINT64)
    public final Long uid;

    private WeiLianMyRankRes(WeiLianMyRankRes.Builder builder)
    {
        this.uid = builder.uid;
        this.name = builder.name;
        this.url = builder.url;
        this.ticketNum = builder.ticketNum;
        this.myRank = builder.myRank;
        setBuilder(builder);
    }

    public boolean equals(Object other)
    {
        if (other == this)
            return true;
        if (!(other instanceof WeiLianMyRankRes))
            return false;
        WeiLianMyRankRes that = (WeiLianMyRankRes)other;
        // The && chain stops at the first field that differs, and uid is checked first.
        return equals(this.uid, that.uid) && equals(this.name, that.name) && equals(this.url, that.url)
                && equals(this.ticketNum, that.ticketNum) && equals(this.myRank, that.myRank);
    }

    public int hashCode()
    {
        int result = this.hashCode;
        if (result == 0)
        {
            // Each step multiplies the running value by 37 before adding the next field's hash.
            // With uid 1, empty name and url, and ticketNum and myRank both 0, the result is
            // 1*37^4 = 1874161.
            result = this.uid != null ? this.uid.hashCode() : 0;
            result = result * 37 + (this.name != null ? this.name.hashCode() : 0);
            result = result * 37 + (this.url != null ? this.url.hashCode() : 0);
            result = result * 37 + (this.ticketNum != null ? this.ticketNum.hashCode() : 0);
            result = result * 37 + (this.myRank != null ? this.myRank.hashCode() : 0);
            this.hashCode = result;
        }
        return result;
    }

    public static WeiLianMyRankRes.Builder newBuilder()
    {
        return new WeiLianMyRankRes.Builder();
    }

    public static final class Builder extends Message.Builder<WeiLianMyRankRes>
    {
        public String url;
        public Integer ticketNum;
        public String name;
        public Integer myRank;
        public Long uid;

        public Builder()
        {
        }

        /**
         * Copies every field, so a response can be rebuilt with one value changed through the
         * matching setter and a fresh build().
         */
        public Builder(WeiLianMyRankRes message)
        {
            super(message);
            if (message != null)
            {
                this.uid = message.uid;
                this.name = message.name;
                this.url = message.url;
                this.ticketNum = message.ticketNum;
                this.myRank = message.myRank;
            }
        }

        public WeiLianMyRankRes.Builder url(String url)
        {
            this.url = url;
            return this;
        }

        public WeiLianMyRankRes.Builder ticketNum(Integer ticketNum)
        {
            this.ticketNum = ticketNum;
            return this;
        }

        public WeiLianMyRankRes.Builder myRank(Integer myRank)
        {
            this.myRank = myRank;
            return this;
        }

        public WeiLianMyRankRes.Builder uid(Long uid)
        {
            this.uid = uid;
            return this;
        }

        public WeiLianMyRankRes build()
        {
            checkRequiredFields();
            return new WeiLianMyRankRes(this);
        }

        public WeiLianMyRankRes.Builder name(String name)
        {
            this.name = name;
            return this;
        }
    }
}
