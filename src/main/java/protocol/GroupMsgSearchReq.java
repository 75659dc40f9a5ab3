/*
 * Immutable Wire request for searching one group's messages by type, content type, sort key and
 * order, with paging through index and fetchs. A Builder collects the values, and build() runs the
 * private constructor, which assigns the scalars directly and routes the repeated contentTypes
 * list through immutableCopyOf. equals and hashCode cover all nine fields in the same order, and
 * any unset field remains null because the constructor never reads the DEFAULT_ constants.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

/**
 * Search of a group's messages. Shared fields keep the tags of GroupMsgSearchRes.
 */
public final class GroupMsgSearchReq extends Message {

    /**
     * These defaults describe absent fields for readers; the constructor never substitutes them,
     * so an unset gid stays null.
     */
    public static final Long DEFAULT_GID = 0L;
    public static final Long DEFAULT_INDEX = 0L;
    public static final Integer DEFAULT_FETCHS = 0;
    public static final GroupMsgType DEFAULT_MSGTYPE = GroupMsgType.GroupMsgNormal;
    /**
     * Collections.emptyList() is immutable, so adding to this default throws
     * UnsupportedOperationException.
     */
    public static final List<MessageContentType> DEFAULT_CONTENTTYPES = Collections.emptyList();
    public static final GroupMsgSortBy DEFAULT_SORTBY = GroupMsgSortBy.GroupMsgSortByRevision;
    public static final GroupMsgOrderBy DEFAULT_ORDERBY = GroupMsgOrderBy.GroupMsgOrderByDesc;
    public static final Long DEFAULT_CACHEKEY = 0L;
    public static final Boolean DEFAULT_COMPRESS = false;

    @ProtoField(tag = 1, type = Datatype.UINT64)
    public final Long gid;

    @ProtoField(tag = 2, type = Datatype.UINT64)
    public final Long index;

    /**
     * Tags skip 3 and 9 to 11. The tag numbers, not the field order, fix the wire layout, so a new
     * field must avoid the tags already taken here.
     */
    @ProtoField(tag = 4, type = Datatype.UINT32)
    public final Integer fetchs;

    @ProtoField(tag = 5, type = Datatype.ENUM)
    public final GroupMsgType msgtype;

    /**
     * Repeated enum field. Each element is encoded as its getValue number, for example
     * MessageContentTypeHiddenImage as 6.
     */
    @ProtoField(tag = 6, type = Datatype.ENUM, label = Label.REPEATED)
    public final List<MessageContentType> contentTypes;

    @ProtoField(tag = 7, type = Datatype.ENUM)
    public final GroupMsgSortBy sortby;

    @ProtoField(tag = 8, type = Datatype.ENUM)
    public final GroupMsgOrderBy orderby;

    /**
     * Unlike the UINT64 fields, this tag is signed INT64, so a negative cacheKey is valid but
     * encodes as a ten-byte varint.
     */
    @ProtoField(tag = 12, type = Datatype.INT64)
    public final Long cacheKey;

    @ProtoField(tag = 13, type = Datatype.BOOL)
    public final Boolean compress;

    private GroupMsgSearchReq(Builder builder) {
        this.gid = builder.gid;
        this.index = builder.index;
        this.fetchs = builder.fetchs;
        this.msgtype = builder.msgtype;
        // The list alone goes through immutableCopyOf, while every scalar field is assigned
        // directly.
        this.contentTypes = immutableCopyOf(builder.contentTypes);
        this.sortby = builder.sortby;
        this.orderby = builder.orderby;
        this.cacheKey = builder.cacheKey;
        this.compress = builder.compress;
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GroupMsgSearchReq)) return false;
        GroupMsgSearchReq o = (GroupMsgSearchReq) other;
        return equals(gid, o.gid)
                && equals(index, o.index)
                && equals(fetchs, o.fetchs)
                && equals(msgtype, o.msgtype)
                && equals(contentTypes, o.contentTypes)
                && equals(sortby, o.sortby)
                && equals(orderby, o.orderby)
                && equals(cacheKey, o.cacheKey)
                && equals(compress, o.compress);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = gid != null ? gid.hashCode() : 0;
            result = result * 37 + (index != null ? index.hashCode() : 0);
            result = result * 37 + (fetchs != null ? fetchs.hashCode() : 0);
            result = result * 37 + (msgtype != null ? msgtype.hashCode() : 0);
            // A null list contributes 1, the same as an empty List's hashCode under the List
            // contract, so the two hash alike at this step.
            result = result * 37 + (contentTypes != null ? contentTypes.hashCode() : 1);
            result = result * 37 + (sortby != null ? sortby.hashCode() : 0);
            result = result * 37 + (orderby != null ? orderby.hashCode() : 0);
            result = result * 37 + (cacheKey != null ? cacheKey.hashCode() : 0);
            result = result * 37 + (compress != null ? compress.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends Message.Builder<GroupMsgSearchReq> {

        public Long gid;
        public Long index;
        public Integer fetchs;
        public GroupMsgType msgtype;
        public List<MessageContentType> contentTypes;
        public GroupMsgSortBy sortby;
        public GroupMsgOrderBy orderby;
        public Long cacheKey;
        public Boolean compress;

        public Builder() {
        }

        /**
         * With a null message every field stays null. Otherwise the list goes through copyOf while
         * the scalars are taken over as they are.
         */
        public Builder(GroupMsgSearchReq message) {
            super(message);
            if (message == null) return;
            this.gid = message.gid;
            this.index = message.index;
            this.fetchs = message.fetchs;
            this.msgtype = message.msgtype;
            this.contentTypes = copyOf(message.contentTypes);
            this.sortby = message.sortby;
            this.orderby = message.orderby;
            this.cacheKey = message.cacheKey;
            this.compress = message.compress;
        }

        public Builder gid(Long gid) {
            this.gid = gid;
            return this;
        }

        public Builder index(Long index) {
            this.index = index;
            return this;
        }

        public Builder fetchs(Integer fetchs) {
            this.fetchs = fetchs;
            return this;
        }

        public Builder msgtype(GroupMsgType msgtype) {
            this.msgtype = msgtype;
            return this;
        }

        public Builder contentTypes(List<MessageContentType> contentTypes) {
            // This is the only setter that filters its argument through checkForNulls; the other
            // setters store what they get.
            this.contentTypes = checkForNulls(contentTypes);
            return this;
        }

        public Builder sortby(GroupMsgSortBy sortby) {
            this.sortby = sortby;
            return this;
        }

        public Builder orderby(GroupMsgOrderBy orderby) {
            this.orderby = orderby;
            return this;
        }

        public Builder cacheKey(Long cacheKey) {
            this.cacheKey = cacheKey;
            return this;
        }

        public Builder compress(Boolean compress) {
            this.compress = compress;
            return this;
        }

        @Override
        public GroupMsgSearchReq build() {
            return new GroupMsgSearchReq(this);
        }
    }
}
