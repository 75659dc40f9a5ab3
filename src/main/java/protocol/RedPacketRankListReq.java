/*
 * An immutable Wire request for a page of red-packet rank records, holding a flag that chooses the
 * list, a page index and a maximum fetch count, all optional. The Builder's chained setters
 * collect values, and build() passes the builder to the private constructor, which copies the
 * three fields and records the builder. The same three fields reappear in RedPacketRankListRes.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.BOOL;
import static com.squareup.wire.Message.Datatype.UINT32;

/**
 * 红包信封列表
 */
public final class RedPacketRankListReq extends Message
{
	/**
	 * This class does not apply these defaults, so an unset field is null in the built request.
	 */
	public static final Boolean DEFAULT_SPONSOR = Boolean.valueOf(false);

	public static final Integer DEFAULT_INDEX	= Integer.valueOf(0);

	public static final Integer DEFAULT_FETCHS	= Integer.valueOf(0);

	/**
	 * 是否发包列表
	 */
	@ProtoField (tag = 1, type = BOOL)
	public final Boolean	 sponsor;

	/**
	 * 页码
	 */
	@ProtoField (tag = 2, type = UINT32)
	public final Integer	 index;

	/**
	 * 最大取数量
	 */
	@ProtoField (tag = 3, type = UINT32)
	public final Integer	 fetchs;

	private RedPacketRankListReq(Builder builder)
	{
		sponsor = builder.sponsor;
		index = builder.index;
		fetchs = builder.fetchs;
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object o)
	{
		if (o == this) return true;
		if (!(o instanceof RedPacketRankListReq)) return false;
		RedPacketRankListReq o2 = (RedPacketRankListReq) o;
		return equals(sponsor, o2.sponsor)
			&& equals(index, o2.index)
			&& equals(fetchs, o2.fetchs);
	}

	@Override
	public int hashCode()
	{
		int result = hashCode;
		if (result == 0)
		{
			// For example, sponsor false (hash 1237), index 0 and fetchs 20 give (1237 * 37 + 0) *
			// 37 + 20 = 1693473.
			result = sponsor != null ? sponsor.hashCode() : 0;
			result = result * 37 + (index != null ? index.hashCode() : 0);
			result = result * 37 + (fetchs != null ? fetchs.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static Builder newBuilder()
	{
		return new Builder();
	}

	public static final class Builder extends Message.Builder<RedPacketRankListReq>
	{

		public Boolean	 sponsor;

		public Integer index;

		public Integer fetchs;

		public Builder()
		{}

		/**
		 * Copies the three fields from an existing request, so a single field such as index can be
		 * changed before building again.
		 */
		public Builder(RedPacketRankListReq message)
		{
			super(message);
			if (message == null) return;
			sponsor = message.sponsor;
			index = message.index;
			fetchs = message.fetchs;
		}

		/**
		 * 是否发包列表
		 */
		public Builder sponsor(Boolean sponsor)
		{
			this.sponsor = sponsor;
			return this;
		}

		/**
		 * 页码
		 */
		public Builder index(Integer index)
		{
			this.index = index;
			return this;
		}

		/**
		 * 最大取数量
		 */
		public Builder fetchs(Integer fetchs)
		{
			this.fetchs = fetchs;
			return this;
		}

		@Override
		public RedPacketRankListReq build()
		{
			// No field is required and none is checked, so an empty builder yields a request with
			// all three fields null.
			return new RedPacketRankListReq(this);
		}
	}
}
