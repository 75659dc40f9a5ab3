/*
 * Immutable Wire protobuf message with an optional statTime string and four optional unsigned
 * 32-bit integers: timeLen, Num, gid and uid. The nested Builder collects values through chained
 * setters, and build() copies them into the private constructor. Builder(message) turns a message
 * back into an editable builder. equals compares all five fields, and hashCode combines them with
 * multiplier 37, caching the result in the inherited field.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class ActRegVoice extends Message {

	public static final String DEFAULT_STATTIME = "";
	public static final Integer DEFAULT_TIMELEN = 0;
	public static final Integer DEFAULT_NUM = 0;
	public static final Integer DEFAULT_GID = 0;
	public static final Integer DEFAULT_UID = 0;
	@ProtoField(tag = 1, type = Message.Datatype.STRING)
	public final String statTime;
	@ProtoField(tag = 2, type = Message.Datatype.UINT32)
	public final Integer timeLen;
	/**
	 * The capitalised name Num is kept consistently in the field, the builder field and the
	 * setter, so any code that reads it must use that spelling.
	 */
	@ProtoField(tag = 3, type = Message.Datatype.UINT32)
	public final Integer Num;
	@ProtoField(tag = 4, type = Message.Datatype.UINT32)
	public final Integer gid;
	/**
	 * uid here is a uint32 held in an Integer, unlike the 64-bit Long uid in ActRegMemberStateRes,
	 * so the two cannot be copied across without conversion.
	 */
	@ProtoField(tag = 5, type = Message.Datatype.UINT32)
	public final Integer uid;

	private ActRegVoice(ActRegVoice.Builder builder) {
		this.statTime = builder.statTime;
		this.timeLen = builder.timeLen;
		this.Num = builder.Num;
		this.gid = builder.gid;
		this.uid = builder.uid;
		this.setBuilder(builder);
	}

	public boolean equals(Object other) {
		if (other == this) {
			return true;
		} else if (!(other instanceof ActRegVoice)) {
			return false;
		} else {
			ActRegVoice o = (ActRegVoice)other;
			return equals(this.statTime, o.statTime) && equals(this.timeLen, o.timeLen) && equals(this.Num, o.Num) && equals(this.gid, o.gid) && equals(this.uid, o.uid);
		}
	}

	public int hashCode() {
		int hashCode = this.hashCode;
		// The hash is cached only when it is nonzero. An all-null message hashes to 0 and repeats
		// this work on every call.
		if (hashCode == 0) {
			hashCode = this.statTime != null?this.statTime.hashCode():0;
			hashCode = hashCode * 37 + (this.timeLen != null?this.timeLen.hashCode():0);
			hashCode = hashCode * 37 + (this.Num != null?this.Num.hashCode():0);
			hashCode = hashCode * 37 + (this.gid != null?this.gid.hashCode():0);
			hashCode = hashCode * 37 + (this.uid != null?this.uid.hashCode():0);
			this.hashCode = hashCode;
		}

		return hashCode;
	}

	public static ActRegVoice.Builder newBuilder() {
		return new ActRegVoice.Builder();
	}

	public static final class Builder extends Message.Builder<ActRegVoice> {
		public String statTime;
		public Integer timeLen;
		public Integer Num;
		public Integer gid;
		public Integer uid;

		public Builder() {
		}

		public Builder(ActRegVoice message) {
			super(message);
			if (message != null) {
				this.statTime = message.statTime;
				this.timeLen = message.timeLen;
				this.Num = message.Num;
				this.gid = message.gid;
				this.uid = message.uid;
			}

		}

		public ActRegVoice.Builder statTime(String statTime) {
			this.statTime = statTime;
			return this;
		}

		public ActRegVoice.Builder timeLen(Integer timeLen) {
			this.timeLen = timeLen;
			return this;
		}

		public ActRegVoice.Builder Num(Integer Num) {
			this.Num = Num;
			return this;
		}

		public ActRegVoice.Builder gid(Integer gid) {
			this.gid = gid;
			return this;
		}

		public ActRegVoice.Builder uid(Integer uid) {
			this.uid = uid;
			return this;
		}

		/**
		 * Every field is optional, so build() runs no required-field check.
		 */
		public ActRegVoice build() {
			return new ActRegVoice(this);
		}
	}
}
