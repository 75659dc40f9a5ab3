/*
 * Builds and holds an immutable search request for members of one group: paging through index and
 * fetchs, a keyword or template to match, lower and upper role bounds, sort key and direction,
 * search mode, and gameid. Callers fill the nested Builder, either empty from newBuilder() or
 * copied from an existing request. build() then hands the Builder to the private constructor,
 * which copies each field once. After that the message cannot change, which is what lets hashCode
 * cache its result. Unset fields stay null, because the DEFAULT_ constants are never applied here.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class GroupMemberSearchReq extends Message {

    /**
     * These are the values a reader substitutes when a field is null. The constructor never copies
     * them in, so a request built with nothing set has all eleven fields null rather than these
     * values; template has no default at all.
     */
    public static final String DEFAULT_KEYWORD = "";
    /**
     * gid is UINT64 but held in a signed Long, so a group id above Long.MAX_VALUE reads back as a
     * negative number.
     */
    public static final Long DEFAULT_GID = 0L;
    public static final Integer DEFAULT_INDEX = 0;
    public static final Integer DEFAULT_FETCHS = 0;
    /**
     * Both role bounds share the same None default, so once defaults are substituted a reader
     * cannot tell an explicit None bound from an unset one.
     */
    public static final GroupMemberRoler DEFAULT_MINIROLER = GroupMemberRoler.GroupMemberRoler_None;
    public static final GroupMemberRoler DEFAULT_MAXIROLER = GroupMemberRoler.GroupMemberRoler_None;
    public static final GroupMemberSortBy DEFAULT_SORTBY = GroupMemberSortBy.GroupMemberSortByRoler;
    public static final GroupMemberOrderBy DEFAULT_ORDERBY = GroupMemberOrderBy.GroupMemberOrderByDesc;
    public static final GroupMemberSearchBy DEFAULT_SEARCHBY = GroupMemberSearchBy.GroupMemberSearchByAll;
    public static final Integer DEFAULT_GAMEID = 0;

    /**
     * 公会id
     */
    @ProtoField(tag = 1, type = Datatype.UINT64)
    public final Long gid;

    /**
     * 分页起始地址
     */
    @ProtoField(tag = 2, type = Datatype.UINT32)
    public final Integer index;

    /**
     * 每页多少条记录
     */
    @ProtoField(tag = 3, type = Datatype.UINT32)
    public final Integer fetchs;

    /**
     * 关键词
     */
    @ProtoField(tag = 4, type = Datatype.STRING)
    public final String keyword;

    /**
     * 成员最小的公会职责
     */
    @ProtoField(tag = 5, type = Datatype.ENUM)
    public final GroupMemberRoler miniroler;

    /**
     * 成员最大的公会职责
     */
    @ProtoField(tag = 6, type = Datatype.ENUM)
    public final GroupMemberRoler maxiroler;

    /**
     * sort方式
     */
    @ProtoField(tag = 7, type = Datatype.ENUM)
    public final GroupMemberSortBy sortby;

    /**
     * 正序还是逆序
     */
    @ProtoField(tag = 8, type = Datatype.ENUM)
    public final GroupMemberOrderBy orderby;

    /**
     * 搜索方式：关键字搜索，模版搜索
     */
    @ProtoField(tag = 9, type = Datatype.ENUM)
    public final GroupMemberSearchBy searchby;

    /**
     * 查询模版
     */
    @ProtoField(tag = 11)
    public final GroupMember template;

    /**
     * 游戏区ID
     */
    @ProtoField(tag = 12, type = Datatype.UINT32)
    public final Integer gameid;

    /**
     * Copies the builder's fields as they are, with no validation or defaulting, so a fetchs of 0
     * or inverted role bounds pass through unchanged. setBuilder lets the base Message keep the
     * unknown fields the builder collected, so they survive a decode and re-encode.
     */
    private GroupMemberSearchReq(Builder builder) {
        this.gid = builder.gid;
        this.index = builder.index;
        this.fetchs = builder.fetchs;
        this.keyword = builder.keyword;
        this.miniroler = builder.miniroler;
        this.maxiroler = builder.maxiroler;
        this.sortby = builder.sortby;
        this.orderby = builder.orderby;
        this.searchby = builder.searchby;
        this.template = builder.template;
        this.gameid = builder.gameid;
        setBuilder(builder);
    }

    /**
     * Two requests are equal when all eleven fields match pairwise through the base Message's
     * null-safe equals helper, so two nulls count as equal. template is compared through
     * GroupMember's own equals.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof GroupMemberSearchReq)) {
            return false;
        }
        GroupMemberSearchReq o = (GroupMemberSearchReq) obj;
        return equals(gid, o.gid) && equals(index, o.index) && equals(fetchs, o.fetchs) && equals(keyword, o.keyword)
                && equals(miniroler, o.miniroler) && equals(maxiroler, o.maxiroler) && equals(sortby, o.sortby)
                && equals(orderby, o.orderby) && equals(searchby, o.searchby) && equals(template, o.template)
                && equals(gameid, o.gameid);
    }

    /**
     * Computed on the first call and cached in the inherited hashCode field, which starts at 0;
     * this only works because every field is final. Each step multiplies by 37 and adds the next
     * field's hash, with null adding 0, in the same field order as equals. Example: gid 5 with all
     * other fields null gives 5 times 37 to the tenth power, which overflows int and wraps. A
     * result that happens to be 0 is never treated as cached and is recomputed on each call.
     */
    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = (gid != null ? gid.hashCode() : 0);
            result = result * 37 + (index != null ? index.hashCode() : 0);
            result = result * 37 + (fetchs != null ? fetchs.hashCode() : 0);
            result = result * 37 + (keyword != null ? keyword.hashCode() : 0);
            result = result * 37 + (miniroler != null ? miniroler.hashCode() : 0);
            result = result * 37 + (maxiroler != null ? maxiroler.hashCode() : 0);
            result = result * 37 + (sortby != null ? sortby.hashCode() : 0);
            result = result * 37 + (orderby != null ? orderby.hashCode() : 0);
            result = result * 37 + (searchby != null ? searchby.hashCode() : 0);
            result = result * 37 + (template != null ? template.hashCode() : 0);
            result = result * 37 + (gameid != null ? gameid.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    /**
     * Starts an empty builder in which every field stays null until it is set.
     */
    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Mutable counterpart of the message. Its fields are public, so callers may assign them
     * directly or through the chained setters, and each setter returns the same builder.
     */
    public static final class Builder extends Message.Builder<GroupMemberSearchReq> {

        public Long gid;
        public Integer index;
        public Integer fetchs;
        public String keyword;
        public GroupMemberRoler miniroler;
        public GroupMemberRoler maxiroler;
        public GroupMemberSortBy sortby;
        public GroupMemberOrderBy orderby;
        public GroupMemberSearchBy searchby;
        public GroupMember template;
        public Integer gameid;

        public Builder() {
        }

        /**
         * Copies an existing request into a new builder so a variant can be built without touching
         * the original. super(message) lets the base builder take the message's unknown fields,
         * and a null message yields an empty builder. template is shared by reference, not copied.
         */
        public Builder(GroupMemberSearchReq message) {
            super(message);
            if (message == null) {
                return;
            }
            this.gid = message.gid;
            this.index = message.index;
            this.fetchs = message.fetchs;
            this.keyword = message.keyword;
            this.miniroler = message.miniroler;
            this.maxiroler = message.maxiroler;
            this.sortby = message.sortby;
            this.orderby = message.orderby;
            this.searchby = message.searchby;
            this.template = message.template;
            this.gameid = message.gameid;
        }

        /**
         * 公会id
         */
        public Builder gid(Long gid) {
            this.gid = gid;
            return this;
        }

        /**
         * 分页起始地址
         */
        public Builder index(Integer index) {
            // index and fetchs are not range-checked. Because they are UINT32 values held in an
            // Integer, a negative value encodes as a large unsigned number.
            this.index = index;
            return this;
        }

        /**
         * 每页多少条记录
         */
        public Builder fetchs(Integer fetchs) {
            this.fetchs = fetchs;
            return this;
        }

        /**
         * 关键词
         */
        public Builder keyword(String keyword) {
            this.keyword = keyword;
            return this;
        }

        /**
         * 成员最小的公会职责
         */
        public Builder miniroler(GroupMemberRoler miniroler) {
            this.miniroler = miniroler;
            return this;
        }

        /**
         * 成员最大的公会职责
         */
        public Builder maxiroler(GroupMemberRoler maxiroler) {
            this.maxiroler = maxiroler;
            return this;
        }

        /**
         * sort方式
         */
        public Builder sortby(GroupMemberSortBy sortby) {
            this.sortby = sortby;
            return this;
        }

        /**
         * 正序还是逆序
         */
        public Builder orderby(GroupMemberOrderBy orderby) {
            this.orderby = orderby;
            return this;
        }

        /**
         * 搜索方式：关键字搜索，模版搜索
         */
        public Builder searchby(GroupMemberSearchBy searchby) {
            this.searchby = searchby;
            return this;
        }

        /**
         * 查询模版
         */
        public Builder template(GroupMember template) {
            // Stores the reference as given, so a later build() shares this GroupMember rather
            // than copying it.
            this.template = template;
            return this;
        }

        /**
         * 游戏区ID
         */
        public Builder gameid(Integer gameid) {
            this.gameid = gameid;
            return this;
        }

        /**
         * May be called more than once. Each call yields a new message from the builder's current
         * values, and later changes to the builder do not reach messages already built.
         */
        @Override
        public GroupMemberSearchReq build() {
            return new GroupMemberSearchReq(this);
        }
    }
}
