/*
 * Immutable Wire protobuf request for a ban search. It carries a nested UserForbidInfo, a
 * ForbidSearchBy enum value and two unsigned counts, index and fetchs. All four fields are
 * optional. Values go from the chained Builder setters through build() into the private
 * constructor. equals and hashCode cover all four fields, and the hash is cached after its first
 * use.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class UserForbidSearchReq extends Message {

	public static final ForbidSearchBy DEFAULT_SEARCHBY = ForbidSearchBy.ForbidSearchBy_None;
	public static final Integer DEFAULT_INDEX = 0;
	public static final Integer DEFAULT_FETCHS = 0;

	/**
	 * No datatype is given, so Wire treats this as a nested message field, and its own equals and
	 * hashCode feed into this message's.
	 */
	@ProtoField(tag = 1)
	public final UserForbidInfo forbidInfo;
	@ProtoField(tag = 2, type = Message.Datatype.ENUM)
	public final ForbidSearchBy searchBy;
	/**
	 * The UINT32 value is held in a signed Integer, so a number above Integer.MAX_VALUE reads as
	 * negative.
	 */
	@ProtoField(tag = 3, type = Message.Datatype.UINT32)
	public final Integer index;
	@ProtoField(tag = 4, type = Message.Datatype.UINT32)
	public final Integer fetchs;

	private UserForbidSearchReq(Builder builder) {
		forbidInfo = builder.forbidInfo;
		searchBy = builder.searchBy;
		index = builder.index;
		fetchs = builder.fetchs;
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object other) {
		if (other == this)
			return true;
		if (!(other instanceof UserForbidSearchReq))
			return false;
		UserForbidSearchReq o = (UserForbidSearchReq) other;
		return equals(forbidInfo, o.forbidInfo) && equals(searchBy, o.searchBy)
				&& equals(index, o.index) && equals(fetchs, o.fetchs);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// The nested message's hash starts the chain. For example, a forbidInfo hash of 2 with
			// a null searchBy gives 2*37+0 = 74 before index is folded in.
			result = forbidInfo != null ? forbidInfo.hashCode() : 0;
			result = result * 37 + (searchBy != null ? searchBy.hashCode() : 0);
			result = result * 37 + (index != null ? index.hashCode() : 0);
			result = result * 37 + (fetchs != null ? fetchs.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static Builder newBuilder() {
		return new Builder();
	}

	public static final class Builder extends
			Message.Builder<UserForbidSearchReq> {

		public UserForbidInfo forbidInfo;
		public ForbidSearchBy searchBy;
		public Integer index;
		public Integer fetchs;

		public Builder() {

		}

		public Builder(UserForbidSearchReq message) {
			super(message);
			if (message == null)
				return;
			forbidInfo = message.forbidInfo;
			searchBy = message.searchBy;
			index = message.index;
			fetchs = message.fetchs;
		}

		public Builder forbidInfo(UserForbidInfo forbidInfo) {
			this.forbidInfo = forbidInfo;
			return this;
		}

		public Builder searchBy(ForbidSearchBy searchBy) {
			this.searchBy = searchBy;
			return this;
		}

		public Builder index(Integer index) {
			this.index = index;
			return this;
		}

		public Builder fetchs(Integer fetchs) {
			this.fetchs = fetchs;
			return this;
		}

		/**
		 * Nothing is required here, so an empty builder still builds a message with all four
		 * fields null.
		 */
		@Override
		public UserForbidSearchReq build() {
			return new UserForbidSearchReq(this);
		}
	}
}
