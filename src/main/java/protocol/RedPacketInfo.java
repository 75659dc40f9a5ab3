/*
 * An immutable Wire message describing one red packet: its id, a UserInfo, gift id, coin value,
 * count, type, remaining count, remaining coins and creation time, all optional. The Builder
 * collects values through chained setters, and build() passes it to the private constructor, which
 * copies every field and records the builder. Builder(message) seeds a builder from an existing
 * packet. The nested ItemType enum maps the numeric itemtype codes to constants, but the message
 * itself stores itemtype as a plain Integer.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoEnum;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.INT64;
import static com.squareup.wire.Message.Datatype.UINT32;
import static com.squareup.wire.Message.Datatype.UINT64;

/**
 * 红包
 */
public final class RedPacketInfo extends Message
{
	public static final Integer DEFAULT_ID		   = Integer.valueOf(0);

	public static final Long	  DEFAULT_GID		   = Long.valueOf(0L);

	public static final Long	  DEFAULT_COINS		   = Long.valueOf(0L);

	public static final Integer DEFAULT_NUM		   = Integer.valueOf(0);

	/**
	 * ItemType.valueOf maps this default of 0 to null, because only 1 and 2 have constants.
	 */
	public static final Integer DEFAULT_ITEMTYPE   = Integer.valueOf(0);

	/**
	 * leftnum is UINT32 in an Integer, while leftcoins is UINT64 in a Long, matching num and coins
	 * respectively; a UINT32 above 2147483647 reads as negative in a Java Integer.
	 */
	public static final Integer DEFAULT_LEFTNUM	   = Integer.valueOf(0);

	public static final Long	  DEFAULT_LEFTCOINS	   = Long.valueOf(0L);

	/**
	 * createtime is the only signed 64-bit field (INT64), while gid, coins and leftcoins are
	 * UINT64.
	 */
	public static final Long	  DEFAULT_CREATETIME   = Long.valueOf(0L);

	/**
	 * 红包ID
	 */
	@ProtoField (tag = 1, type = UINT32)
	public final Integer	   id;

	/**
	 * 用户信息
	 */
	@ProtoField (tag = 2)
	public final UserInfo	   user;

	/**
	 * 礼物ID
	 */
	@ProtoField (tag = 3, type = UINT64)
	public final Long		   gid;

	/**
	 * 金币价值
	 */
	@ProtoField (tag = 4, type = UINT64)
	public final Long		   coins;

	/**
	 * 数量
	 */
	@ProtoField (tag = 5, type = UINT32)
	public final Integer	   num;

	/**
	 * 红包类型 普通、超级
	 */
	@ProtoField (tag = 6, type = UINT32)
	public final Integer	   itemtype;

	/**
	 * 剩余数量
	 */
	@ProtoField (tag = 7, type = UINT32)
	public final Integer	   leftnum;

	/**
	 * 剩余金币
	 */
	@ProtoField (tag = 8, type = UINT64)
	public final Long		   leftcoins;

	/**
	 * 创建时间
	 */
	@ProtoField (tag = 9, type = INT64)
	public final Long		   createtime;

	/**
	 * Values are taken from the builder unchanged, and nothing here checks that leftnum stays
	 * within num or that leftcoins stays within coins.
	 */
	private RedPacketInfo(Builder builder)
	{
		id = builder.id;
		user = builder.user;
		gid = builder.gid;
		coins = builder.coins;
		num = builder.num;
		itemtype = builder.itemtype;
		leftnum = builder.leftnum;
		leftcoins = builder.leftcoins;
		createtime = builder.createtime;
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object o)
	{
		if (o == this) return true;
		if (!(o instanceof RedPacketInfo)) return false;
		RedPacketInfo o2 = (RedPacketInfo) o;
		return equals(id, o2.id) && equals(user, o2.user)
			&& equals(gid, o2.gid)
			&& equals(coins, o2.coins)
			&& equals(num, o2.num)
			&& equals(itemtype, o2.itemtype)
			&& equals(leftnum, o2.leftnum)
			&& equals(leftcoins, o2.leftcoins)
			&& equals(createtime, o2.createtime);
	}

