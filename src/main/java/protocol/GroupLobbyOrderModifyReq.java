/*
 * Request that holds an ordered list of uint64 group ids plus one parent group id, stored under
 * the field name parendGid. The Builder's gids setter passes the list through checkForNulls, and
 * the constructor stores it through immutableCopyOf. equals and hashCode cover both fields.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class GroupLobbyOrderModifyReq extends Message {

    /**
     * Empty-list default for gids. The constructor does not apply it.
     */
    public static final List<Long> DEFAULT_GIDS = Collections.emptyList();

    public static final Long DEFAULT_PARENDGID = Long.valueOf(0L);

    /**
     * Repeated field whose list order is part of equality, so the same ids in another order make a
     * different message.
     */
    @ProtoField(tag = 1, label = Label.REPEATED, type = Datatype.UINT64)
    public final List<Long> gids;

    @ProtoField(tag = 2, type = Datatype.UINT64)
    public final Long parendGid;

    private GroupLobbyOrderModifyReq(Builder builder) {
        this.gids = immutableCopyOf(builder.gids);
        this.parendGid = builder.parendGid;
        setBuilder(builder);
    }

    public boolean equals(Object obj) {
        boolean z = true;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof GroupLobbyOrderModifyReq)) {
            return false;
        }
        GroupLobbyOrderModifyReq other = (GroupLobbyOrderModifyReq) obj;
        if (!(equals(this.gids, other.gids) && equals(this.parendGid, other.parendGid))) {
            z = false;
        }
        return z;
    }

    public int hashCode() {
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // A null list adds 1 rather than 0, which matches an empty list's hash under the List
        // contract, so null and empty gids hash alike. gids [] with parendGid 2 gives 1*37 + 2 =
        // 39.
        int result2 = ((this.gids != null ? this.gids.hashCode() : 1) * 37) + (this.parendGid != null ? this.parendGid.hashCode() : 0);
        this.hashCode = result2;
        return result2;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<GroupLobbyOrderModifyReq> {
        public List<Long> gids;
        public Long parendGid;

        public Builder() {
        }

        public Builder(GroupLobbyOrderModifyReq message) {
            super(message);
            if (message != null) {
                this.gids = GroupLobbyOrderModifyReq.copyOf(message.gids);
                this.parendGid = message.parendGid;
            }
        }

        public Builder gids(List<Long> gids) {
            this.gids = checkForNulls(gids);
            return this;
        }

        public Builder parendGid(Long parendGid) {
            this.parendGid = parendGid;
            return this;
        }

        public GroupLobbyOrderModifyReq build() {
            return new GroupLobbyOrderModifyReq(this);
        }
    }
}
