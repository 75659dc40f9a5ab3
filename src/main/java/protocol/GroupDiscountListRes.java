/*
 * Immutable protobuf message holding a uint32 game id under tag 1 and a gids string under tag 2.
 * Callers set fields on the nested Builder and call build(), which passes the builder to the
 * private constructor; that constructor copies each field and registers the builder through
 * setBuilder.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class GroupDiscountListRes extends Message {

	public static final Integer DEFAULT_GAMEID = 0;
	public static final String DEFAULT_GIDS = "";

	@ProtoField(tag = 1, type = Datatype.UINT32)
	public final Integer gameid;

	@ProtoField(tag = 2, type = Datatype.STRING)
	public final String gids;

	/**
	 * Fields are copied unchanged, so a field never set on the builder stays null instead of
	 * taking its DEFAULT_ value.
	 */
	private GroupDiscountListRes(Builder builder) {
		this.gameid = builder.gameid;
		this.gids = builder.gids;
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object o) {
		if (o == this)
			return true;
		if (!(o instanceof GroupDiscountListRes))
			return false;
		GroupDiscountListRes other = (GroupDiscountListRes) o;
		return equals(gameid, other.gameid) && equals(gids, other.gids);
	}

	@Override
	public int hashCode() {
		// The hash is cached in the inherited hashCode field, where 0 means not yet computed, so a
		// hash that really is 0 gets recomputed on every call; for example, gameid 5 with gids
		// null gives 5*37+0 = 185.
		int result = hashCode;
		if (result == 0) {
			result = gameid != null ? gameid.hashCode() : 0;
			result = result * 37 + (gids != null ? gids.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static Builder newBuilder() {
		return new Builder();
	}

	public static final class Builder extends Message.Builder<GroupDiscountListRes> {

		public Integer gameid;
		public String gids;

		public Builder() {
		}

		/**
		 * A null message leaves every field null, the same as the no-argument constructor.
		 */
		public Builder(GroupDiscountListRes message) {
			super(message);
			if (message == null)
				return;
			this.gameid = message.gameid;
			this.gids = message.gids;
		}

		public Builder gameid(Integer gameid) {
			this.gameid = gameid;
			return this;
		}

		public Builder gids(String gids) {
			this.gids = gids;
			return this;
		}

		@Override
		public GroupDiscountListRes build() {
			return new GroupDiscountListRes(this);
		}
	}

}
