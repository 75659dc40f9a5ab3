/*
 * An immutable Wire message for one rank entry: a UserInfo with that user's total coins and total
 * count, all optional. The Builder gathers values through chained setters, and build() passes it
 * to the private constructor, which copies the three fields and records the builder.
 * Builder(message) reverses this so an entry can be edited. RedPacketRankListRes carries a list of
 * these entries.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.UINT32;
import static com.squareup.wire.Message.Datatype.UINT64;

/**
 * 红包排名
 */
public final class RedPacketRecord extends Message
{
	/**
	 * These defaults are not applied, so an unset totalCoin or totalNum is null in the built
	 * record.
	 */
	public static final Long	DEFAULT_TOTALCOIN = Long.valueOf(0L);

	public static final Integer DEFAULT_TOTALNUM  = Integer.valueOf(0);

	/**
	 * 用户信息
	 */
	@ProtoField (tag = 1)
	public final UserInfo	 user;

	/**
	 * 总金币
	 */
	@ProtoField (tag = 2, type = UINT64)
	public final Long		 totalCoin;

	/**
	 * 总数量
	 */
	@ProtoField (tag = 3, type = UINT32)
	public final Integer	 totalNum;

	private RedPacketRecord(Builder builder)
	{
		user = builder.user;
		totalCoin = builder.totalCoin;
		totalNum = builder.totalNum;
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object o)
	{
		if (o == this) return true;
		if (!(o instanceof RedPacketRecord)) return false;
		RedPacketRecord o2 = (RedPacketRecord) o;
		return equals(user, o2.user)
			&& equals(totalCoin, o2.totalCoin)
			&& equals(totalNum, o2.totalNum);
	}

	@Override
	public int hashCode()
	{
		int result = hashCode;
		if (result == 0)
		{
			// For example, no user, totalCoin 5 (Long hash 5) and totalNum 2 give (0 * 37 + 5) *
			// 37 + 2 = 187.
			result = user != null ? user.hashCode() : 0;
			result = result * 37 + (totalCoin != null ? totalCoin.hashCode() : 0);
			result = result * 37 + (totalNum != null ? totalNum.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static Builder newBuilder()
	{
		return new Builder();
	}

	public static final class Builder extends Message.Builder<RedPacketRecord>
	{

		public UserInfo user;

		public Long		totalCoin;

		public Integer	totalNum;

		public Builder()
		{}

		public Builder(RedPacketRecord message)
		{
			super(message);
			if (message == null) return;
			// The UserInfo reference is shared with the source record, not rebuilt.
			user = message.user;
			totalCoin = message.totalCoin;
			totalNum = message.totalNum;
		}

		/**
		 * 用户信息
		 */
		public Builder user(UserInfo user)
		{
			this.user = user;
			return this;
		}

		/**
		 * 总金币
		 */
		public Builder totalCoin(Long totalCoin)
		{
			this.totalCoin = totalCoin;
			return this;
		}

		/**
		 * 总数量
		 */
		public Builder totalNum(Integer totalNum)
		{
			this.totalNum = totalNum;
			return this;
		}

		@Override
		public RedPacketRecord build()
		{
			return new RedPacketRecord(this);
		}
	}
}
