/*
 * Immutable protobuf message describing one change to a group: a uint64 revision under tag 1, a
 * GroupIncrementType giving the kind of change under tag 2, and a nested GroupInfo message under
 * tag 3. Callers fill a Builder and call build(), whose private constructor copies the three
 * fields and registers the builder through setBuilder.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class GroupIncrement extends Message {

	public static final Long DEFAULT_REVISION = 0L;
	public static final GroupIncrementType DEFAULT_TYPE = GroupIncrementType.GroupNone;

	@ProtoField(tag = 1, type = Datatype.UINT64)
	public final Long revision;

	@ProtoField(tag = 2, type = Datatype.ENUM)
	public final GroupIncrementType type;

	@ProtoField(tag = 3)
	public final GroupInfo group;

	/**
	 * Values are taken as set, so an unset revision or type stays null rather than
	 * DEFAULT_REVISION or GroupNone.
	 */
	private GroupIncrement(Builder builder) {
		this.revision = builder.revision;
		this.type = builder.type;
		this.group = builder.group;
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object o) {
		if (o == this)
			return true;
		if (!(o instanceof GroupIncrement))
			return false;
		GroupIncrement other = (GroupIncrement) o;
		return equals(revision, other.revision) && equals(type, other.type)
				&& equals(group, other.group);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// The three field hashes are folded with multiplier 37 and cached in hashCode; for
			// example, revision 2 with type and group null gives (2*37+0)*37+0 = 2738.
			result = revision != null ? revision.hashCode() : 0;
			result = result * 37 + (type != null ? type.hashCode() : 0);
			result = result * 37 + (group != null ? group.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static Builder newBuilder() {
		return new Builder();
	}

	public static final class Builder extends Message.Builder<GroupIncrement> {

		public Long revision;
		public GroupIncrementType type;
		public GroupInfo group;

		public Builder() {
		}

		/**
		 * A null message leaves all three fields null.
		 */
		public Builder(GroupIncrement message) {
			super(message);
			if (message == null)
				return;
			this.revision = message.revision;
			this.type = message.type;
			this.group = message.group;
		}

		public Builder revision(Long revision) {
			this.revision = revision;
			return this;
		}

		public Builder type(GroupIncrementType type) {
			this.type = type;
			return this;
		}

		public Builder group(GroupInfo group) {
			this.group = group;
			return this;
		}

		@Override
		public GroupIncrement build() {
			return new GroupIncrement(this);
		}
	}

}
