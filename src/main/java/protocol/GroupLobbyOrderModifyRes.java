/*
 * Empty response message with no fields, built through a Builder that carries only the base state.
 */
package protocol;

import com.squareup.wire.Message;

public final class GroupLobbyOrderModifyRes extends Message {
    private GroupLobbyOrderModifyRes(Builder builder) {
        setBuilder(builder);
    }

    /**
     * Every instance equals every other instance, while null and other types fail instanceof and
     * return false.
     */
    public boolean equals(Object obj) {
        if (obj instanceof GroupLobbyOrderModifyRes) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // A constant hash keeps all these mutually equal instances hashing alike.
        return 0;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<GroupLobbyOrderModifyRes> {
        public Builder() {
        }

        public Builder(GroupLobbyOrderModifyRes message) {
            super(message);
        }

        public GroupLobbyOrderModifyRes build() {
            return new GroupLobbyOrderModifyRes(this);
        }
    }
}
