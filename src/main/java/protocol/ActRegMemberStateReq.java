/*
 * Immutable Wire request with three required fields: unsigned 64-bit uid and gid, and string act.
 * Here act has tag 3, whereas in ActRegMemberAddReq and ActRegMemberModifyReq act has tag 1.
 * Schema changes must therefore match tags, not field positions.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Datatype.UINT64;
import static com.squareup.wire.Message.Label.REQUIRED;

public final class ActRegMemberStateReq extends Message {

	public static final String DEFAULT_ACT = "";
	public static final Long DEFAULT_UID = 0L;
	public static final Long DEFAULT_GID = 0L;

	/**
	 * UINT64 is held in a signed Long, so wire values above Long.MAX_VALUE read back as negative.
	 * The same holds for gid.
	 */
	@ProtoField(tag = 1, type = UINT64, label = REQUIRED)
	public final Long uid;

	@ProtoField(tag = 2, type = UINT64, label = REQUIRED)
	public final Long gid;

	@ProtoField(tag = 3, type = STRING, label = REQUIRED)
	public final String act;

	private ActRegMemberStateReq(Builder builder) {
		this.uid = builder.uid;
		this.gid = builder.gid;
		this.act = builder.act;
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object other) {
		if (other == this)
			return true;
		if (!(other instanceof ActRegMemberStateReq))
			return false;
		ActRegMemberStateReq o = (ActRegMemberStateReq) other;
		return equals(uid, o.uid) && equals(gid, o.gid) && equals(act, o.act);
	}

	@Override
	public int hashCode() {
		int hashCode = this.hashCode;
		if (hashCode == 0) {
			hashCode = uid != null ? uid.hashCode() : 0;
			// For example, uid 1, gid 2 and act null give 1, then 39, then 1443.
			hashCode = hashCode * 37 + (gid != null ? gid.hashCode() : 0);
			hashCode = hashCode * 37 + (act != null ? act.hashCode() : 0);
			this.hashCode = hashCode;
		}
		return hashCode;
	}

	public static Builder newBuilder() {
		return new Builder();
	}

	public static final class Builder extends Message.Builder<ActRegMemberStateReq> {

		public Builder() {
		}

		public Builder(ActRegMemberStateReq message) {
			super(message);
			if (message == null)
				return;
			this.uid = message.uid;
			this.gid = message.gid;
			this.act = message.act;
		}

		public Builder uid(Long uid) {
			this.uid = uid;
			return this;
		}

		public Builder gid(Long gid) {
			this.gid = gid;
			return this;
		}

		public Builder act(String act) {
			this.act = act;
			return this;
		}

		@Override
		public ActRegMemberStateReq build() {
			// Throws when uid, gid or act is null, so a request lacking any of them is never
			// built.
			checkRequiredFields();
			return new ActRegMemberStateReq(this);
		}

		public Long uid;

		public Long gid;

		public String act;
	}

}
