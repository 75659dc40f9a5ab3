/*
 * Immutable response message holding two repeated fields, a list of GroupMsgList entries under tag
 * 1 and a list of UserInfo records under tag 2, encoded with Wire. Callers fill a Builder through
 * its setters or its copy constructor and then call build(), which hands the builder to the
 * private constructor. equals and hashCode work on the two lists in tag order.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class GroupMsgListRes extends Message {

	public static final java.util.List<GroupMsgList> DEFAULT_MSGLISTS = Collections
			.emptyList();

	@ProtoField(label = Label.REPEATED, tag = 1)
	public final List<GroupMsgList> msglists;

	public static final java.util.List<UserInfo> DEFAULT_USERS = Collections
			.emptyList();

	@ProtoField(label = Label.REPEATED, tag = 2)
	public final List<UserInfo> users;

	private GroupMsgListRes(Builder builder) {
		msglists = immutableCopyOf(builder.msglists);
		users = immutableCopyOf(builder.users);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object o) {
		if (o == this)
			return true;
		if (!(o instanceof GroupMsgListRes))
			return false;
		GroupMsgListRes other = (GroupMsgListRes) o;
		return equals(msglists, other.msglists)
				&& equals(users, other.users);
	}

	@Override
	public int hashCode() {
		// The hashCode field is a cache inherited from Message, where 0 means not yet computed, so
		// a result that happens to be 0 is recomputed on every call. A null list adds 1, the same
		// as an empty list's hash, so null and empty hash alike. Example with both lists empty:
		// result = 1, then 1*37 + 1 = 38.
		int result = hashCode;
		if (result == 0) {
			result = msglists != null ? msglists.hashCode() : 1;

            result = (result*37) + (users != null ? users.hashCode() : 1);

			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends
			Message.Builder<GroupMsgListRes> {

		public List<GroupMsgList> msglists;
		public List<UserInfo> users;

		public Builder() {
		}

		public Builder(GroupMsgListRes message) {
			super(message);
			if (message == null)
				return;

			msglists = copyOf(message.msglists);
			users = copyOf(message.users);
		}

		public Builder msglists(List<GroupMsgList> msglists) {
			this.msglists = checkForNulls(msglists);
			return this;
		}

		public Builder users(List<UserInfo> users) {
			this.users = checkForNulls(users);
			return this;
		}

		@Override
		public GroupMsgListRes build() {
			return new GroupMsgListRes(this);
		}
	}

	public static Builder newBuilder() {
		return new GroupMsgListRes.Builder();
	}

}
