/*
 * An immutable Wire message describing one blessing entry: an id, icon, text, count, remaining
 * count and rate, all optional. Values go from the Builder's chained setters into build(), which
 * passes the builder to the private constructor; that constructor copies each field and records
 * the builder. Builder(message) does the reverse, so an existing entry can be edited. equals and
 * hashCode cover all six fields in the same order.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Datatype.UINT32;
import static com.squareup.wire.Message.Datatype.UINT64;

/**
 * 红包祝福语
 */
public final class RedPacketBlessInfo extends Message
{
	public static final String	  DEFAULT_ICON		= "";

	public static final String	  DEFAULT_NAME		= "";

	public static final Integer DEFAULT_ID	  = Integer.valueOf(0);

	public static final Integer DEFAULT_NUM	  = Integer.valueOf(0);

	/**
	 * leftnum is the only 64-bit field here (UINT64 in a Long). num, id and rate are UINT32 values
	 * held in an Integer, so the remaining count and the original count use different Java types.
	 */
	public static final Long	  DEFAULT_LEFTNUM = Long.valueOf(0);

	public static final Integer DEFAULT_RATE  = Integer.valueOf(0);

	/**
	 * 祝福语ID
	 */
	@ProtoField (tag = 1, type = UINT32)
	public final Integer	   id;

	/**
	 * 图标
	 */
	@ProtoField (tag = 2, type = STRING)
	public final String		   icon;

	/**
	 * 祝福语
	 */
	@ProtoField (tag = 3, type = STRING)
	public final String		   name;

	/**
	 * 数量
	 */
	@ProtoField (tag = 4, type = UINT32)
	public final Integer	   num;

	/**
	 * 剩余数量
	 */
	@ProtoField (tag = 6, type = UINT64)
	public final Long		   leftnum;

	/**
	 * 比率
	 */
	@ProtoField (tag = 7, type = UINT32)
	public final Integer	   rate;

	/**
	 * Each builder field is copied as is, so an unset field is null here rather than its DEFAULT_
	 * value. No field is required, so build() never rejects a builder. The wire tags run 1, 2, 3,
	 * 4, 6, 7, and no field uses tag 5.
	 */
	private RedPacketBlessInfo(Builder builder)
	{
		id = builder.id;
		icon = builder.icon;
		name = builder.name;
		num = builder.num;
		leftnum = builder.leftnum;
		rate = builder.rate;
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object o)
	{
		if (o == this) return true;
		if (!(o instanceof RedPacketBlessInfo)) return false;
		RedPacketBlessInfo o2 = (RedPacketBlessInfo) o;
		return equals(id, o2.id) && equals(icon, o2.icon)
			&& equals(name, o2.name)
			&& equals(num, o2.num)
			&& equals(leftnum, o2.leftnum)
			&& equals(rate, o2.rate);
	}

	@Override
	public int hashCode()
	{
		int result = hashCode;
		if (result == 0)
		{
			// For example, id 1 with every other field null gives 1 * 37^5 = 69343957, because
			// each null field adds 0 after its multiply step.
			result = id != null ? id.hashCode() : 0;
			result = result * 37 + (icon != null ? icon.hashCode() : 0);
			result = result * 37 + (name != null ? name.hashCode() : 0);
			result = result * 37 + (num != null ? num.hashCode() : 0);
			result = result * 37 + (leftnum != null ? leftnum.hashCode() : 0);
			result = result * 37 + (rate != null ? rate.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static Builder newBuilder()
	{
		return new Builder();
	}

	public static final class Builder extends Message.Builder<RedPacketBlessInfo>
	{

		public Integer	 id;

		public String	 icon;

		public String	 name;

		public Integer num;

		public Long		 leftnum;

		public Integer rate;

		public Builder()
		{}

		/**
		 * After super(message) returns, a null message leaves every field unset, giving the same
		 * state as the no-argument constructor.
		 */
		public Builder(RedPacketBlessInfo message)
		{
			super(message);
			if (message == null) return;
			id = message.id;
			icon = message.icon;
			name = message.name;
			num = message.num;
			leftnum = message.leftnum;
			rate = message.rate;
		}

		/**
		 * 祝福语ID
		 */
		public Builder id(Integer id)
		{
			this.id = id;
			return this;
		}

		/**
		 * 图标
		 */
		public Builder icon(String icon)
		{
			this.icon = icon;
			return this;
		}

		/**
		 * 祝福语
		 */
		public Builder name(String name)
		{
			this.name = name;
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
		 * 剩余数量
		 */
		public Builder leftnum(Long leftnum)
		{
			this.leftnum = leftnum;
			return this;
		}

		/**
		 * 比率
		 */
		public Builder rate(Integer rate)
		{
			this.rate = rate;
			return this;
		}

		@Override
		public RedPacketBlessInfo build()
		{
			return new RedPacketBlessInfo(this);
		}
	}
}
