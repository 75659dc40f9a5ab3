/*
 * Immutable protobuf message carrying a repeated list of GameInfo entries under tag 1. The nested
 * Builder collects the list, and build() hands it to the private constructor, which stores the
 * result of immutableCopyOf and registers the builder.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class GroupGames extends Message {

	public static final List<GameInfo> DEFAULT_RELGAMES = Collections
			.emptyList();

	@ProtoField(tag = 1, label = Label.REPEATED)
	public final List<GameInfo> relGames;

	private GroupGames(Builder builder) {
		this.relGames = immutableCopyOf(builder.relGames);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object o) {
		if (o == this)
			return true;
		if (!(o instanceof GroupGames))
			return false;
		GroupGames other = (GroupGames) o;
		return equals(relGames, other.relGames);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// A null list hashes to 1, which is also the java.util.List hash of an empty list, so
			// both cases cache the same value.
			result = relGames != null ? relGames.hashCode() : 1;
			hashCode = result;
		}
		return result;
	}

	public static Builder newBuilder() {
		return new Builder();
	}

	public static final class Builder extends Message.Builder<GroupGames> {

		public List<GameInfo> relGames;

		public Builder() {
		}

		public Builder(GroupGames message) {
			super(message);
			if (message == null)
				return;
			// The builder starts from a copyOf of the message's list, and a null message leaves
			// relGames null.
			this.relGames = copyOf(message.relGames);
		}

		public Builder relGames(List<GameInfo> relGames) {
			this.relGames = checkForNulls(relGames);
			return this;
		}

		@Override
		public GroupGames build() {
			return new GroupGames(this);
		}
	}

}
