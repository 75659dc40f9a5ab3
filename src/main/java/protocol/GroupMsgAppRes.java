/*
 * Carries a required group id and a list of GroupMsgApp entries. The Builder collects them,
 * build() fails if gid is missing, and the constructor freezes an immutable copy of the list so
 * the message cannot be changed afterwards.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

/**
 * 获取群消息应用
 */
public final class GroupMsgAppRes extends Message {

    public static final Long DEFAULT_GID = 0L;

    /**
     * Shared empty list that a reader can fall back to when no apps are present.
     */
    public static final List<GroupMsgApp> DEFAULT_APPS = Collections.<GroupMsgApp>emptyList();

    /** 群ID */
    @ProtoField(tag = 1, label = Label.REQUIRED, type = Datatype.UINT64)
    public final Long gid;

    /** 群消息应用 */
    @ProtoField(tag = 2, label = Label.REPEATED)
    public final List<GroupMsgApp> apps;

    private GroupMsgAppRes(Builder builder) {
        this.gid = builder.gid;
        this.apps = immutableCopyOf(builder.apps);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof GroupMsgAppRes)) return false;
        GroupMsgAppRes o2 = (GroupMsgAppRes) o;
        // Lists compare element by element in order, so the same apps in a different order make
        // two responses unequal.
        return equals(gid, o2.gid)
                && equals(apps, o2.apps);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = gid != null ? gid.hashCode() : 0;
            result = result * 37 + (apps != null ? apps.hashCode() : 1);
            hashCode = result;
        }
        return result;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<GroupMsgAppRes> {

        public Long gid;

        public List<GroupMsgApp> apps;

        public Builder() {
            super();
        }

        public Builder(GroupMsgAppRes message) {
            super(message);
            if (message == null) return;
            this.gid = message.gid;
            // copyOf gives the builder its own mutable list, so adding to it leaves the source
            // message untouched.
            this.apps = copyOf(message.apps);
        }

        /** 群ID */
        public Builder gid(Long gid) {
            this.gid = gid;
            return this;
        }

        /** 群消息应用 */
        public Builder apps(List<GroupMsgApp> apps) {
            // Null elements are rejected here; assigning the public field directly skips that
            // check.
            this.apps = checkForNulls(apps);
            return this;
        }

        @Override
        public GroupMsgAppRes build() {
            checkRequiredFields();
            return new GroupMsgAppRes(this);
        }
    }
}
