/*
 * Immutable Wire protobuf response to a game list report. It holds a cleanold flag, a repeated
 * GameInfo list named addgames and a repeated list of unsigned ints named removesid. Values travel
 * from the chained Builder setters through build() into the private constructor, which snapshots
 * both lists. equals compares all three fields, and hashCode caches a 37-based mix of them in the
 * inherited hashCode field.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class UserGameListReportRes extends Message {

	public static final Boolean DEFAULT_CLEANOLD = false;
	public static final List<GameInfo> DEFAULT_ADDGAMES = Collections
			.emptyList();
	public static final List<Integer> DEFAULT_REMOVESID = Collections
			.emptyList();

	@ProtoField(tag = 1, type = Message.Datatype.BOOL)
	public final Boolean cleanold;
	@ProtoField(label = Label.REPEATED, tag = 2)
	public final List<GameInfo> addgames;
	/**
	 * Repeated UINT32 values are held as Integer, so any value above Integer.MAX_VALUE appears
	 * negative in Java.
	 */
	@ProtoField(label = Label.REPEATED, tag = 3, type = Message.Datatype.UINT32)
	public final List<Integer> removesid;

	private UserGameListReportRes(Builder builder) {
		cleanold = builder.cleanold;
		addgames = immutableCopyOf(builder.addgames);
		removesid = immutableCopyOf(builder.removesid);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object other) {
		if (other == this)
			return true;
		if (!(other instanceof UserGameListReportRes))
			return false;
		UserGameListReportRes o = (UserGameListReportRes) other;
		return equals(cleanold, o.cleanold) && equals(addgames, o.addgames)
				&& equals(removesid, o.removesid);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			result = cleanold != null ? cleanold.hashCode() : 0;
			result = result * 37 + (addgames != null ? addgames.hashCode() : 1);
			// A null list adds 1, the same as the hash of an empty list, so a null removesid and
			// an empty one hash alike.
			result = result * 37
					+ (removesid != null ? removesid.hashCode() : 1);
			hashCode = result;
		}
		return result;
	}

	public static Builder newBuilder() {
		return new Builder();
	}

	public static final class Builder extends
			Message.Builder<UserGameListReportRes> {

		public Boolean cleanold;
		public List<GameInfo> addgames;
		public List<Integer> removesid;

		public Builder() {

		}

		/**
		 * A null message gives an empty builder. Otherwise both lists are copied, so the builder
		 * can change them without affecting the source.
		 */
		public Builder(UserGameListReportRes message) {
			super(message);
			if (message == null)
				return;
			cleanold = message.cleanold;
			addgames = copyOf(message.addgames);
			removesid = copyOf(message.removesid);
		}

		public Builder cleanold(Boolean cleanold) {
			this.cleanold = cleanold;
			return this;
		}

		public Builder addgames(List<GameInfo> addgames) {
			this.addgames = checkForNulls(addgames);
			return this;
		}

		public Builder removesid(List<Integer> removesid) {
			this.removesid = checkForNulls(removesid);
			return this;
		}

		/**
		 * Nothing is required, so build() always reaches the constructor, even from an empty
		 * builder.
		 */
		@Override
		public UserGameListReportRes build() {
			return new UserGameListReportRes(this);
		}
	}
}
