/*
 * Immutable protobuf message for the Wire runtime that holds one account record: an id, a name, a
 * signed creation timestamp and six counters, each under its own field tag. Values are set on the
 * nested Builder, either from scratch or copied from an existing message, and build() copies them
 * into the final fields. equals and hashCode compare and hash all nine fields in the same order.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class YYuserList extends Message {

	/**
	 * Wire default values for each field. build() does not apply them, so a field left unset on
	 * the builder stays null in the message.
	 */
	public static final String DEFAULT_NAME = "";
	public static final Integer DEFAULT_WSID = 0;
	public static final Long DEFAULT_CREATETIME = 0L;
	public static final Integer DEFAULT_FAMILYNUMALL = 0;
	public static final Integer DEFAULT_FAMILYNUMLV2 = 0;
	public static final Integer DEFAULT_FAMILYNUMNEW = 0;
	public static final Integer DEFAULT_REPEATIP = 0;
	public static final Integer DEFAULT_REPEATMAC = 0;
	public static final Integer DEFAULT_FAMILYNUMNEWLV1 = 0;

	/**
	 * UINT32 values are held in a signed Integer, so numbers above 2147483647 read back as
	 * negative in Java.
	 */
	@ProtoField(tag = 1, type = Message.Datatype.UINT32)
	public final Integer wsid;//账号

	@ProtoField(tag = 2, type = Message.Datatype.STRING)
	public final String name;//全称

	/**
	 * SINT64 uses zigzag encoding, so negative timestamps stay short on the wire; for example, -1
	 * encodes as 1.
	 */
	@ProtoField(tag = 3, type = Message.Datatype.SINT64)
	public final Long createTime;//yy创建时间时间戳

	@ProtoField(tag = 4, type = Message.Datatype.UINT32)
	public final Integer FamilyNumAll;//工会总数量

	@ProtoField(tag = 5, type = Message.Datatype.UINT32)
	public final Integer FamilyNumLv2;//二级工会数量

	@ProtoField(tag = 6, type = Message.Datatype.UINT32)
	public final Integer FamilyNumNew;//新工会数量

	@ProtoField(tag = 7, type = Message.Datatype.UINT32)
	public final Integer RepeatIp; //重复ip账号数量

	@ProtoField(tag = 8, type = Message.Datatype.UINT32)
	public final Integer RepeatMac; // 重复mac账号数量

	@ProtoField(tag = 9, type = Message.Datatype.UINT32)
	public final Integer FamilyNumNewLv1;//新一级工会数量

	/**
	 * Only reached through Builder.build(). It copies the builder's fields as they are, nulls
	 * included, then passes the builder to the base class through setBuilder.
	 */
	private YYuserList(Builder builder) {
		super();
		this.wsid = builder.wsid;
		this.name = builder.name;
		this.createTime = builder.createTime;
		this.FamilyNumAll = builder.FamilyNumAll;
		this.FamilyNumLv2 = builder.FamilyNumLv2;
		this.FamilyNumNew = builder.FamilyNumNew;
		this.RepeatIp = builder.RepeatIp;
		this.RepeatMac = builder.RepeatMac;
		this.FamilyNumNewLv1 = builder.FamilyNumNewLv1;
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		} else if (!(obj instanceof YYuserList)) {
			return false;
		}
		YYuserList other = (YYuserList) obj;
		// Uses the base class's two-argument equals, so two null fields compare equal. Any one
		// differing field among the nine makes the messages unequal.
		return (equals(wsid, other.wsid)) && (equals(name, other.name) && (equals(createTime, other.createTime))
				&& (equals(FamilyNumAll, other.FamilyNumAll))
				&& (equals(FamilyNumLv2, other.FamilyNumLv2)) && (equals(FamilyNumNew, other.FamilyNumNew))
				&& (equals(RepeatIp, other.RepeatIp)) && (equals(RepeatMac, other.RepeatMac))
				&& (equals(FamilyNumNewLv1, other.FamilyNumNewLv1)));
	}

	@Override
	public int hashCode() {
		// The hash is cached in the inherited hashCode field, where 0 means not yet computed. A
		// message whose hash really is 0, such as one with every field null, recomputes it on each
		// call.
		int result = hashCode;
		if (result == 0) {
			// Each step multiplies by 37 and adds the next field's hash, with null counting as 0.
			// With only RepeatMac set to 2, the result is 2 * 37 = 74, because only
			// FamilyNumNewLv1 follows it.
			result = (wsid != null ? wsid.hashCode() : 0);
			result = result * 37 + (name != null ? name.hashCode() : 0);
			result = result * 37 + (createTime != null ? createTime.hashCode() : 0);
			result = result * 37 + (FamilyNumAll != null ? FamilyNumAll.hashCode() : 0);
			result = result * 37 + (FamilyNumLv2 != null ? FamilyNumLv2.hashCode() : 0);
			result = result * 37 + (FamilyNumNew != null ? FamilyNumNew.hashCode() : 0);
			result = result * 37 + (RepeatIp != null ? RepeatIp.hashCode() : 0);
			result = result * 37 + (RepeatMac != null ? RepeatMac.hashCode() : 0);
			result = result * 37 + (FamilyNumNewLv1 != null ? FamilyNumNewLv1.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static Builder newBuilder() {
		return new Builder();
	}

	/**
	 * Holds mutable public fields. Setters return this so calls can chain, and each call to
	 * build() makes a new message from the current values.
	 */
	public static final class Builder extends Message.Builder<YYuserList> {

		public Integer wsid;
		public String name;
		public Long createTime;
		public Integer FamilyNumAll;
		public Integer FamilyNumLv2;
		public Integer FamilyNumNew;
		public Integer RepeatIp;
		public Integer RepeatMac;
		public Integer FamilyNumNewLv1;

		public Builder() {
		}

		public Builder(YYuserList message) {
			super(message);
			// With a null message the builder keeps every field null, the same as the no-argument
			// constructor.
			if (message == null)
				return;
			this.wsid = message.wsid;
			this.name = message.name;
			this.createTime = message.createTime;
			this.FamilyNumAll = message.FamilyNumAll;
			this.FamilyNumLv2 = message.FamilyNumLv2;
			this.FamilyNumNew = message.FamilyNumNew;
			this.RepeatIp = message.RepeatIp;
			this.RepeatMac = message.RepeatMac;
			this.FamilyNumNewLv1 = message.FamilyNumNewLv1;
		}

		public Builder wsid(Integer wsid) {
			this.wsid = wsid;
			return this;
		}

		public Builder name(String name) {
			this.name = name;
			return this;
		}

		public Builder createTime(Long createTime) {
			this.createTime = createTime;
			return this;
		}

		public Builder FamilyNumAll(Integer FamilyNumAll) {
			this.FamilyNumAll = FamilyNumAll;
			return this;
		}

		public Builder FamilyNumLv2(Integer FamilyNumLv2) {
			this.FamilyNumLv2 = FamilyNumLv2;
			return this;
		}

		public Builder FamilyNumNew(Integer FamilyNumNew) {
			this.FamilyNumNew = FamilyNumNew;
			return this;
		}

		public Builder RepeatIp(Integer RepeatIp) {
			this.RepeatIp = RepeatIp;
			return this;
		}

		public Builder RepeatMac(Integer RepeatMac) {
			this.RepeatMac = RepeatMac;
			return this;
		}

		public Builder FamilyNumNewLv1(Integer FamilyNumNewLv1) {
			this.FamilyNumNewLv1 = FamilyNumNewLv1;
			return this;
		}

		@Override
		public YYuserList build() {
			return new YYuserList(this);
		}
	}

}
