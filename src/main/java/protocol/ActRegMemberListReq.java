/*
 * Immutable Wire request with four required fields: act, startTime, endTime and an unsigned type1.
 * build() calls checkRequiredFields first, so a builder with any of the four left null cannot
 * produce a message. The time bounds are plain strings that nothing here parses or orders, so a
 * start later than the end passes through unchanged.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Datatype.UINT32;
import static com.squareup.wire.Message.Label.REQUIRED;

public final class ActRegMemberListReq extends Message {

	public static final String DEFAULT_ACT = "";
	public static final String DEFAULT_ENDTIME = "";
	public static final String DEFAULT_STARTTIME = "";
	public static final Integer DEFAULT_TYPE1 = 0;

	@ProtoField(tag = 1, type = STRING, label = REQUIRED)
	public final String act;

	@ProtoField(tag = 2, type = STRING, label = REQUIRED)
	public final String startTime;

	@ProtoField(tag = 3, type = STRING, label = REQUIRED)
	public final String endTime;

	/**
	 * type1 is unsigned on the wire but held in an Integer, so only values up to Integer.MAX_VALUE
	 * read back as positive.
	 */
	@ProtoField(tag = 4, type = UINT32, label = REQUIRED)
	public final Integer type1;

	private ActRegMemberListReq(Builder builder) {
		this.act = builder.act;
		this.startTime = builder.startTime;
		this.endTime = builder.endTime;
		this.type1 = builder.type1;
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object other) {
		if (other == this)
			return true;
		if (!(other instanceof ActRegMemberListReq))
			return false;
		ActRegMemberListReq o = (ActRegMemberListReq) other;
		// All four fields must match; a null equals only another null.
		return equals(act, o.act) && equals(startTime, o.startTime) && equals(endTime, o.endTime)
				&& equals(type1, o.type1);
	}

	@Override
	public int hashCode() {
		int hashCode = this.hashCode;
		if (hashCode == 0) {
			// For example, act "a" (hash 97) with the other three fields null gives 97, then 3589,
			// 132793 and finally 4913341.
			hashCode = act != null ? act.hashCode() : 0;
			hashCode = hashCode * 37 + (startTime != null ? startTime.hashCode() : 0);
			hashCode = hashCode * 37 + (endTime != null ? endTime.hashCode() : 0);
			hashCode = hashCode * 37 + (type1 != null ? type1.hashCode() : 0);
			this.hashCode = hashCode;
		}
		return hashCode;
	}

	public static Builder newBuilder() {
		return new Builder();
	}

	public static final class Builder extends Message.Builder<ActRegMemberListReq> {

		public Builder() {
		}

		/**
		 * Copies all four fields, so a caller can change one bound and rebuild without setting the
		 * rest again.
		 */
		public Builder(ActRegMemberListReq message) {
			super(message);
			if (message == null)
				return;
			this.act = message.act;
			this.startTime = message.startTime;
			this.endTime = message.endTime;
			this.type1 = message.type1;
		}

		public Builder act(String act) {
			this.act = act;
			return this;
		}

		public Builder startTime(String startTime) {
			this.startTime = startTime;
			return this;
		}

		public Builder endTime(String endTime) {
			this.endTime = endTime;
			return this;
		}

		public Builder type1(Integer type1) {
			this.type1 = type1;
			return this;
		}

		@Override
		public ActRegMemberListReq build() {
			// Runs before the constructor, so a missing field throws here instead of yielding a
			// message with a null required value.
			checkRequiredFields();
			return new ActRegMemberListReq(this);
		}

		public String act;

		public String startTime;

		public String endTime;

		public Integer type1;
	}

}
