/*
 * Carries two repeated uint64 lists of group IDs as an immutable Wire message: one to add (tag 1)
 * and one to delete (tag 2). Values go from the Builder's setters through build() into the private
 * constructor, which copies both lists. equals and hashCode compare and combine the two lists in
 * field order.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class GroupTeamOpReq extends Message {

    public static final List<Long> DEFAULT_ADDGIDS = Collections.emptyList();
    public static final List<Long> DEFAULT_DELGIDS = Collections.emptyList();

    /**
     * 添加的群ID
     */
    @ProtoField(tag = 1, type = Datatype.UINT64, label = Label.REPEATED)
    public final List<Long> addGids;

    /**
     * 删除的群ID
     */
    @ProtoField(tag = 2, type = Datatype.UINT64, label = Label.REPEATED)
    public final List<Long> delGids;

    private GroupTeamOpReq(Builder builder) {
        // Each list is copied on its own, so the message never shares a list with the builder.
        this.addGids = immutableCopyOf(builder.addGids);
        this.delGids = immutableCopyOf(builder.delGids);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof GroupTeamOpReq)) return false;
        GroupTeamOpReq o = (GroupTeamOpReq) obj;
        return equals(addGids, o.addGids)
                && equals(delGids, o.delGids);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = addGids != null ? addGids.hashCode() : 1;
            // Multiplying by 37 before adding keeps the two parts from merging into a plain sum.
            // With addGids set to [] and delGids null, each part is 1 and the result is 1*37+1 =
            // 38.
            result = result * 37 + (delGids != null ? delGids.hashCode() : 1);
            hashCode = result;
        }
        return result;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends Message.Builder<GroupTeamOpReq> {

        public List<Long> addGids;
        public List<Long> delGids;

        public Builder() {
            super();
        }

        public Builder(GroupTeamOpReq message) {
            super(message);
            if (message == null) return;
            // copyOf gives the builder its own lists, so adding IDs here does not change the
            // source message.
            this.addGids = copyOf(message.addGids);
            this.delGids = copyOf(message.delGids);
        }

        /**
         * 添加的群ID
         */
        public Builder addGids(List<Long> addGids) {
            this.addGids = checkForNulls(addGids);
            return this;
        }

        /**
         * 删除的群ID
         */
        public Builder delGids(List<Long> delGids) {
            this.delGids = checkForNulls(delGids);
            return this;
        }

        @Override
        public GroupTeamOpReq build() {
            return new GroupTeamOpReq(this);
        }
    }
}
