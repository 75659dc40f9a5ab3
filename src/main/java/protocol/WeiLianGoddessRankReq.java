/*
 * Wire request for one page of the ranking list, naming the page index and the number of entries
 * wanted. Both values are required, so build() throws until index and fetchs are set. equals and
 * hashCode use the same two fields.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * 分页请求女神排行榜
 */
public final class WeiLianGoddessRankReq extends Message {

    //bodery页数
    public static final Integer DEFAULT_INDEX = 0;
    //实际需要的条数
    public static final Integer DEFAULT_FETCHS = 0;
    /**
     * Both fields are uint32 held in Integer, both are REQUIRED, and both are compared by value in
     * equals.
     */
    @ProtoField(tag = 1, type = Datatype.UINT32, label = Label.REQUIRED)
    public final Integer index;
    @ProtoField(tag = 2, type = Datatype.UINT32, label = Label.REQUIRED)
    public final Integer fetchs;

    private WeiLianGoddessRankReq(Builder builder) {
        this.index = builder.index;
        this.fetchs = builder.fetchs;
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof WeiLianGoddessRankReq)) return false;
        WeiLianGoddessRankReq o2 = (WeiLianGoddessRankReq) o;
        return equals(index, o2.index)
                && equals(fetchs, o2.fetchs);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = index != null ? index.hashCode() : 0;
            // Example: index 2 and fetchs 10 hash to 2*37 + 10 = 84. The result is cached unless
            // it is 0.
            result = result * 37 + (fetchs != null ? fetchs.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<WeiLianGoddessRankReq> {

        public Integer index;

        public Integer fetchs;

        public Builder() {
        }

        public Builder(WeiLianGoddessRankReq message) {
            super(message);
            if (message == null) return;
            this.index = message.index;
            this.fetchs = message.fetchs;
        }

        /**
         * bodery页数
         */
        public Builder index(Integer value) {
            this.index = value;
            return this;
        }

        /**
         * 实际需要的条数
         */
        public Builder fetchs(Integer value) {
            this.fetchs = value;
            return this;
        }

        @Override
        public WeiLianGoddessRankReq build() {
            // Throws IllegalStateException if index or fetchs is null, so a request for page 0
            // must still set index to 0.
            checkRequiredFields();
            return new WeiLianGoddessRankReq(this);
        }
    }
}
