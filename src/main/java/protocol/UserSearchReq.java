/*
 * Immutable Wire request describing a user search. It carries a keyword and a location, paging by
 * index and fetchs, a sex filter, the search mode and sort order, online and showing flags, a
 * signed sortkey and an optional UserInfo template message. The nested Builder gathers these
 * values, and build() copies them into the final fields without checking any, since none is
 * required. equals compares all eleven fields, and hashCode combines them in declaration order,
 * caching the result in the inherited hashCode field.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class UserSearchReq extends Message {

    public static final String DEFAULT_KEYWORD = "";
    public static final String DEFAULT_LOCATION = "";
    public static final Integer DEFAULT_INDEX = 0;
    public static final Integer DEFAULT_FETCHS = 0;
    public static final SexType DEFAULT_SEX = SexType.Unknow;
    /**
     * Both enum defaults are the constants numbered 0 in UserSearchBy and UserSearchOrderBy, which
     * are the unknown mode and descending order.
     */
    public static final UserSearchBy DEFAULT_SEARCHBY = UserSearchBy.UserSearchByUnKnow;
    public static final UserSearchOrderBy DEFAULT_ORDERBY = UserSearchOrderBy.UserSearchOrderByDesc;
    public static final Boolean DEFAULT_ONLINE = false;
    public static final Boolean DEFAULT_SHOWING = false;
    public static final Long DEFAULT_SORTKEY = 0L;

    @ProtoField(tag = 1, type = Message.Datatype.STRING)
    public final String keyword;

    @ProtoField(tag = 2, type = Message.Datatype.UINT32)
    public final Integer index;

    /**
     * Tags skip 4 and jump from 11 to 20, and it is these numbers, not the field order, that
     * identify each value on the wire.
     */
    @ProtoField(tag = 3, type = Message.Datatype.UINT32)
    public final Integer fetchs;

    /**
     * 性别 see SexType
     */
    @ProtoField(tag = 5, type = Message.Datatype.ENUM)
    public final SexType sex;

    /**
     * 查询方式 see UserSearchBy
     */
    @ProtoField(tag = 6, type = Message.Datatype.ENUM)
    public final UserSearchBy searchby;

    /**
     * 查询排序方式 see UserSearchOrderBy
     */
    @ProtoField(tag = 7, type = Message.Datatype.ENUM)
    public final UserSearchOrderBy orderby;

    @ProtoField(tag = 8, type = Message.Datatype.STRING)
    public final String location;

    /**
     * 是否查询在线
     */
    @ProtoField(tag = 9, type = Message.Datatype.BOOL)
    public final Boolean online;

    @ProtoField(tag = 10, type = Message.Datatype.BOOL)
    public final Boolean showing;

    /**
     * Only sortkey uses INT64, a signed type, whereas index and fetchs are UINT32 values held in
     * signed Integers.
     */
    @ProtoField(tag = 11, type = Message.Datatype.INT64)
    public final Long sortkey;

    /**
     * 查询模板
     */
    @ProtoField(tag = 20)
    public final UserInfo template;

    private UserSearchReq(Builder builder) {
        this.keyword = builder.keyword;
        this.index = builder.index;
        this.fetchs = builder.fetchs;
        this.sex = builder.sex;
        this.searchby = builder.searchby;
        this.orderby = builder.orderby;
        this.location = builder.location;
        this.online = builder.online;
        this.showing = builder.showing;
        this.sortkey = builder.sortkey;
        this.template = builder.template;
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof UserSearchReq)) return false;
        UserSearchReq o = (UserSearchReq) other;
        return equals(keyword, o.keyword)
                && equals(index, o.index)
                && equals(fetchs, o.fetchs)
                && equals(sex, o.sex)
                && equals(searchby, o.searchby)
                && equals(orderby, o.orderby)
                && equals(location, o.location)
                && equals(online, o.online)
                && equals(showing, o.showing)
                && equals(sortkey, o.sortkey)
                && equals(template, o.template);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // With every field null, each step adds 0 and the result stays 0, so such an empty request
        // is rehashed on every call.
        if (result == 0) {
            result = keyword != null ? keyword.hashCode() : 0;
            result = result * 37 + (index != null ? index.hashCode() : 0);
            result = result * 37 + (fetchs != null ? fetchs.hashCode() : 0);
            result = result * 37 + (sex != null ? sex.hashCode() : 0);
            result = result * 37 + (searchby != null ? searchby.hashCode() : 0);
            result = result * 37 + (orderby != null ? orderby.hashCode() : 0);
            result = result * 37 + (location != null ? location.hashCode() : 0);
            result = result * 37 + (online != null ? online.hashCode() : 0);
            result = result * 37 + (showing != null ? showing.hashCode() : 0);
            result = result * 37 + (sortkey != null ? sortkey.hashCode() : 0);
            // template contributes its own hashCode, so hashing a search request also hashes the
            // whole UserInfo template.
            result = result * 37 + (template != null ? template.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends Message.Builder<UserSearchReq> {

        public String keyword;
        public Integer index;
        public Integer fetchs;
        public SexType sex;
        public UserSearchBy searchby;
        public UserSearchOrderBy orderby;
        public String location;
        public Boolean online;
        public Boolean showing;
        public Long sortkey;
        public UserInfo template;

        public Builder() {
        }

        /**
         * Copies every field from message, including template as the same reference, so a new
         * request can be built from an existing one with a few changes. A null message gives an
         * empty builder.
         */
        public Builder(UserSearchReq message) {
            super(message);
            if (message == null) return;
            this.keyword = message.keyword;
            this.index = message.index;
            this.fetchs = message.fetchs;
            this.sex = message.sex;
            this.searchby = message.searchby;
            this.orderby = message.orderby;
            this.location = message.location;
            this.online = message.online;
            this.showing = message.showing;
            this.sortkey = message.sortkey;
            this.template = message.template;
        }

        /**
         * Setters store values as given, including null, and return the builder so calls can be
         * chained before build().
         */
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

        public Builder sex(SexType sex) {
            this.sex = sex;
            return this;
        }

        public Builder searchby(UserSearchBy searchby) {
            this.searchby = searchby;
            return this;
        }

        public Builder orderby(UserSearchOrderBy orderby) {
            this.orderby = orderby;
            return this;
        }

        public Builder location(String location) {
            this.location = location;
            return this;
        }

        public Builder online(Boolean online) {
            this.online = online;
            return this;
        }

        public Builder showing(Boolean showing) {
            this.showing = showing;
            return this;
        }

        public Builder sortkey(Long sortkey) {
            this.sortkey = sortkey;
            return this;
        }

        public Builder template(UserInfo template) {
            this.template = template;
            return this;
        }

        @Override
        public UserSearchReq build() {
            // There is no checkRequiredFields call here, because no field of this message is
            // labelled REQUIRED.
            return new UserSearchReq(this);
        }
    }

}
