/*
 * Immutable Wire response to a group search, carrying the query's keyword, paging, filters and
 * sort mode alongside the matching groups and a total. A Builder gathers the values; build()
 * passes it to the private constructor, which assigns the scalars directly and routes the groups
 * list through immutableCopyOf. equals and hashCode walk all eleven fields in one fixed order.
 * Unset fields stay null because nothing here applies the DEFAULT_ constants.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

/**
 * 查询群 结果. Query fields carry the request's values and keep its tags.
 */
public final class GroupSearchRes extends Message {

    /**
     * Readers must supply these defaults themselves. For example, an unset keyword is null on the
     * message, not the empty string.
     */
    public static final String DEFAULT_KEYWORD = "";
    public static final Integer DEFAULT_INDEX = 0;
    public static final Integer DEFAULT_FETCHS = 0;
    /**
     * index, fetchs and total are UINT32 carried in Integer, so values past 2147483647 appear
     * negative in Java.
     */
    public static final Integer DEFAULT_TOTAL = 0;
    public static final GroupType DEFAULT_GTYPE = GroupType.Group_Unknown;
    public static final GroupSearchBy DEFAULT_SEARCHBY = GroupSearchBy.GroupSearchByUnknown;
    public static final GroupSearchOrderBy DEFAULT_ORDERBY = GroupSearchOrderBy.GroupSearchOrderByDesc;
    public static final List<GroupInfo> DEFAULT_GROUPS = Collections.emptyList();
    public static final Integer DEFAULT_GAMEID = 0;
    public static final Long DEFAULT_GIFTID = 0L;
    public static final Long DEFAULT_CACHEKEY = 0L;

    @ProtoField(tag = 1, type = Datatype.STRING)
    public final String keyword;

    @ProtoField(tag = 2, type = Datatype.UINT32)
    public final Integer index;

    @ProtoField(tag = 3, type = Datatype.UINT32)
    public final Integer fetchs;

    @ProtoField(tag = 4, type = Datatype.UINT32)
    public final Integer total;

    @ProtoField(tag = 5, type = Datatype.ENUM)
    public final GroupType gtype;

    @ProtoField(tag = 10, type = Datatype.ENUM)
    public final GroupSearchBy searchBy;

    @ProtoField(tag = 11, type = Datatype.ENUM)
    public final GroupSearchOrderBy orderBy;

    /**
     * A repeated message field with no type attribute, so each GroupInfo element is encoded as a
     * nested message.
     */
    @ProtoField(tag = 12, label = Label.REPEATED)
    public final List<GroupInfo> groups;

    /**
     * Tags 16 and 17, like tag 100 below, lie above 15, so each of their field keys takes two
     * bytes on the wire instead of one. Tags 6 to 9, 13 to 15 and 18 to 99 are unused here.
     */
    @ProtoField(tag = 16, type = Datatype.UINT32)
    public final Integer gameid;

    @ProtoField(tag = 17, type = Datatype.UINT64)
    public final Long giftid;

    /**
     * 分页搜索之缓存key
     */
    @ProtoField(tag = 100, type = Datatype.UINT64)
    public final Long cacheKey;

    private GroupSearchRes(Builder builder) {
        this.keyword = builder.keyword;
        this.index = builder.index;
        this.fetchs = builder.fetchs;
        this.total = builder.total;
        this.gtype = builder.gtype;
        this.searchBy = builder.searchBy;
        this.orderBy = builder.orderBy;
        // Only the list goes through immutableCopyOf; every other field is assigned directly.
        this.groups = immutableCopyOf(builder.groups);
        this.gameid = builder.gameid;
        this.giftid = builder.giftid;
        this.cacheKey = builder.cacheKey;
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GroupSearchRes)) return false;
        GroupSearchRes o = (GroupSearchRes) other;
        return equals(keyword, o.keyword)
                && equals(index, o.index)
                && equals(fetchs, o.fetchs)
                && equals(total, o.total)
                && equals(gtype, o.gtype)
                && equals(searchBy, o.searchBy)
                && equals(orderBy, o.orderBy)
                && equals(groups, o.groups)
                && equals(gameid, o.gameid)
                && equals(giftid, o.giftid)
                && equals(cacheKey, o.cacheKey);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // Each step multiplies by 37 and adds the next field's hash. For example, keyword "a"
            // (hash 97) with index 2 and every later field null except groups gives 97, then 3591,
            // and so on through all eleven fields. A null groups list contributes 1, the same as
            // an empty list.
            result = keyword != null ? keyword.hashCode() : 0;
            result = result * 37 + (index != null ? index.hashCode() : 0);
            result = result * 37 + (fetchs != null ? fetchs.hashCode() : 0);
            result = result * 37 + (total != null ? total.hashCode() : 0);
            result = result * 37 + (gtype != null ? gtype.hashCode() : 0);
            result = result * 37 + (searchBy != null ? searchBy.hashCode() : 0);
            result = result * 37 + (orderBy != null ? orderBy.hashCode() : 0);
            result = result * 37 + (groups != null ? groups.hashCode() : 1);
            result = result * 37 + (gameid != null ? gameid.hashCode() : 0);
            result = result * 37 + (giftid != null ? giftid.hashCode() : 0);
            result = result * 37 + (cacheKey != null ? cacheKey.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends Message.Builder<GroupSearchRes> {

        public String keyword;
        public Integer index;
        public Integer fetchs;
        public Integer total;
        public GroupType gtype;
        public GroupSearchBy searchBy;
        public GroupSearchOrderBy orderBy;
        public List<GroupInfo> groups;
        public Integer gameid;
        public Long giftid;
        public Long cacheKey;

        public Builder() {
        }

        /**
         * super(message) runs first. A null message then leaves every field null, and otherwise
         * groups goes through copyOf while the other fields are taken over as they are.
         */
        public Builder(GroupSearchRes message) {
            super(message);
            if (message == null) return;
            this.keyword = message.keyword;
            this.index = message.index;
            this.fetchs = message.fetchs;
            this.total = message.total;
            this.gtype = message.gtype;
            this.searchBy = message.searchBy;
            this.orderBy = message.orderBy;
            this.groups = copyOf(message.groups);
            this.gameid = message.gameid;
            this.giftid = message.giftid;
            this.cacheKey = message.cacheKey;
        }

        public Builder keyword(String keyword) {
            this.keyword = keyword;
            return this;
        }

        public Builder index(Integer index) {
            this.index = index;
            return this;
        }

        public Builder fetchs(Integer fetchs) {
            this.fetchs = fetchs;
            return this;
        }

        public Builder total(Integer total) {
            this.total = total;
            return this;
        }

        public Builder gtype(GroupType gtype) {
            this.gtype = gtype;
            return this;
        }

        public Builder searchBy(GroupSearchBy searchBy) {
            this.searchBy = searchBy;
            return this;
        }

        public Builder orderBy(GroupSearchOrderBy orderBy) {
            this.orderBy = orderBy;
            return this;
        }

        public Builder groups(List<GroupInfo> groups) {
            // Only this setter runs its argument through checkForNulls; the others store any
            // value, null included.
            this.groups = checkForNulls(groups);
            return this;
        }

        public Builder gameid(Integer gameid) {
            this.gameid = gameid;
            return this;
        }

        public Builder giftid(Long giftid) {
            this.giftid = giftid;
            return this;
        }

        /**
         * 分页搜索之缓存key
         */
        public Builder cacheKey(Long cacheKey) {
            this.cacheKey = cacheKey;
            return this;
        }

        @Override
        public GroupSearchRes build() {
            return new GroupSearchRes(this);
        }
    }
}