	@Override
	public int hashCode()
	{
		int result = hashCode;
		if (result == 0)
		{
			result = id != null ? id.hashCode() : 0;
			// A null user adds 0; otherwise the nested UserInfo's own hashCode is folded in, so
			// the packet hash depends on that message's hashing.
			result = result * 37 + (user != null ? user.hashCode() : 0);
			result = result * 37 + (gid != null ? gid.hashCode() : 0);
			result = result * 37 + (coins != null ? coins.hashCode() : 0);
			result = result * 37 + (num != null ? num.hashCode() : 0);
			result = result * 37 + (itemtype != null ? itemtype.hashCode() : 0);
			result = result * 37 + (leftnum != null ? leftnum.hashCode() : 0);
			result = result * 37 + (leftcoins != null ? leftcoins.hashCode() : 0);
			result = result * 37 + (createtime != null ? createtime.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static Builder newBuilder()
	{
		return new Builder();
	}

	public static final class Builder extends Message.Builder<RedPacketInfo>
	{

		public Integer	 id;

		public UserInfo	 user;

		public Long		 gid;

		public Long		 coins;

		public Integer num;

		/**
		 * This holds the raw code. Pass it to ItemType.valueOf only when it is non-null, because
		 * unboxing a null Integer throws NullPointerException.
		 */
		public Integer itemtype;

		public Integer leftnum;

		public Long		 leftcoins;

		public Long		 createtime;

		public Builder()
		{}

		public Builder(RedPacketInfo message)
		{
			super(message);
			if (message == null) return;
			id = message.id;
			user = message.user;
			gid = message.gid;
			coins = message.coins;
			num = message.num;
			itemtype = message.itemtype;
			leftnum = message.leftnum;
			leftcoins = message.leftcoins;
			// Every field is copied by reference, so the builder and the source message share the
			// same UserInfo instance.
			createtime = message.createtime;
		}

		/**
		 * 红包ID
		 */
		public Builder id(Integer id)
		{
			this.id = id;
			return this;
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
		 * 礼物ID
		 */
		public Builder gid(Long gid)
		{
			this.gid = gid;
			return this;
		}

		/**
		 * 金币价值
		 */
		public Builder coins(Long coins)
		{
			this.coins = coins;
			return this;
		}

		/**
		 * 数量
		 */
		public Builder num(Integer num)
		{
			this.num = num;
			return this;
		}

		/**
		 * 红包类型 普通、超级
		 */
		public Builder itemtype(Integer itemtype)
		{
			this.itemtype = itemtype;
			return this;
		}

		/**
		 * 剩余数量
		 */
		public Builder leftnum(Integer leftnum)
		{
			this.leftnum = leftnum;
			return this;
		}

		/**
		 * 剩余金币
		 */
		public Builder leftcoins(Long leftcoins)
		{
			this.leftcoins = leftcoins;
			return this;
		}

		/**
		 * 创建时间
		 */
		public Builder createtime(Long createtime)
		{
			this.createtime = createtime;
			return this;
		}

		@Override
		public RedPacketInfo build()
		{
			return new RedPacketInfo(this);
		}
	}

	/**
	 * A protobuf enum for itemtype codes: Normal is 1 and Super is 2, and getValue returns the
	 * code given to each constant's constructor.
	 */
	public enum ItemType implements ProtoEnum
	{
		Normal		  (1),

		Super		  (2);

		private final int value;

		private ItemType(int value)
		{
			this.value = value;
		}

		/**
		 * 普通
		 */
		public static final int Normal_VALUE	   = 1;

		/**
		 * 超级
		 */
		public static final int Super_VALUE		   = 2;

		@Override
		public int getValue()
		{
			return value;
		}

		/**
		 * Maps a code back to its constant. Any other code, such as 0 or 3, returns null instead
		 * of throwing, so callers must check the result.
		 */
		public static ItemType valueOf(int value)
		{
			switch (value)
			{
			case 1:
				return Normal;
			case 2:
				return Super;
			default:
				return null;
			}
		}
	}
}
