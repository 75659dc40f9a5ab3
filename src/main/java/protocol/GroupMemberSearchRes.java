/*
 * Carries one page of group-member search results back to the caller, together with the query
 * parameters it answered. Paging, role bounds, sort, search mode, keyword and gameid are echoed,
 * alongside a totalresults count and the members list. Building goes through the nested Builder
 * and build(). The private constructor copies the scalar fields and takes an immutable copy of the
 * member list, so the finished message cannot change and can cache its hash.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class GroupMemberSearchRes extends Message {

    /**
     * Field tags differ from the request: keyword is tag 10 here but tag 4 there, and totalresults
     * takes tag 3, which shifts fetchs to 4. Fields must therefore be matched by name, not by tag,
     * when echoing a request into a response.
     */
    public static final String DEFAULT_KEYWORD = "";
    public static final Long DEFAULT_GID = 0L;
    public static final Integer DEFAULT_INDEX = 0;
    public static final Integer DEFAULT_TOTALRESULTS = 0;
    public static final Integer DEFAULT_FETCHS = 0;
    public static final GroupMemberRoler DEFAULT_MINIROLER = GroupMemberRoler.GroupMemberRoler_None;
    public static final GroupMemberRoler DEFAULT_MAXIROLER = GroupMemberRoler.GroupMemberRoler_None;
    public static final GroupMemberSortBy DEFAULT_SORTBY = GroupMemberSortBy.GroupMemberSortByRoler;
    public static final GroupMemberOrderBy DEFAULT_ORDERBY = GroupMemberOrderBy.GroupMemberOrderByDesc;
    public static final GroupMemberSearchBy DEFAULT_SEARCHBY = GroupMemberSearchBy.GroupMemberSearchByAll;
    /**
     * The default for members is an empty, immutable list rather than null.
     */
    public static final List<GroupMember> DEFAULT_MEMBERS = Collections.emptyList();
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
     * totalresults is set independently of members. Nothing here ties it to members.size(), so a
     * page may hold fewer entries than this count.
     */
    @ProtoField(tag = 3, type = Datatype.UINT32)
    public final Integer totalresults;

    /**
     * 每页多少条记录
     */
    @ProtoField(tag = 4, type = Datatype.UINT32)
    public final Integer fetchs;

    /**
     * 请求中的参数，原样用回
     */
    @ProtoField(tag = 5, type = Datatype.ENUM)
    public final GroupMemberRoler miniroler;

    @ProtoField(tag = 6, type = Datatype.ENUM)
    public final GroupMemberRoler maxiroler;

    @ProtoField(tag = 7, type = Datatype.ENUM)
    public final GroupMemberSortBy sortby;

    @ProtoField(tag = 8, type = Datatype.ENUM)
    public final GroupMemberOrderBy orderby;

    @ProtoField(tag = 9, type = Datatype.ENUM)
    public final GroupMemberSearchBy searchby;

    @ProtoField(tag = 10, type = Datatype.STRING)
    public final String keyword;

    /**
     * 结果列表
     */
    @ProtoField(tag = 11, label = Label.REPEATED)
    public final List<GroupMember> members;

    /**
     * 游戏区ID
     */
    @ProtoField(tag = 12, type = Datatype.UINT32)
    public final Integer gameid;

    /**
     * members is copied into an immutable list, so later changes to the builder's list cannot
     * reach the built message. Every other field is copied by reference, and setBuilder carries
     * over the builder's unknown fields.
     */
    private GroupMemberSearchRes(Builder builder) {
        this.gid = builder.gid;
        this.index = builder.index;
        this.totalresults = builder.totalresults;
        this.fetchs = builder.fetchs;
        this.miniroler = builder.miniroler;
        this.maxiroler = builder.maxiroler;
        this.sortby = builder.sortby;
        this.orderby = builder.orderby;
        this.searchby = builder.searchby;
        this.keyword = builder.keyword;
        this.members = immutableCopyOf(builder.members);
        this.gameid = builder.gameid;
        setBuilder(builder);
    }

    /**
     * Equality covers all twelve fields. The members lists are compared element by element through
     * List.equals, so order matters.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof GroupMemberSearchRes)) {
            return false;
        }
        GroupMemberSearchRes o = (GroupMemberSearchRes) obj;
        return equals(gid, o.gid) && equals(index, o.index) && equals(totalresults, o.totalresults)
                && equals(fetchs, o.fetchs) && equals(miniroler, o.miniroler) && equals(maxiroler, o.maxiroler)
                && equals(sortby, o.sortby) && equals(orderby, o.orderby) && equals(searchby, o.searchby)
                && equals(keyword, o.keyword) && equals(members, o.members) && equals(gameid, o.gameid);
    }

    /**
     * Uses the same cached, multiply-by-37 scheme as the request, except that a null members
     * contributes 1 instead of 0. An empty List also hashes to 1, so an unset list and an empty
     * one give the same hash.
     */
    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = (gid != null ? gid.hashCode() : 0);
            result = result * 37 + (index != null ? index.hashCode() : 0);
            result = result * 37 + (totalresults != null ? totalresults.hashCode() : 0);
            result = result * 37 + (fetchs != null ? fetchs.hashCode() : 0);
            result = result * 37 + (miniroler != null ? miniroler.hashCode() : 0);
            result = result * 37 + (maxiroler != null ? maxiroler.hashCode() : 0);
            result = result * 37 + (sortby != null ? sortby.hashCode() : 0);
            result = result * 37 + (orderby != null ? orderby.hashCode() : 0);
            result = result * 37 + (searchby != null ? searchby.hashCode() : 0);
            result = result * 37 + (keyword != null ? keyword.hashCode() : 0);
            result = result * 37 + (members != null ? members.hashCode() : 1);
            result = result * 37 + (gameid != null ? gameid.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Holds members as a plain list until build() takes its immutable copy.
     */
    public static final class Builder extends Message.Builder<GroupMemberSearchRes> {

        public Long gid;
        public Integer index;
        public Integer totalresults;
        public Integer fetchs;
        public GroupMemberRoler miniroler;
        public GroupMemberRoler maxiroler;
        public GroupMemberSortBy sortby;
        public GroupMemberOrderBy orderby;
        public GroupMemberSearchBy searchby;
        public String keyword;
        public List<GroupMember> members;
        public Integer gameid;

        public Builder() {
        }

        /**
         * copyOf gives the builder its own list of members, so adding to builder.members does not
         * touch the source message's list. A null message leaves every field null.
         */
        public Builder(GroupMemberSearchRes message) {
            super(message);
            if (message == null) {
                return;
            }
            this.gid = message.gid;
            this.index = message.index;
            this.totalresults = message.totalresults;
            this.fetchs = message.fetchs;
            this.miniroler = message.miniroler;
            this.maxiroler = message.maxiroler;
            this.sortby = message.sortby;
            this.orderby = message.orderby;
            this.searchby = message.searchby;
            this.keyword = message.keyword;
            this.members = copyOf(message.members);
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
            this.index = index;
            return this;
        }

        public Builder totalresults(Integer totalresults) {
            this.totalresults = totalresults;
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
         * 请求中的参数，原样用回
         */
        public Builder miniroler(GroupMemberRoler miniroler) {
            this.miniroler = miniroler;
            return this;
        }

        /**
         * Nothing here checks that the echoed values match the original request; the builder
         * accepts whatever is set.
         */
        public Builder maxiroler(GroupMemberRoler maxiroler) {
            this.maxiroler = maxiroler;
            return this;
        }

        public Builder sortby(GroupMemberSortBy sortby) {
            this.sortby = sortby;
            return this;
        }

        public Builder orderby(GroupMemberOrderBy orderby) {
            this.orderby = orderby;
            return this;
        }

        public Builder searchby(GroupMemberSearchBy searchby) {
            this.searchby = searchby;
            return this;
        }

        public Builder keyword(String keyword) {
            this.keyword = keyword;
            return this;
        }

        /**
         * 结果列表
         */
        public Builder members(List<GroupMember> members) {
            // checkForNulls, from the Wire base builder, rejects a list containing a null element,
            // so no null GroupMember can enter the result. The list itself is stored as given
            // until build() copies it.
            this.members = checkForNulls(members);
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
         * Each call produces an independent message from the builder's current state.
         */
        @Override
        public GroupMemberSearchRes build() {
            return new GroupMemberSearchRes(this);
        }
    }
}
