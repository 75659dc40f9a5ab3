/*
 * Immutable Wire message pairing an optional dateTime string with an optional unsigned state.
 * build() has no required-field check, so an empty builder yields a message with both fields null.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Datatype.UINT32;

public final class ActRegMemberState extends Message {

	public static final String DEFAULT_DATETIME = "";
	public static final Integer DEFAULT_STATE = 0;

	/**
	 * Carried as a plain string; nothing here parses it or checks its format.
	 */
	@ProtoField(tag = 1, type = STRING)
	public final String dateTime;

	@ProtoField(tag = 2, type = UINT32)
	public final Integer state;

	private ActRegMemberState(Builder builder) {
		this.dateTime = builder.dateTime;
		this.state = builder.state;
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object other) {
		if (other == this)
			return true;
		if (!(other instanceof ActRegMemberState))
			return false;
		ActRegMemberState o = (ActRegMemberState) other;
		return equals(dateTime, o.dateTime) && equals(state, o.state);
	}

	@Override
	public int hashCode() {
		int hashCode = this.hashCode;
		if (hashCode == 0) {
			// For example, dateTime null and state 3 give 0*37+3 = 3.
			hashCode = dateTime != null ? dateTime.hashCode() : 0;
			hashCode = hashCode * 37 + (state != null ? state.hashCode() : 0);
			this.hashCode = hashCode;
		}
		return hashCode;
	}

	public static Builder newBuilder() {
		return new Builder();
	}

	public static final class Builder extends Message.Builder<ActRegMemberState> {

		public Builder() {
		}

		/**
		 * A null message leaves the builder empty. Otherwise both fields are copied so the state
		 * can be changed and the message rebuilt.
		 */
		public Builder(ActRegMemberState message) {
			super(message);
			if (message == null)
				return;
			this.dateTime = message.dateTime;
			this.state = message.state;
		}

		public Builder dateTime(String dateTime) {
			this.dateTime = dateTime;
			return this;
		}

		public Builder state(Integer state) {
			this.state = state;
			return this;
		}

		@Override
		public ActRegMemberState build() {
			return new ActRegMemberState(this);
		}

		public String dateTime;

		public Integer state;
	}

}
