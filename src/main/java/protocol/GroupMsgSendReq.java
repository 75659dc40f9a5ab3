/*
 * Request to send one GroupMsg to the group whose id is gid, with the two fields encoded by Wire
 * under tags 1 and 2. Values go in through the Builder and build(). equals and hashCode compare
 * and hash gid first, then msg.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class GroupMsgSendReq extends Message {

	public static final Long DEFAULT_GID = 0L;

	/**
	 * 要发送群消息的目的群ID
	 */
	@ProtoField(tag = 1, type = Datatype.UINT64)
	public final Long gid;

	/**
	 * 要发送的消息内容
	 */
	@ProtoField(tag = 2)
	public final GroupMsg msg;

	private GroupMsgSendReq(Builder builder) {
		gid = builder.gid;
		msg = builder.msg;
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object o) {
		if (o == this)
			return true;
		if (!(o instanceof GroupMsgSendReq))
			return false;
		GroupMsgSendReq other = (GroupMsgSendReq) o;
		return equals(gid, other.gid) && equals(msg, other.msg);
	}

	@Override
	public int hashCode() {
		// Cached in the inherited hashCode field, where 0 means not yet computed. With gid = 5 and
		// no msg: 5, then 5*37 + 0 = 185.
		int result = hashCode;
		if (result == 0) {
			result = gid != null ? gid.hashCode() : 0;

			result = (result * 37) + (msg != null ? msg.hashCode() : 0);

			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends
			Message.Builder<GroupMsgSendReq> {

		public Long gid;
		public GroupMsg msg;

		public Builder() {
		}

		/**
		 * A null message leaves the builder empty. Otherwise both fields are copied over by
		 * reference.
		 */
		public Builder(GroupMsgSendReq message) {
			super(message);
			if (message == null)
				return;

			gid = message.gid;
			msg = message.msg;
		}

		/**
		 * 要发送群消息的目的群ID
		 */
		public Builder gid(Long gid) {
			this.gid = gid;
			return this;
		}

		/**
		 * 要发送的消息内容
		 */
		public Builder msg(GroupMsg msg) {
			this.msg = msg;
			return this;
		}

		@Override
		public GroupMsgSendReq build() {
			return new GroupMsgSendReq(this);
		}
	}

	public static Builder newBuilder() {
		return new GroupMsgSendReq.Builder();
	}

}
