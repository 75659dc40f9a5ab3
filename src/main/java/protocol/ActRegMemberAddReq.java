/*
 * Immutable Wire request with a required string act, a required unsigned 64-bit uid and an
 * optional boolean check. Its Builder calls checkRequiredFields before constructing, so build()
 * fails unless act and uid are both set, while check may stay null. Builder(message) copies all
 * three fields, so a caller can change one and rebuild.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.BOOL;
import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Datatype.UINT64;
import static com.squareup.wire.Message.Label.REQUIRED;

public final class ActRegMemberAddReq extends Message {

	public static final String DEFAULT_ACT = "";
	public static final Long DEFAULT_UID = 0L;
	/**
	 * A null check and a check equal to this default count as different values in equals and
	 * hashCode, which compare only the stored field.
	 */
	public static final Boolean DEFAULT_CHECK = false;

	@ProtoField(tag = 1, type = STRING, label = REQUIRED)
	public final String act;

	/**
	 * UINT64 is held in a signed Long, so wire values above Long.MAX_VALUE read back as negative
	 * numbers in Java.
	 */
	@ProtoField(tag = 2, type = UINT64, label = REQUIRED)
	public final Long uid;

	@ProtoField(tag = 3, type = BOOL)
	public final Boolean check;

	private ActRegMemberAddReq(Builder builder) {
		this.act = builder.act;
		this.uid = builder.uid;
		this.check = builder.check;
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object other) {
		if (other == this)
			return true;
		if (!(other instanceof ActRegMemberAddReq))
			return false;
		ActRegMemberAddReq o = (ActRegMemberAddReq) other;
		return equals(act, o.act) && equals(uid, o.uid) && equals(check, o.check);
	}

	@Override
	public int hashCode() {
		int hashCode = this.hashCode;
		if (hashCode == 0) {
			hashCode = act != null ? act.hashCode() : 0;
			hashCode = hashCode * 37 + (uid != null ? uid.hashCode() : 0);
			hashCode = hashCode * 37 + (check != null ? check.hashCode() : 0);
			this.hashCode = hashCode;
		}
		return hashCode;
	}

	public static Builder newBuilder() {
		return new Builder();
	}

	public static final class Builder extends Message.Builder<ActRegMemberAddReq> {

		public Builder() {
		}

		public Builder(ActRegMemberAddReq message) {
			super(message);
			if (message == null)
				return;
			this.act = message.act;
			this.uid = message.uid;
			this.check = message.check;
		}

		public Builder act(String act) {
			this.act = act;
			return this;
		}

		public Builder uid(Long uid) {
			this.uid = uid;
			return this;
		}

		public Builder check(Boolean check) {
			this.check = check;
			return this;
		}

		@Override
		public ActRegMemberAddReq build() {
			// Runs before the constructor, so a builder missing act or uid throws here instead of
			// producing a message.
			checkRequiredFields();
			return new ActRegMemberAddReq(this);
		}

		public String act;

		public Long uid;

		public Boolean check;
	}

}
