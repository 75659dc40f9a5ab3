/*
 * Immutable Wire protobuf request that reports changes to a game list. It holds a cleanold flag
 * and two repeated GameReport lists, addgames and removegames. Builder setters collect the values,
 * and build() passes them to the private constructor, which makes an immutable copy of each list.
 * equals and hashCode cover all three fields, and the hash is cached after its first use.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class UserGameListReportReq extends Message {

	public static final Boolean DEFAULT_CLEANOLD = false;
	public static final List<GameReport> DEFAULT_ADDGAMES = Collections
			.emptyList();
	public static final List<GameReport> DEFAULT_REMOVEGAMES = Collections
			.emptyList();

	/**
	 * Optional flag that stays null when unset, because the constructor does not apply
	 * DEFAULT_CLEANOLD.
	 */
	@ProtoField(tag = 1, type = Message.Datatype.BOOL)
	public final Boolean cleanold;
	@ProtoField(label = Label.REPEATED, tag = 2)
	public final List<GameReport> addgames;
	@ProtoField(label = Label.REPEATED, tag = 3)
	public final List<GameReport> removegames;

	private UserGameListReportReq(Builder builder) {
		cleanold = builder.cleanold;
		// Each list is snapshotted, so the builder can be changed and reused after build() without
		// altering this message.
		addgames = immutableCopyOf(builder.addgames);
		removegames = immutableCopyOf(builder.removegames);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object other) {
		if (other == this)
			return true;
		if (!(other instanceof UserGameListReportReq))
			return false;
		UserGameListReportReq o = (UserGameListReportReq) other;
		return equals(cleanold, o.cleanold) && equals(addgames, o.addgames)
				&& equals(removegames, o.removegames);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			result = cleanold != null ? cleanold.hashCode() : 0;
			// The lists follow the same 37-based chain. For example, cleanold false (Boolean hash
			// 1237) and an empty addgames (hash 1) give 1237*37+1 = 45770.
			result = result * 37 + (addgames != null ? addgames.hashCode() : 1);
			result = result * 37
					+ (removegames != null ? removegames.hashCode() : 1);
			hashCode = result;
		}
		return result;
	}

	public static Builder newBuilder() {
		return new Builder();
	}

	public static final class Builder extends
			Message.Builder<UserGameListReportReq> {

		public Boolean cleanold;
		public List<GameReport> addgames;
		public List<GameReport> removegames;

		public Builder() {

		}

		public Builder(UserGameListReportReq message) {
			super(message);
			if (message == null)
				return;
			cleanold = message.cleanold;
			addgames = copyOf(message.addgames);
			removegames = copyOf(message.removegames);
		}

		public Builder cleanold(Boolean cleanold) {
			this.cleanold = cleanold;
			return this;
		}

		public Builder addgames(List<GameReport> addgames) {
			// A list that contains a null element is rejected here, at the moment it is set.
			this.addgames = checkForNulls(addgames);
			return this;
		}

		public Builder removegames(List<GameReport> removegames) {
			this.removegames = checkForNulls(removegames);
			return this;
		}

		@Override
		public UserGameListReportReq build() {
			return new UserGameListReportReq(this);
		}
	}
}
