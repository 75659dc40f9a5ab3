/*
 * Wire protobuf request for one page of red packet entries in a group, identified by gid, with
 * paging given by index and fetchs plus an empty flag. Callers fill a Builder through its chained
 * setters and call build(). The private constructor then copies the four fields and passes the
 * builder to setBuilder. Equality and hashing cover all four fields, and the hash is cached after
 * its first use.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * 显示红包信息列表
 */
public final class ShowRedPacketListReq extends Message {

    /**
     * Unset fields remain null on the message, and these constants give the zero or false value to
     * assume in that case.
     */
    public static final Long DEFAULT_GID = 0L;
    public static final Integer DEFAULT_INDEX = 0;
    public static final Integer DEFAULT_FETCHS = 0;
    public static final Boolean DEFAULT_EMPTY = false;

    /**
     * 群id(uid)
     */
    @ProtoField(tag = 1, type = Message.Datatype.UINT64)
    /**
     * 群id(uid)
     */
    public final Long gid;

    /**
     * 分页索引
     */
    @ProtoField(tag = 2, type = Message.Datatype.UINT32)
    /**
     * 分页索引
     */
    public final Integer index;

    /**
     * 每次获取的红包个数
     */
    @ProtoField(tag = 3, type = Message.Datatype.UINT32)
    /**
     * 每次获取的红包个数
     */
    public final Integer fetchs;

    /**
     * 红包是否为空
     */
    @ProtoField(tag = 4, type = Message.Datatype.BOOL)
    /**
     * 红包是否为空
     */
    public final Boolean empty;

    /**
     * The fields are copied first, and then setBuilder lets the Wire base class take what the
     * builder holds beyond these fields, such as unknown fields.
     */
    private ShowRedPacketListReq(Builder builder) {
        gid = builder.gid;
        index = builder.index;
        fetchs = builder.fetchs;
        empty = builder.empty;
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ShowRedPacketListReq)) return false;
        ShowRedPacketListReq o2 = (ShowRedPacketListReq) o;
        // Message.equals(a, b) counts two nulls as equal, so an unset field matches only another
        // unset field.
        return equals(gid, o2.gid)
                && equals(index, o2.index)
                && equals(fetchs, o2.fetchs)
                && equals(empty, o2.empty);
    }

    @Override
    public int hashCode() {
        // Fields fold in with multiplier 37, with null counted as 0. For example, gid=5, index=0,
        // fetchs=10 and empty=false give 5, then 185, then 6855, then 6855*37+1237=254872, which
        // is stored for later calls.
        int result = hashCode;
        if (result == 0) {
            result = gid != null ? gid.hashCode() : 0;
            result = result * 37 + (index != null ? index.hashCode() : 0);
            result = result * 37 + (fetchs != null ? fetchs.hashCode() : 0);
            result = result * 37 + (empty != null ? empty.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends Message.Builder<ShowRedPacketListReq> {

        public Long gid;
        public Integer index;
        public Integer fetchs;
        public Boolean empty;

        public Builder() {
        }

        /**
         * Seeds a builder from an existing message, for example to request the next page by
         * changing only index. A null message leaves all fields unset.
         */
        public Builder(ShowRedPacketListReq message) {
            super(message);
            if (message == null) return;
            this.gid = message.gid;
            this.index = message.index;
            this.fetchs = message.fetchs;
            this.empty = message.empty;
        }

        /**
         * 群id(uid)
         */
        public Builder gid(Long gid) {
            this.gid = gid;
            return this;
        }

        /**
         * 分页索引
         */
        public Builder index(Integer index) {
            this.index = index;
            return this;
        }

        /**
         * 每次获取的红包个数
         */
        public Builder fetchs(Integer fetchs) {
            this.fetchs = fetchs;
            return this;
        }

        /**
         * 红包是否为空
         */
        public Builder empty(Boolean empty) {
            this.empty = empty;
            return this;
        }

        @Override
        public ShowRedPacketListReq build() {
            return new ShowRedPacketListReq(this);
        }
    }
}
