/*
 * An immutable Wire response to a rank-list request. It repeats the request's sponsor, index and
 * fetchs, adds a total result count, and carries a page of RedPacketRecord entries. The Builder
 * collects values through chained setters, and build() hands it to the private constructor. That
 * constructor stores the scalar fields as given and passes records through immutableCopyOf.
 * Builder(message) seeds a builder from an existing response and runs records through copyOf.
 * equals and hashCode cover all five fields.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Datatype.BOOL;
import static com.squareup.wire.Message.Datatype.UINT32;
import static com.squareup.wire.Message.Label.REPEATED;

/**
 * 红包信封回复
 */
public final class RedPacketRankListRes extends Message
{
	public static final Boolean		DEFAULT_SPONSOR		  = Boolean.valueOf(false);

	public static final Integer	   DEFAULT_INDEX		  = Integer.valueOf(0);

	public static final Integer	   DEFAULT_FETCHS		  = Integer.valueOf(0);

	/**
	 * totalresults holds whatever value the builder was given, and nothing here ties it to the
	 * size of records.
	 */
	public static final Integer	   DEFAULT_TOTALRESULTS	  = Integer.valueOf(0);

	/**
	 * The constructor never assigns this default, so records takes whatever immutableCopyOf
	 * returns for the builder's list.
	 */
	public static final List<RedPacketRecord> DEFAULT_RECORDS = Collections.emptyList();

	/**
	 * 是否发包列表
	 */
	@ProtoField (tag = 1, type = BOOL)
	public final Boolean	   sponsor;

	/**
	 * 页码
	 */
	@ProtoField (tag = 2, type = UINT32)
	public final Integer	   index;

	/**
	 * 最大取数量
	 */
	@ProtoField (tag = 3, type = UINT32)
	public final Integer	   fetchs;

	/**
	 * 总记录数
	 */
	@ProtoField (tag = 4, type = UINT32)
	public final Integer	   totalresults;

	/**
	 * 排名记录
	 */
	@ProtoField (tag = 5, label = REPEATED)
	public final List<RedPacketRecord> records;

	private RedPacketRankListRes(Builder builder)
	{
		sponsor = builder.sponsor;
		index = builder.index;
		fetchs = builder.fetchs;
		totalresults = builder.totalresults;
		records = immutableCopyOf(builder.records);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object o)
	{
		if (o == this) return true;
		if (!(o instanceof RedPacketRankListRes)) return false;
		RedPacketRankListRes o2 = (RedPacketRankListRes) o;
		return equals(sponsor, o2.sponsor)
			&& equals(index, o2.index)
			&& equals(fetchs, o2.fetchs)
			&& equals(totalresults, o2.totalresults)
			&& equals(records, o2.records);
	}

	@Override
	public int hashCode()
	{
		int result = hashCode;
		if (result == 0)
		{
			result = sponsor != null ? sponsor.hashCode() : 0;
			result = result * 37 + (index != null ? index.hashCode() : 0);
			result = result * 37 + (fetchs != null ? fetchs.hashCode() : 0);
			result = result * 37 + (totalresults != null ? totalresults.hashCode() : 0);
			// A null records list adds 1 while null scalars add 0; for example, all scalars null
			// with an empty list (List hash 1) gives 0 * 37 + 1 = 1.
			result = result * 37 + (records != null ? records.hashCode() : 1);
			hashCode = result;
		}
		return result;
	}

	public static Builder newBuilder()
	{
		return new Builder();
	}

	public static final class Builder extends Message.Builder<RedPacketRankListRes>
	{

		public Boolean				 sponsor;

		public Integer				 index;

		public Integer				 fetchs;

		public Integer				 totalresults;

		public List<RedPacketRecord> records;

		public Builder()
		{}

		public Builder(RedPacketRankListRes message)
		{
			super(message);
			if (message == null) return;
			sponsor = message.sponsor;
			index = message.index;
			fetchs = message.fetchs;
			totalresults = message.totalresults;
			records = copyOf(message.records);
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

		/**
		 * 总记录数
		 */
		public Builder totalresults(Integer totalresults)
		{
			this.totalresults = totalresults;
			return this;
		}

		/**
		 * 排名记录
		 */
		public Builder records(List<RedPacketRecord> records)
		{
			// This setter routes the list through checkForNulls before storing it, which assigning
			// the public field directly skips.
			this.records = checkForNulls(records);
			return this;
		}

		@Override
		public RedPacketRankListRes build()
		{
			return new RedPacketRankListRes(this);
		}
	}
}
