/*
 * Carries GameSpiderReq as a protobuf message: two enum fields, of types SpiderSrcFliter and
 * SpiderMethodFilter, plus five uint32 fields. Every field is a scalar or an enum, so construction
 * is plain assignment with no list copying and no null checks. Values are set on the Builder, and
 * build() passes it to the private constructor. equals and hashCode cover all seven fields in
 * declaration order.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class GameSpiderReq extends Message {
	
	/**
	 * These are the values for unset fields: the first constant of each enum type shown, and 0 for
	 * each number. The constructor does not apply them, so unset fields stay null.
	 */
	public static final SpiderSrcFliter DEFAULT_SRCFILTER = SpiderSrcFliter.SpiderSrc_wdj;
	public static final SpiderMethodFilter DEFAULT_METHODFILTER = SpiderMethodFilter.SpiderMethod_import;
	public static final Integer DEFAULT_INDEX = 0;
	public static final Integer DEFAULT_PAGESIZE = 0;
	public static final Integer DEFAULT_TOTALCOUNT = 0;
	public static final Integer DEFAULT_MINR = 0;
	public static final Integer DEFAULT_MAXR = 0;

	@ProtoField(tag = 1, type = Datatype.ENUM)
	public final SpiderSrcFliter srcfilter;
	@ProtoField(tag = 2, type = Datatype.ENUM)
	public final SpiderMethodFilter methodfilter;
	/**
	 * index, pagesize, totalcount, minr and maxr are uint32 on the wire. A negative Integer set
	 * here is therefore encoded as its unsigned 32-bit value; for example, -1 goes out as
	 * 4294967295.
	 */
	@ProtoField(tag = 3, type = Datatype.UINT32)
	public final Integer index;
	@ProtoField(tag = 4, type = Datatype.UINT32)
	public final Integer pagesize;
	@ProtoField(tag = 5, type = Datatype.UINT32)
	public final Integer totalcount;
	@ProtoField(tag = 6, type = Datatype.UINT32)
	public final Integer minr;
	@ProtoField(tag = 7, type = Datatype.UINT32)
	public final Integer maxr;
	
	private GameSpiderReq(GameSpiderReq.Builder builder) {
		srcfilter = builder.srcfilter;
		methodfilter = builder.methodfilter;
		index = builder.index;
		pagesize = builder.pagesize;
		totalcount = builder.totalcount;
		minr = builder.minr;
		maxr = builder.maxr;
		setBuilder(builder);
	}

	public static final class Builder extends Message.Builder<GameSpiderReq> {

		public SpiderSrcFliter srcfilter;
		public SpiderMethodFilter methodfilter;
		public Integer index;
		public Integer pagesize;
		public Integer totalcount;
		public Integer minr;
		public Integer maxr;

		public Builder() {
			super();
		}

		/**
		 * A null message leaves every field null, the same as the no-argument constructor.
		 * Otherwise all seven fields are copied across one by one.
		 */
		public Builder(GameSpiderReq message) {
			super(message);
			if (message == null)
				return;
			
			srcfilter = message.srcfilter;
			methodfilter = message.methodfilter;
			index = message.index;
			pagesize = message.pagesize;
			totalcount = message.totalcount;
			minr = message.minr;
			maxr = message.maxr;
		}

		/**
		 * No value is checked here: any constant or null is stored as given, and the same holds
		 * for every setter below.
		 */
		public Builder srcfilter(SpiderSrcFliter srcfilter) {
			this.srcfilter = srcfilter;
			return this;
		}

		public Builder methodfilter(SpiderMethodFilter methodfilter) {
			this.methodfilter = methodfilter;
			return this;
		}

		public Builder index(Integer index) {
			this.index = index;
			return this;
		}

		public Builder pagesize(Integer pagesize) {
			this.pagesize = pagesize;
			return this;
		}

		public Builder totalcount(Integer totalcount) {
			this.totalcount = totalcount;
			return this;
		}

		public Builder minr(Integer minr) {
			this.minr = minr;
			return this;
		}

		public Builder maxr(Integer maxr) {
			this.maxr = maxr;
			return this;
		}

		@Override
		public GameSpiderReq build() {
			return new GameSpiderReq(this);
		}
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof GameSpiderReq))
			return false;
		GameSpiderReq o = (GameSpiderReq) obj;
		// Fields are compared in the same order they are hashed below, and && stops at the first
		// mismatch.
		return equals(srcfilter, o.srcfilter) && equals(methodfilter, o.methodfilter)
				&& equals(index, o.index) && equals(pagesize, o.pagesize)
				&& equals(totalcount, o.totalcount) && equals(minr, o.minr)
				&& equals(maxr, o.maxr);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		// With every field null, the result is 0. That value counts as "not cached", so an empty
		// message recomputes its hash on every call.
		if (result == 0) {
			result = srcfilter != null ? srcfilter.hashCode() : 0;
			result = result * 37 + (methodfilter != null ? methodfilter.hashCode() : 0);
			result = result * 37 + (index != null ? index.hashCode() : 0);
			result = result * 37 + (pagesize != null ? pagesize.hashCode() : 0);
			result = result * 37 + (totalcount != null ? totalcount.hashCode() : 0);
			result = result * 37 + (minr != null ? minr.hashCode() : 0);
			result = result * 37 + (maxr != null ? maxr.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static Builder newBuilder() {
		return new Builder();
	}
}
