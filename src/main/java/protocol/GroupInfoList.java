/*
 * Immutable protobuf message wrapping a repeated list of GroupInfo entries under tag 1. A Builder
 * collects the list, and build() passes it to the private constructor, which stores the result of
 * immutableCopyOf and registers the builder.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class GroupInfoList extends Message {

	public static final List<GroupInfo> DEFAULT_GROUPS = Collections
			.emptyList();

	@ProtoField(tag = 1, label = Label.REPEATED)
	public final List<GroupInfo> groups;

	private GroupInfoList(Builder builder) {
		this.groups = immutableCopyOf(builder.groups);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object o) {
		if (o == this)
			return true;
		if (!(o instanceof GroupInfoList))
			return false;
		GroupInfoList other = (GroupInfoList) o;
		return equals(groups, other.groups);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// A null list hashes to 1, matching the java.util.List hash of an empty list, and the
			// result is cached in the inherited field.
			result = groups != null ? groups.hashCode() : 1;
			hashCode = result;
		}
		return result;
	}

	public static Builder newBuilder() {
		return new Builder();
	}

	public static final class Builder extends Message.Builder<GroupInfoList> {

		public List<GroupInfo> groups;

		public Builder() {
		}

		public Builder(GroupInfoList message) {
			super(message);
			if (message == null)
				return;
			// The builder starts from a copyOf of the message's list, and a null message leaves
			// groups null.
			this.groups = copyOf(message.groups);
		}

		public Builder groups(List<GroupInfo> groups) {
			this.groups = checkForNulls(groups);
			return this;
		}

		@Override
		public GroupInfoList build() {
			return new GroupInfoList(this);
		}
	}

}
