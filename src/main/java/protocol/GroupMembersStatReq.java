/*
 * Requests member statistics for a span given by startTime and endTime. The request is built
 * through the nested Builder and frozen by build().
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * 工会成员统计请求
 */
public final class GroupMembersStatReq extends Message {

    /**
     * Both ends default to 0, but unset fields stay null on the message; the defaults apply only
     * where a reader substitutes them.
     */
    public static final Long DEFAULT_STARTTIME = 0L;
    /**
     * SINT64 uses zigzag encoding, so negative times encode in a few bytes rather than the ten
     * bytes a negative int64 takes.
     */
    public static final Long DEFAULT_ENDTIME = 0L;

    /**
     * 开始时间
     */
    @ProtoField(tag = 1, type = Datatype.SINT64)
    public final Long startTime;

    /**
     * 结束时间
     */
    @ProtoField(tag = 2, type = Datatype.SINT64)
    public final Long endTime;

    /**
     * There is no check that startTime comes before endTime, so an inverted or empty span passes
     * through unchanged.
     */
    private GroupMembersStatReq(Builder builder) {
        this.startTime = builder.startTime;
        this.endTime = builder.endTime;
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof GroupMembersStatReq)) {
            return false;
        }
        GroupMembersStatReq o = (GroupMembersStatReq) obj;
        return equals(startTime, o.startTime) && equals(endTime, o.endTime);
    }

    /**
     * Example: startTime 1 and endTime 2 give a Long hash of 1, times 37, plus 2, which is 39;
     * that value is then cached.
     */
    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = (startTime != null ? startTime.hashCode() : 0);
            result = result * 37 + (endTime != null ? endTime.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends Message.Builder<GroupMembersStatReq> {

        public Long startTime;
        public Long endTime;

        public Builder() {
        }

        public Builder(GroupMembersStatReq message) {
            super(message);
            if (message == null) {
                return;
            }
            this.startTime = message.startTime;
            this.endTime = message.endTime;
        }

        /**
         * 开始时间
         */
        public Builder startTime(Long startTime) {
            this.startTime = startTime;
            return this;
        }

        /**
         * 结束时间
         */
        public Builder endTime(Long endTime) {
            this.endTime = endTime;
            return this;
        }

        @Override
        public GroupMembersStatReq build() {
            return new GroupMembersStatReq(this);
        }
    }
}
