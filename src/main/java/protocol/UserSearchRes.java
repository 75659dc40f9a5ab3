/*
 * A Wire message holding a keyword, two unsigned ints named index and fetchs, and a repeated list
 * of UserInfo messages, under tags 1 to 4. It is filled through the mutable Builder and frozen by
 * build(), which hands the builder to the private constructor. equals compares all four fields,
 * and hashCode caches its result.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class UserSearchRes extends Message {

    /**
     * The constructor never applies these defaults: an unset field stays null in the message, so
     * readers substitute the matching DEFAULT_ value.
     */
    public static final String DEFAULT_KEYWORD = "";
    public static final Integer DEFAULT_INDEX = 0;
    public static final Integer DEFAULT_FETCHS = 0;
    public static final List<UserInfo> DEFAULT_USERS = Collections.emptyList();

    @ProtoField(tag = 1, type = Datatype.STRING)
    public final String keyword;

    @ProtoField(tag = 2, type = Datatype.UINT32)
    public final Integer index;

    @ProtoField(tag = 3, type = Datatype.UINT32)
    public final Integer fetchs;

    @ProtoField(tag = 4, label = Label.REPEATED)
    public final List<UserInfo> users;

    private UserSearchRes(Builder builder) {
        this.keyword = builder.keyword;
        this.index = builder.index;
        this.fetchs = builder.fetchs;
        this.users = immutableCopyOf(builder.users);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof UserSearchRes)) return false;
        UserSearchRes o = (UserSearchRes) other;
        return equals(keyword, o.keyword)
                && equals(index, o.index)
                && equals(fetchs, o.fetchs)
                && equals(users, o.users);
    }

    @Override
    public int hashCode() {
        // hashCode here is the field inherited from Message for caching, and 0 means not yet
        // computed. A null users list adds 1 rather than 0, so with every field null the result is
        // ((0*37+0)*37+0)*37+1 = 1, which is cached. A result that works out to 0 is recomputed on
        // each call.
        int result = hashCode;
        if (result == 0) {
            result = keyword != null ? keyword.hashCode() : 0;
            result = result * 37 + (index != null ? index.hashCode() : 0);
            result = result * 37 + (fetchs != null ? fetchs.hashCode() : 0);
            result = result * 37 + (users != null ? users.hashCode() : 1);
            hashCode = result;
        }
        return result;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends Message.Builder<UserSearchRes> {

        public String keyword;
        public Integer index;
        public Integer fetchs;
        public List<UserInfo> users;

        public Builder() {
        }

        public Builder(UserSearchRes message) {
            super(message);
            // A null message leaves every field null, as the no-argument constructor does.
            if (message == null) return;
            this.keyword = message.keyword;
            this.index = message.index;
            this.fetchs = message.fetchs;
            this.users = copyOf(message.users);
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

        public Builder users(List<UserInfo> users) {
            // checkForNulls checks the list for null elements before it is stored.
            this.users = checkForNulls(users);
            return this;
        }

        @Override
        public UserSearchRes build() {
            return new UserSearchRes(this);
        }
    }
}
