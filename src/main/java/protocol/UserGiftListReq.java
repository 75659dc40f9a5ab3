/*
 * An immutable request carrying userId, index, fetchs, itemId and a summary flag. Every field is
 * optional, so build() runs no required-field check and any value may be null. The tags jump from
 * 3 to 6 and then 9, and UserGiftListRes uses those same numbers for its userId, index, itemId and
 * summary fields. equals and hashCode combine all five fields in declaration order.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class UserGiftListReq extends Message {

	/**
	 * None of these defaults are applied by the constructor, so an unset field stays null.
	 */
	public static final Long DEFAULT_USERID = 0L;
	public static final Integer DEFAULT_INDEX = 0;
	public static final Integer DEFAULT_FETCHS = 0;
	public static final Integer DEFAULT_ITEMID = 0;
	public static final Boolean DEFAULT_SUMMARY = false;

	@ProtoField(tag = 1, type = Datatype.UINT64)
	public final Long userId;

	@ProtoField(tag = 2, type = Datatype.UINT32)
	public final Integer index;

	@ProtoField(tag = 3, type = Datatype.UINT32)
	public final Integer fetchs;

	/**
	 * Tags 4, 5, 7 and 8 are unused here. Tag 6 matches itemId in UserGiftListRes.
	 */
	@ProtoField(tag = 6, type = Datatype.UINT32)
	public final Integer itemId;

	/**
	 * Tag 9 matches summary in UserGiftListRes.
	 */
	@ProtoField(tag = 9, type = Datatype.BOOL)
	public final Boolean summary;

	private UserGiftListReq(Builder builder) {
		userId = builder.userId;
		index = builder.index;
		fetchs = builder.fetchs;
		itemId = builder.itemId;
		summary = builder.summary;
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object o) {
		if (o == this)
			return true;
		if (!(o instanceof UserGiftListReq))
			return false;
		UserGiftListReq other = (UserGiftListReq) o;
		return equals(userId, other.userId) && equals(index, other.index)
				&& equals(fetchs, other.fetchs)
				&& equals(itemId, other.itemId)
				&& equals(summary, other.summary);
	}

	@Override
	public int hashCode() {
		// For userId 7 with every other field null, the steps give 7, 259, 9583, 354571 and then
		// 13119127.
		int result = hashCode;
		if (result == 0) {
			result = userId != null ? userId.hashCode() : 0;
			result = result * 37 + (index != null ? index.hashCode() : 0);
			result = result * 37 + (fetchs != null ? fetchs.hashCode() : 0);
			result = result * 37 + (itemId != null ? itemId.hashCode() : 0);
			result = result * 37 + (summary != null ? summary.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static Builder newBuilder() {
		return new Builder();
	}

	public static final class Builder extends Message.Builder<UserGiftListReq> {

		public Long userId;
		public Integer index;
		public Integer fetchs;
		public Integer itemId;
		public Boolean summary;

		public Builder() {
			super();
		}

		public Builder(UserGiftListReq message) {
			super(message);
			// A null source leaves every field null.
			if (message == null)
				return;
			userId = message.userId;
			index = message.index;
			fetchs = message.fetchs;
			itemId = message.itemId;
			summary = message.summary;
		}

		public Builder userId(Long userId) {
			this.userId = userId;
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

		public Builder itemId(Integer itemId) {
			this.itemId = itemId;
			return this;
		}

		public Builder summary(Boolean summary) {
			this.summary = summary;
			return this;
		}

		@Override
		public UserGiftListReq build() {
			// No REQUIRED fields exist, so an empty builder still yields a message.
			return new UserGiftListReq(this);
		}
	}

}
