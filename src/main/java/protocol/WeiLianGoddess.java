/*
 * Wire message for one ranking entry: a user ID, display name, cover image url, vote total and the
 * current user's own vote count. All five fields are required, so the Builder's build() fails
 * until every one is set. The constructor copies each builder field, and equals and hashCode cover
 * all five values.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * 排行榜中的女神信息 name、url、票数、本人点赞数
 */
public final class WeiLianGoddess extends Message {

    //女神ID
    public static final Long DEFAULT_UID = 0L;
    //女神LIVE昵称
    public static final String DEFAULT_NAME = "";
    //女神直播封面url(已拼接完成)
    public static final String DEFAULT_URL = "";
    //当前女神票数
    public static final Integer DEFAULT_TICKETNUM = 0;
    //登录用户对该女神点赞次数
    public static final Integer DEFAULT_MYVOTE = 0;
    /**
     * The uint64 is carried in a Long, so IDs at or above 2^63 read back negative.
     */
    @ProtoField(tag = 1, type = Datatype.UINT64, label = Label.REQUIRED)
    public final Long uid;
    @ProtoField(tag = 2, type = Datatype.STRING, label = Label.REQUIRED)
    public final String name;

    /**
     * 女神直播封面url(已拼接完成)
     */
    @ProtoField(tag = 3, type = Datatype.STRING, label = Label.REQUIRED)
    public final String url;
    /**
     * These uint32 counts are carried in Integer, so values past 2147483647 read back negative in
     * Java.
     */
    @ProtoField(tag = 4, type = Datatype.UINT32, label = Label.REQUIRED)
    public final Integer ticketNum;
    @ProtoField(tag = 5, type = Datatype.UINT32, label = Label.REQUIRED)
    public final Integer myVote;

    private WeiLianGoddess(Builder builder) {
        this.uid = builder.uid;
        this.name = builder.name;
        this.url = builder.url;
        this.ticketNum = builder.ticketNum;
        this.myVote = builder.myVote;
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof WeiLianGoddess)) return false;
        WeiLianGoddess o2 = (WeiLianGoddess) o;
        return equals(uid, o2.uid)
                && equals(name, o2.name)
                && equals(url, o2.url)
                && equals(ticketNum, o2.ticketNum)
                && equals(myVote, o2.myVote);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // Long.hashCode mixes the ID's high and low halves, then the other four values are
            // folded in by multiplying by 37 at each step. Example: uid 1 with all else null gives
            // 37^4 = 1874161.
            result = uid != null ? uid.hashCode() : 0;
            result = result * 37 + (name != null ? name.hashCode() : 0);
            result = result * 37 + (url != null ? url.hashCode() : 0);
            result = result * 37 + (ticketNum != null ? ticketNum.hashCode() : 0);
            result = result * 37 + (myVote != null ? myVote.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<WeiLianGoddess> {

        public Long uid;

        public String name;

        public String url;

        public Integer ticketNum;

        public Integer myVote;

        public Builder() {
        }

        /**
         * Copies all five values so an entry can be adjusted, for instance with a new vote count,
         * and rebuilt as a new message.
         */
        public Builder(WeiLianGoddess message) {
            super(message);
            if (message == null) return;
            this.uid = message.uid;
            this.name = message.name;
            this.url = message.url;
            this.ticketNum = message.ticketNum;
            this.myVote = message.myVote;
        }

        /**
         * 女神ID
         */
        public Builder uid(Long value) {
            this.uid = value;
            return this;
        }

        /**
         * 女神LIVE昵称
         */
        public Builder name(String value) {
            this.name = value;
            return this;
        }

        /**
         * 女神直播封面url(已拼接完成)
         */
        public Builder url(String value) {
            this.url = value;
            return this;
        }

        /**
         * 当前女神票数
         */
        public Builder ticketNum(Integer value) {
            this.ticketNum = value;
            return this;
        }

        /**
         * 登录用户对该女神点赞次数
         */
        public Builder myVote(Integer value) {
            this.myVote = value;
            return this;
        }

        @Override
        public WeiLianGoddess build() {
            // Throws IllegalStateException if any of uid, name, url, ticketNum or myVote is null.
            // A user with no votes therefore needs myVote set to 0, not left unset.
            checkRequiredFields();
            return new WeiLianGoddess(this);
        }
    }
}
