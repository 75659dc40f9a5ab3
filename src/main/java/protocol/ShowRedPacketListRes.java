/*
 * Wire protobuf reply carrying one page of red packet records for a group. It echoes gid, index,
 * fetchs and empty, and adds the total count and the list of RedPacketInfo entries. The Builder
 * collects values through chained setters, and build() runs the private constructor, which copies
 * the scalars and gives the list to immutableCopyOf. Equality and the cached hash cover all six
 * fields.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

/**
 * 红包信息返回
 */
public final class ShowRedPacketListRes extends Message {

    public static final Long DEFAULT_GID = 0L;
    public static final Integer DEFAULT_INDEX = 0;
    public static final Integer DEFAULT_FETCHS = 0;
    public static final Boolean DEFAULT_EMPTY = false;
    public static final Integer DEFAULT_TOTALREDPACKET = 0;
    /**
     * Readers fall back to this shared empty list when items is null, rather than allocating a new
     * one.
     */
    public static final List<RedPacketInfo> DEFAULT_ITEMS = Collections.emptyList();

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
     * 红包总个数
     */
    @ProtoField(tag = 5, type = Message.Datatype.UINT32)
    /**
     * 红包总个数
     */
    public final Integer totalredpacket;

    /**
     * 红包列表
     */
    @ProtoField(tag = 6, label = Message.Label.REPEATED)
    /**
     * 红包列表
     */
    public final List<RedPacketInfo> items;

    private ShowRedPacketListRes(Builder builder) {
        gid = builder.gid;
        index = builder.index;
        fetchs = builder.fetchs;
        empty = builder.empty;
        totalredpacket = builder.totalredpacket;
        // immutableCopyOf gives the message an unmodifiable list, so items stays fixed once the
        // reply is built.
        items = immutableCopyOf(builder.items);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ShowRedPacketListRes)) return false;
        ShowRedPacketListRes o2 = (ShowRedPacketListRes) o;
        // items is compared with List.equals, so two replies match only if they hold equal
        // RedPacketInfo entries in the same order.
        return equals(gid, o2.gid)
                && equals(index, o2.index)
                && equals(fetchs, o2.fetchs)
                && equals(empty, o2.empty)
                && equals(totalredpacket, o2.totalredpacket)
                && equals(items, o2.items);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = gid != null ? gid.hashCode() : 0;
            result = result * 37 + (index != null ? index.hashCode() : 0);
            result = result * 37 + (fetchs != null ? fetchs.hashCode() : 0);
            result = result * 37 + (empty != null ? empty.hashCode() : 0);
            result = result * 37 + (totalredpacket != null ? totalredpacket.hashCode() : 0);
            // A null list contributes 1 rather than 0. An empty list also hashes to 1, so both
            // cases give the same final hash.
            result = result * 37 + (items != null ? items.hashCode() : 1);
            hashCode = result;
        }
        return result;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends Message.Builder<ShowRedPacketListRes> {

        public Long gid;
        public Integer index;
        public Integer fetchs;
        public Boolean empty;
        public Integer totalredpacket;
        public List<RedPacketInfo> items;

        public Builder() {
        }

        public Builder(ShowRedPacketListRes message) {
            super(message);
            if (message == null) return;
            this.gid = message.gid;
            this.index = message.index;
            this.fetchs = message.fetchs;
            this.empty = message.empty;
            this.totalredpacket = message.totalredpacket;
            // The list is taken through copyOf rather than shared directly with the message's
            // unmodifiable list, so the builder can still change it.
            this.items = copyOf(message.items);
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

        /**
         * 红包总个数
         */
        public Builder totalredpacket(Integer totalredpacket) {
            this.totalredpacket = totalredpacket;
            return this;
        }

        /**
         * 红包列表
         */
        public Builder items(List<RedPacketInfo> items) {
            // checkForNulls rejects a list that holds null elements before the list is stored. A
            // null list itself is accepted and leaves items unset.
            this.items = checkForNulls(items);
            return this;
        }

        @Override
        public ShowRedPacketListRes build() {
            return new ShowRedPacketListRes(this);
        }
    }
}
