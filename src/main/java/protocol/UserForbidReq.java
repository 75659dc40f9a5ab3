/*
 * Immutable Wire protobuf request that puts a user into a UserState, with an optional length,
 * reason code and reason text. A caller fills the Builder through its chained setters and calls
 * build(). build() checks the two REQUIRED fields before the private constructor copies all five
 * values. equals compares all five fields, and hashCode caches a 37-based mix of them in the
 * inherited hashCode field.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class UserForbidReq extends Message {

	public static final Long DEFAULT_UID = 0L;
	public static final UserState DEFAULT_STATE = UserState.UserState_Normal;
	public static final Long DEFAULT_FORBIDSECOND = 0L;
	public static final Integer DEFAULT_REASONTYPE = 0;
	public static final String DEFAULT_REASON = "";

	/**
	 * uid and state are REQUIRED, so build() fails while either one is still null; the other three
	 * fields may be left null.
	 */
	@ProtoField(label = Label.REQUIRED, tag = 1, type = Message.Datatype.UINT64)
	public final Long uid;
	@ProtoField(label = Label.REQUIRED, tag = 2, type = Message.Datatype.ENUM)
	public final UserState state;
	/**
	 * Encoded as signed INT64 and held in a Long, so negative values keep their sign when written
	 * to and read from the wire.
	 */
	@ProtoField(tag = 3, type = Message.Datatype.INT64)
	public final Long forbidsecond;
	@ProtoField(tag = 4, type = Message.Datatype.UINT32)
	public final Integer reasontype;
	@ProtoField(tag = 5, type = Message.Datatype.STRING)
	public final String reason;

	private UserForbidReq(Builder builder) {
		uid = builder.uid;
		state = builder.state;
		forbidsecond = builder.forbidsecond;
		reasontype = builder.reasontype;
		reason = builder.reason;
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object other) {
		if (other == this)
			return true;
		if (!(other instanceof UserForbidReq))
			return false;
		UserForbidReq o = (UserForbidReq) other;
		return equals(uid, o.uid) && equals(state, o.state)
				&& equals(forbidsecond, o.forbidsecond)
				&& equals(reasontype, o.reasontype) && equals(reason, o.reason);
	}

	@Override
	public int hashCode() {
		// Mixes uid, state, forbidsecond, reasontype and reason in that order. Reordering these
		// steps changes the hash of every message.
		int result = hashCode;
		if (result == 0) {
			result = uid != null ? uid.hashCode() : 0;
			result = result * 37 + (state != null ? state.hashCode() : 0);
			result = result * 37
					+ (forbidsecond != null ? forbidsecond.hashCode() : 0);
			result = result * 37
					+ (reasontype != null ? reasontype.hashCode() : 0);
			result = result * 37 + (reason != null ? reason.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static Builder newBuilder() {
		return new Builder();
	}

	public static final class Builder extends Message.Builder<UserForbidReq> {

		public Long uid;
		public UserState state;
		public Long forbidsecond;
		public Integer reasontype;
		public String reason;

		public Builder() {

		}

		/**
		 * A null message gives an empty builder. Otherwise all five values are copied, so the copy
		 * passes the required-field check whenever its source did.
		 */
		public Builder(UserForbidReq message) {
			super(message);
			if (message == null)
				return;
			uid = message.uid;
			state = message.state;
			forbidsecond = message.forbidsecond;
			reasontype = message.reasontype;
			reason = message.reason;
		}

		public Builder uid(Long uid) {
			this.uid = uid;
			return this;
		}

		public Builder state(UserState state) {
			this.state = state;
			return this;
		}

		public Builder forbidsecond(Long forbidsecond) {
			this.forbidsecond = forbidsecond;
			return this;
		}

		public Builder reasontype(Integer reasontype) {
			this.reasontype = reasontype;
			return this;
		}

		public Builder reason(String reason) {
			this.reason = reason;
			return this;
		}

		@Override
		public UserForbidReq build() {
			// The check has to run before construction; without it, a message could be built with
			// uid or state missing.
			checkRequiredFields();
			return new UserForbidReq(this);
		}
	}
}
