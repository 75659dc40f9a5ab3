/*
 * Immutable response to a group message search, holding the search parameters (group id, start
 * revision, message type, content types, sort key and direction), the result counts, the matching
 * GroupMsg list, the users involved, an error code and a cache key. A Builder gathers values
 * through chained setters or by copying an existing response. build() passes the builder to the
 * private constructor, which reads each builder field once. equals compares all twelve fields in
 * tag order, and hashCode folds them with a multiplier of 37, caching the result in the inherited
 * hashCode field.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class GroupMsgSearchRes extends
        Message {

    /**
     * The constructor never applies these defaults, so a field left unset in the builder stays
     * null in the built message. These constants are the values to read in its place.
     */
    public static final Long DEFAULT_GID = 0L;

    public static final Long DEFAULT_INDEX = 0L;

    public static final Long DEFAULT_TOTALRESULTS = 0L;

    public static final Integer DEFAULT_FETCHS = 0;

    /**
     * Search defaults are normal group messages, sorted by revision, in descending order.
     */
    public static final GroupMsgType DEFAULT_MSGTYPE = GroupMsgType.GroupMsgNormal;

    public static final java.util.List<MessageContentType> DEFAULT_CONTENTTYPES = Collections
            .emptyList();

    public static final GroupMsgSortBy DEFAULT_SORTBY = GroupMsgSortBy.GroupMsgSortByRevision;

    public static final GroupMsgOrderBy DEFAULT_ORDERBY = GroupMsgOrderBy.GroupMsgOrderByDesc;

    public static final java.util.List<GroupMsg> DEFAULT_MSGS = Collections
            .emptyList();

    
	/**
	 * An absent errcode is to be read as Success.
	 */
	public static final ErrCode DEFAULT_ERRCODE = ErrCode.Success;
	
	public static final java.util.List<UserInfo> DEFAULT_USERS = 
			Collections.emptyList();
	
	public static final Long DEFAULT_CACHEKEY = 0L;

    /**
     * 查询的群Gid
     */
    @ProtoField(tag = 1, type = Datatype.UINT64)
    public final Long gid;

    /**
     * 起始查询条件的记录号：grpmsg的Revision号
     */
    @ProtoField(tag = 2, type = Datatype.UINT64)
    public final Long index;

    /**
     * 总共的搜索结果数量
     */
    @ProtoField(tag = 3, type = Datatype.UINT64)
    public final Long totalresults;

    /**
     * 本轮共搜索几条结果
     */
    @ProtoField(tag = 4, type = Datatype.UINT32)
    public final Integer fetchs;

    /**
     * 搜索的消息类型
     */
    @ProtoField(tag = 5, type = Datatype.ENUM)
    public final GroupMsgType msgtype;    
    /**
     * 扩展的消息类型，表明content的类型
     */
    @ProtoField(label = Label.REPEATED, tag = 6, type = Datatype.ENUM)
    public final List<MessageContentType> contentTypes;

    /**
     * 排序依据
     */
    @ProtoField(tag = 7, type = Datatype.ENUM)
    public final GroupMsgSortBy sortby;

    /**
     * 排序方向
     */
    @ProtoField(tag = 8, type = Datatype.ENUM)
    public final GroupMsgOrderBy orderby; 
    
    /**
     * 返回的消息结构体
     */
    @ProtoField(label = Label.REPEATED, tag = 9)
    public final List<GroupMsg> msgs;

    /**
     * 错误信息
     */
    @ProtoField(tag = 10, type = Datatype.ENUM)
    public final ErrCode errcode;
    
    /**
     * Like msgs, this repeated field has no datatype in its annotation, so each element is encoded
     * as a nested message rather than as an enum.
     */
    @ProtoField(label = Label.REPEATED, tag = 11)
    public final List<UserInfo> users;
    
    /**
     * cacheKey is signed INT64 while gid, index and totalresults are UINT64. All four are Long in
     * Java, so an unsigned value above Long.MAX_VALUE shows up as a negative Long in those three
     * fields.
     */
    @ProtoField(tag = 12, type = Datatype.INT64)
    public final Long cacheKey;

    /**
     * Scalar and enum fields are taken from the builder as they are, and only the three lists go
     * through immutableCopyOf. setBuilder runs last, after every field is assigned.
     */
    private GroupMsgSearchRes(Builder builder) {
        gid = builder.gid;
        index = builder.index;
        totalresults = builder.totalresults;
        fetchs = builder.fetchs;
        msgtype = builder.msgtype;
        contentTypes = immutableCopyOf(builder.contentTypes);
        sortby = builder.sortby;
        orderby = builder.orderby;
        msgs = immutableCopyOf(builder.msgs);
        errcode = builder.errcode;
        users = immutableCopyOf(builder.users);
        cacheKey = builder.cacheKey;
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this)
            return true;
        if (!(o instanceof GroupMsgSearchRes))
            return false;
        GroupMsgSearchRes other = (GroupMsgSearchRes) o;
        // The && chain short-circuits in tag order, so the first differing field ends the
        // comparison.
        return equals(gid, other.gid) && equals(index, other.index)
                && equals(totalresults, other.totalresults)
                && equals(fetchs, other.fetchs)
                && equals(msgtype, other.msgtype)
                && equals(contentTypes, other.contentTypes)
                && equals(sortby, other.sortby)
                && equals(orderby, other.orderby)
                && equals(msgs, other.msgs)
                && equals(errcode, other.errcode)
                && equals(users, other.users)
                && equals(cacheKey,other.cacheKey);
    }

    @Override
    public int hashCode() {
        // Null scalars and enums add 0 while a null list adds 1, which is also an empty list's
        // hash. Example with gid = 7 and everything else null: 7, then a null index gives 7*37 + 0
        // = 259, and each later step multiplies by 37 again.
        int result = hashCode;
        if (result == 0) {
            result = gid != null ? gid.hashCode() : 0;

            result = (result * 37) + (index != null ? index.hashCode() : 0);

            result = (result * 37)
                    + (totalresults != null ? totalresults.hashCode() : 0);

            result = (result * 37) + (fetchs != null ? fetchs.hashCode() : 0);

            result = (result * 37)
                    + (msgtype != null ? msgtype.hashCode() : 0);

            result = (result * 37)
                    + (contentTypes != null ? contentTypes.hashCode() : 1);

            result = (result * 37) + (sortby != null ? sortby.hashCode() : 0);

            result = (result * 37)
                    + (orderby != null ? orderby.hashCode() : 0);

            result = (result * 37) + (msgs != null ? msgs.hashCode() : 1);

            result = (result * 37)
                    + (errcode != null ? errcode.hashCode() : 0);

            result = (result * 37)
                    + (users != null ? users.hashCode() : 1);
            
            result = (result * 37)
                    + (cacheKey != null ? cacheKey.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    /**
     * Mutable counterpart with one public field per message field. Fields can be set directly or
     * through the chained setters before build().
     */
    public static final class Builder extends
            Message.Builder<GroupMsgSearchRes> {

        public Long gid;

        public Long index;

        public Long totalresults;

        public Integer fetchs;

        public GroupMsgType msgtype;

        public List<MessageContentType> contentTypes;

        public GroupMsgSortBy sortby;

        public GroupMsgOrderBy orderby;

        public List<GroupMsg> msgs;

        public ErrCode errcode;

        public List<UserInfo> users;
        
        public Long cacheKey;

        public Builder() {
        }

        /**
         * super(message) must come first by Java's rules, so the null check follows it, and a null
         * message leaves an empty builder. List fields are taken through copyOf, while the rest
         * are assigned directly.
         */
        public Builder(GroupMsgSearchRes message) {
            super(message);
            if (message == null)
                return;

            gid = message.gid;
            index = message.index;
            totalresults = message.totalresults;
            fetchs = message.fetchs;
            msgtype = message.msgtype;
            contentTypes = copyOf(message.contentTypes);
            sortby = message.sortby;
            orderby = message.orderby;
            msgs = copyOf(message.msgs);
            errcode = message.errcode;
            users = copyOf(message.users);
            cacheKey = message.cacheKey;
        }

        public Builder gid(Long gid) {
            this.gid = gid;
            return this;
        }

        public Builder index(Long index) {
            this.index = index;
            return this;
        }

        public Builder totalresults(Long totalresults) {
            this.totalresults = totalresults;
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

        /**
         * Only the three list setters pass their argument through checkForNulls. The other setters
         * store the value as given, including null.
         */
        public Builder contentTypes(List<MessageContentType> contentTypes) {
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

        public Builder msgs(List<GroupMsg> msgs) {
            this.msgs = checkForNulls(msgs);
            return this;
        }

        public Builder errcode(ErrCode errcode) {
            this.errcode = errcode;
            return this;
        }

        public Builder users(List<UserInfo> users) {
            this.users = checkForNulls(users);
            return this;
        }
        
        public Builder cacheKey(Long cacheKey) {
            this.cacheKey = cacheKey;
            return this;
        }
        
        /**
         * Each call creates a new message from the builder's current fields, so the builder can be
         * changed and built again.
         */
        @Override
        public GroupMsgSearchRes build() {
            return new GroupMsgSearchRes(this);
        }
    }

    public static Builder newBuilder() {
        return new GroupMsgSearchRes.Builder();
    }

}
