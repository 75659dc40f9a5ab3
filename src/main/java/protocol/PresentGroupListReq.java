/*
 * Describes a paged request for one present's records: presentId picks the present, and index and
 * fetchs give the start and size of the page. Values are set on the nested Builder and copied
 * unchanged into the immutable Wire message, so any left unset stay null rather than taking their
 * DEFAULT_ constants.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.UINT32;
import static com.squareup.wire.Message.Datatype.UINT64;

public final class PresentGroupListReq extends Message {

	public static final Long DEFAULT_PRESENTID = 0L;
	public static final Integer DEFAULT_INDEX = 0;
	public static final Integer DEFAULT_FETCHS = 0;

	/**
	 * presentId is unsigned 64-bit on the wire, while index and fetchs are unsigned 32-bit values
	 * held in Java Integers.
	 */
	@ProtoField(tag = 1, type = UINT64)
	public final Long presentId;

	/**
	 * 赠送礼物纪录起始索引
	 */
	@ProtoField(tag = 2, type = UINT32)
	public final Integer index;

	/**
	 * 获取数量
	 */
	@ProtoField(tag = 3, type = UINT32)
	public final Integer fetchs;

	private PresentGroupListReq(Builder builder) {
		presentId = builder.presentId;
		index = builder.index;
		fetchs = builder.fetchs;
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object o) {
		if (o == this)
			return true;
		if (!(o instanceof PresentGroupListReq))
			return false;
		PresentGroupListReq other = (PresentGroupListReq) o;
		return equals(presentId, other.presentId)
				&& equals(index, other.index)
				&& equals(fetchs, other.fetchs);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// Hashes presentId, index and fetchs in that order, multiplying by 37 before each
			// addition and counting null as 0. presentId 5, index 0 and fetchs 20 give 5, then
			// 185, then 6865, which is cached.
			result = (presentId != null ? presentId.hashCode() : 0);
			result = result * 37 + (index != null ? index.hashCode() : 0);
			result = result * 37 + (fetchs != null ? fetchs.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static Builder newBuilder() {
		return new Builder();
	}

	public static final class Builder extends Message.Builder<PresentGroupListReq> {

		public Long presentId;
		public Integer index;
		public Integer fetchs;

		public Builder() {
		}

		/**
		 * Copies all three values from an earlier request, so index can be changed to build the
		 * next page's request. A null message gives an empty builder.
		 */
		public Builder(PresentGroupListReq message) {
			super(message);
			if (message == null)
				return;
			this.presentId = message.presentId;
			this.index = message.index;
			this.fetchs = message.fetchs;
		}

		public Builder presentId(Long presentId) {
			this.presentId = presentId;
			return this;
		}

		/**
		 * 赠送礼物纪录起始索引
		 */
		public Builder index(Integer index) {
			this.index = index;
			return this;
		}

		/**
		 * 获取数量
		 */
		public Builder fetchs(Integer fetchs) {
			this.fetchs = fetchs;
			return this;
		}

		@Override
		public PresentGroupListReq build() {
			return new PresentGroupListReq(this);
		}
	}
}
