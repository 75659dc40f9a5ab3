/*
 * Immutable Wire record for one member entry, with six optional fields: uid, act, state, charmLv,
 * dateTime and nick. It is the element type of the uids list in ActRegMemberListRes. build() moves
 * the Builder's public fields into final fields without any required-field check, so any mix of
 * nulls is accepted.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Datatype.UINT32;
import static com.squareup.wire.Message.Datatype.UINT64;

public final class ActRegMemberList extends Message {

	public static final String DEFAULT_ACT = "";
	public static final String DEFAULT_DATETIME = "";
	public static final String DEFAULT_NICK = "";
	public static final Long DEFAULT_UID = 0L;
	public static final Integer DEFAULT_STATE = 0;
	public static final Integer DEFAULT_CHARMLV = 0;

	@ProtoField(tag = 1, type = UINT64)
	public final Long uid;

	@ProtoField(tag = 2, type = STRING)
	public final String act;

	/**
	 * UINT32 is held in a signed Integer, so a wire value of 4294967295 reads back as -1. The same
	 * holds for charmLv.
	 */
	@ProtoField(tag = 3, type = UINT32)
	public final Integer state;

	@ProtoField(tag = 4, type = UINT32)
	public final Integer charmLv;

	/**
	 * dateTime is carried as a plain string; nothing here parses it or checks its format.
	 */
	@ProtoField(tag = 5, type = STRING)
	public final String dateTime;

	@ProtoField(tag = 6, type = STRING)
	public final String nick;

	private ActRegMemberList(Builder builder) {
		this.uid = builder.uid;
		this.act = builder.act;
		this.state = builder.state;
		this.charmLv = builder.charmLv;
		this.dateTime = builder.dateTime;
		this.nick = builder.nick;
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object other) {
		if (other == this)
			return true;
		if (!(other instanceof ActRegMemberList))
			return false;
		ActRegMemberList o = (ActRegMemberList) other;
		// Compares the six fields in declaration order and stops at the first mismatch.
		return equals(uid, o.uid) && equals(act, o.act) && equals(state, o.state) && equals(charmLv, o.charmLv)
				&& equals(dateTime, o.dateTime) && equals(nick, o.nick);
	}

	@Override
	public int hashCode() {
		int hashCode = this.hashCode;
		if (hashCode == 0) {
			// Folds the six fields in declaration order with multiplier 37, and a null field adds
			// 0. With only uid 2 and state 1 set, the steps are 2, 74, 2739, 101343, 3749691 and
			// 138738567. Large values wrap around in int arithmetic, which is harmless for a hash.
			hashCode = uid != null ? uid.hashCode() : 0;
			hashCode = hashCode * 37 + (act != null ? act.hashCode() : 0);
			hashCode = hashCode * 37 + (state != null ? state.hashCode() : 0);
			hashCode = hashCode * 37 + (charmLv != null ? charmLv.hashCode() : 0);
			hashCode = hashCode * 37 + (dateTime != null ? dateTime.hashCode() : 0);
			hashCode = hashCode * 37 + (nick != null ? nick.hashCode() : 0);
			this.hashCode = hashCode;
		}
		return hashCode;
	}

	public static Builder newBuilder() {
		return new Builder();
	}

	public static final class Builder extends Message.Builder<ActRegMemberList> {

		public Builder() {
		}

		/**
		 * Starts from a copy of every field, so one value can be changed and the entry rebuilt.
		 */
		public Builder(ActRegMemberList message) {
			super(message);
			if (message == null)
				return;
			this.uid = message.uid;
			this.act = message.act;
			this.state = message.state;
			this.charmLv = message.charmLv;
			this.dateTime = message.dateTime;
			this.nick = message.nick;
		}

		public Builder uid(Long uid) {
			this.uid = uid;
			return this;
		}

		public Builder act(String act) {
			this.act = act;
			return this;
		}

		public Builder state(Integer state) {
			this.state = state;
			return this;
		}

		public Builder charmLv(Integer charmLv) {
			this.charmLv = charmLv;
			return this;
		}

		public Builder dateTime(String dateTime) {
			this.dateTime = dateTime;
			return this;
		}

		public Builder nick(String nick) {
			this.nick = nick;
			return this;
		}

		@Override
		public ActRegMemberList build() {
			return new ActRegMemberList(this);
		}

		public Long uid;

		public String act;

		public Integer state;

		public Integer charmLv;

		public String dateTime;

		public String nick;
	}

}
