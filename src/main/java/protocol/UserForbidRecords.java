/*
 * Immutable Wire protobuf message for one user's ban record, with ten optional fields tagged 1 to
 * 10 that cover the user, timing, reason, operator, a type and two limit flags. A caller sets
 * values through the public Builder's chained setters, each of which stores one field and returns
 * the builder. build() then passes the builder to the private constructor, which copies every
 * field and hands the builder to setBuilder. Fields that were never set stay null, because the
 * constructor does not apply the DEFAULT_ constants. equals and hashCode both cover all ten
 * fields, and the hash is cached in the inherited hashCode field after its first use.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class UserForbidRecords extends Message {

	/**
	 * Fallback values declared next to the fields; nothing in this class assigns them to the
	 * fields.
	 */
	public static final Long DEFAULT_UID = 0L;
	public static final Integer DEFAULT_STATE = 0;
	public static final String DEFAULT_FORBIDTIME = "";
	public static final Integer DEFAULT_FORBIDSECOND = 0;
	public static final Integer DEFAULT_REASONTYPE = 0;
	public static final String DEFAULT_REASON = "";
	public static final Long DEFAULT_OPUID = 0L;
	public static final Integer DEFAULT_TYPE = 0;
	public static final Boolean DEFAULT_COINSLIMIT = false;
	public static final Boolean DEFAULT_LOGINLIMIT = false;

	/**
	 * The UINT64 value is held in a signed Long, so a value above Long.MAX_VALUE reads back as a
	 * negative number in Java.
	 */
	@ProtoField(tag = 1, type = Message.Datatype.UINT64)
	public final Long uid;
	@ProtoField(tag = 2, type = Message.Datatype.UINT32)
	public final Integer state;
	@ProtoField(tag = 3, type = Message.Datatype.STRING)
	public final String forbidTime;
	@ProtoField(tag = 4, type = Message.Datatype.INT32)
	public final Integer forbidSecond;
	@ProtoField(tag = 5, type = Message.Datatype.INT32)
	public final Integer reasonType;
	@ProtoField(tag = 6, type = Message.Datatype.STRING)
	public final String reason;
	@ProtoField(tag = 7, type = Message.Datatype.UINT64)
	public final Long opUid;
	@ProtoField(tag = 8, type = Message.Datatype.UINT32)
	public final Integer type;
	@ProtoField(tag = 9, type = Message.Datatype.BOOL)
	public final Boolean coinsLimit;
	@ProtoField(tag = 10, type = Message.Datatype.BOOL)
	public final Boolean loginLimit;

	private UserForbidRecords(Builder builder) {
		uid = builder.uid;
		state = builder.state;
		forbidTime = builder.forbidTime;
		forbidSecond = builder.forbidSecond;
		reasonType = builder.reasonType;
		reason = builder.reason;
		opUid = builder.opUid;
		type = builder.type;
		coinsLimit = builder.coinsLimit;
		loginLimit = builder.loginLimit;
		// Gives the builder to the Wire base class, which keeps the builder's unknown fields with
		// this message.
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object other) {
		if (other == this)
			return true;
		if (!(other instanceof UserForbidRecords))
			return false;
		UserForbidRecords o = (UserForbidRecords) other;
		// Fields are compared in tag order. The static equals helper from Message treats two nulls
		// as equal, so an unset field matches only another unset field.
		return equals(uid, o.uid) && equals(state, o.state)
				&& equals(forbidTime, o.forbidTime)
				&& equals(forbidSecond, o.forbidSecond)
				&& equals(reasonType, o.reasonType)
				&& equals(reason, o.reason) && equals(opUid, o.opUid)
				&& equals(type, o.type) && equals(coinsLimit, o.coinsLimit)
				&& equals(loginLimit, o.loginLimit);
	}

	@Override
	public int hashCode() {
		// A cached value of zero means "not yet computed", so a record whose mixed hash really is
		// 0 is recomputed on every call. Each field is folded in as result*37 plus its hash, with
		// null counting as 0. For example, uid 5 and state 1 give 5*37+1 = 186 before forbidTime
		// is added.
		int result = hashCode;
		if (result == 0) {
			result = uid != null ? uid.hashCode() : 0;
			result = result * 37 + (state != null ? state.hashCode() : 0);
			result = result * 37
					+ (forbidTime != null ? forbidTime.hashCode() : 0);
			result = result * 37
					+ (forbidSecond != null ? forbidSecond.hashCode() : 0);
			result = result * 37
					+ (reasonType != null ? reasonType.hashCode() : 0);
			result = result * 37 + (reason != null ? reason.hashCode() : 0);
			result = result * 37 + (opUid != null ? opUid.hashCode() : 0);
			result = result * 37 + (type != null ? type.hashCode() : 0);
			result = result * 37
					+ (coinsLimit != null ? coinsLimit.hashCode() : 0);
			result = result * 37
					+ (loginLimit != null ? loginLimit.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static Builder newBuilder() {
		return new Builder();
	}

	public static final class Builder extends
			Message.Builder<UserForbidRecords> {

		public Long uid;
		public Integer state;
		public String forbidTime;
		public Integer forbidSecond;
		public Integer reasonType;
		public String reason;
		public Long opUid;
		public Integer type;
		public Boolean coinsLimit;
		public Boolean loginLimit;

		public Builder() {

		}

		/**
		 * Copy constructor for editing an existing record. A null message leaves every field null;
		 * otherwise each field is copied across by reference.
		 */
		public Builder(UserForbidRecords message) {
			super(message);
			if (message == null)
				return;
			uid = message.uid;
			state = message.state;
			forbidTime = message.forbidTime;
			forbidSecond = message.forbidSecond;
			reasonType = message.reasonType;
			reason = message.reason;
			opUid = message.opUid;
			type = message.type;
			coinsLimit = message.coinsLimit;
			loginLimit = message.loginLimit;
		}

		public Builder uid(Long uid) {
			this.uid = uid;
			return this;
		}

		public Builder state(Integer state) {
			this.state = state;
			return this;
		}

		public Builder forbidTime(String forbidTime) {
			this.forbidTime = forbidTime;
			return this;
		}

		public Builder forbidSecond(Integer forbidSecond) {
			this.forbidSecond = forbidSecond;
			return this;
		}

		public Builder reasonType(Integer reasonType) {
			this.reasonType = reasonType;
			return this;
		}

		public Builder reason(String reason) {
			this.reason = reason;
			return this;
		}

		public Builder opUid(Long opUid) {
			this.opUid = opUid;
			return this;
		}

		public Builder type(Integer type) {
			this.type = type;
			return this;
		}

		public Builder coinsLimit(Boolean coinsLimit) {
			this.coinsLimit = coinsLimit;
			return this;
		}

		public Builder loginLimit(Boolean loginLimit) {
			this.loginLimit = loginLimit;
			return this;
		}

		/**
		 * No required-field check is made, so build() succeeds even when every field is unset.
		 */
		@Override
		public UserForbidRecords build() {
			return new UserForbidRecords(this);
		}
	}
}
