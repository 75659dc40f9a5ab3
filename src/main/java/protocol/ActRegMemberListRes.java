/*
 * Immutable Wire reply that holds a repeated list of ActRegMemberList entries named uids. The
 * Builder accepts the list through uids(), which rejects null elements, and build() stores an
 * immutable copy of it.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Label.REPEATED;

public final class ActRegMemberListRes extends Message {

	public static final List<ActRegMemberList> DEFAULT_UIDS = Collections.emptyList();

	/**
	 * No scalar datatype is given because each element is an embedded ActRegMemberList message.
	 */
	@ProtoField(tag = 1, label = REPEATED)
	public final List<ActRegMemberList> uids;

	private ActRegMemberListRes(Builder builder) {
		this.uids = immutableCopyOf(builder.uids);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object other) {
		if (other == this)
			return true;
		if (!(other instanceof ActRegMemberListRes))
			return false;
		ActRegMemberListRes o = (ActRegMemberListRes) other;
		return equals(uids, o.uids);
	}

	@Override
	public int hashCode() {
		int hashCode = this.hashCode;
		if (hashCode == 0) {
			// A null list hashes to 1, the same value as an empty list.
			hashCode = uids != null ? uids.hashCode() : 1;
			this.hashCode = hashCode;
		}
		return hashCode;
	}

	public static Builder newBuilder() {
		return new Builder();
	}

	public static final class Builder extends Message.Builder<ActRegMemberListRes> {

		public Builder() {
		}

		public Builder(ActRegMemberListRes message) {
			super(message);
			if (message == null)
				return;
			// The builder gets its own copy, so edits to it leave the source message's list
			// unchanged.
			this.uids = copyOf(message.uids);
		}

		public Builder uids(List<ActRegMemberList> uids) {
			this.uids = checkForNulls(uids);
			return this;
		}

		@Override
		public ActRegMemberListRes build() {
			return new ActRegMemberListRes(this);
		}

		public List<ActRegMemberList> uids;
	}

}
