/*
 * Defines an immutable Wire protobuf message describing one product: a required unsigned Id plus
 * nine optional fields, one of which uses the nested Type enum. The nested Builder collects values
 * through chained setters or direct field writes, and build() checks that Id is present before the
 * private constructor copies every field over unchanged. equals compares all ten fields, and
 * hashCode folds them in declaration order with a multiplier of 37, caching the result in the
 * field inherited from Message.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoEnum;
import com.squareup.wire.ProtoField;

public final class ProductInfo extends Message {

	public static final String DEFAULT_IMAGE = "";
	public static final String DEFAULT_NAME = "";
	public static final Integer DEFAULT_ID = 0;
	public static final Integer DEFAULT_PRICE = 0;
	public static final Integer DEFAULT_NUM = 0;
	public static final Long DEFAULT_CREATETIME = 0L;
	public static final Integer DEFAULT_TOTAL = 0;
	/**
	 * available defaults to true here, yet the constructor never reads these constants, so an
	 * unset available is null and unboxing it directly would throw NullPointerException.
	 */
	public static final Boolean DEFAULT_AVAILABLE = true;
	public static final Type DEFAULT_TYPE = Type.Normal;
	public static final Integer DEFAULT_PROB = 0;

	@ProtoField(tag = 1, type = Datatype.UINT32, label = Label.REQUIRED)
	public final Integer Id;

	@ProtoField(tag = 2, type = Datatype.STRING)
	public final String name;

	@ProtoField(tag = 3, type = Datatype.STRING)
	public final String image;

	@ProtoField(tag = 4, type = Datatype.UINT32)
	public final Integer price;

	@ProtoField(tag = 5, type = Datatype.UINT32)
	public final Integer num;

	/**
	 * SINT64 uses protobuf zigzag encoding, so negative createTime values stay short on the wire,
	 * unlike plain int64.
	 */
	@ProtoField(tag = 6, type = Datatype.SINT64)
	public final Long createTime;

	@ProtoField(tag = 7, type = Datatype.UINT32)
	public final Integer total;

	@ProtoField(tag = 8, type = Datatype.BOOL)
	public final Boolean available;

	@ProtoField(tag = 9, type = Datatype.ENUM)
	public final Type type;

	@ProtoField(tag = 10, type = Datatype.UINT32)
	public final Integer prob;

	private ProductInfo(Builder builder) {
		this.Id = builder.Id;
		this.name = builder.name;
		this.image = builder.image;
		this.price = builder.price;
		this.num = builder.num;
		this.createTime = builder.createTime;
		this.total = builder.total;
		this.available = builder.available;
		this.type = builder.type;
		this.prob = builder.prob;
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object o) {
		if (o == this)
			return true;
		if (!(o instanceof ProductInfo))
			return false;
		ProductInfo other = (ProductInfo) o;
		return equals(Id, other.Id) && equals(name, other.name) && equals(image, other.image) && equals(price, other.price) && equals(num, other.num)
				&& equals(createTime, other.createTime) && equals(total, other.total) && equals(available, other.available) && equals(type, other.type)
				&& equals(prob, other.prob);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// Null fields add 0 before each multiply; for instance Id 3 with every other field
			// null gives 3 multiplied by 37 nine times, which overflows int and wraps without
			// error.
			result = Id != null ? Id.hashCode() : 0;
			result = result * 37 + (name != null ? name.hashCode() : 0);
			result = result * 37 + (image != null ? image.hashCode() : 0);
			result = result * 37 + (price != null ? price.hashCode() : 0);
			result = result * 37 + (num != null ? num.hashCode() : 0);
			result = result * 37 + (createTime != null ? createTime.hashCode() : 0);
			result = result * 37 + (total != null ? total.hashCode() : 0);
			// Boolean.hashCode gives 1231 for true and 1237 for false, so available contributes
			// one of those two values.
			result = result * 37 + (available != null ? available.hashCode() : 0);
			// Enum hashCode is identity-based, so this term, and the whole hash, can differ
			// between JVM runs even for equal messages.
			result = result * 37 + (type != null ? type.hashCode() : 0);
			result = result * 37 + (prob != null ? prob.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static Builder newBuilder() {
		return new Builder();
	}

	public static final class Builder extends Message.Builder<ProductInfo> {

		public Integer Id;

		public String name;

		public String image;

		public Integer price;

		public Integer num;

		public Long createTime;

		public Integer total;

		public Boolean available;

		public Type type;

		public Integer prob;

		public Builder() {
		}

		public Builder(ProductInfo message) {
			super(message);
			if (message == null)
				return;
			this.Id = message.Id;
			this.name = message.name;
			this.image = message.image;
			this.price = message.price;
			this.num = message.num;
			this.createTime = message.createTime;
			this.total = message.total;
			this.available = message.available;
			this.type = message.type;
			this.prob = message.prob;
		}

		public Builder Id(Integer Id) {
			this.Id = Id;
			return this;
		}

		public Builder name(String name) {
			this.name = name;
			return this;
		}

		public Builder image(String image) {
			this.image = image;
			return this;
		}

		public Builder price(Integer price) {
			this.price = price;
			return this;
		}

		public Builder num(Integer num) {
			this.num = num;
			return this;
		}

		public Builder createTime(Long createTime) {
			this.createTime = createTime;
			return this;
		}

		public Builder total(Integer total) {
			this.total = total;
			return this;
		}

		public Builder available(Boolean available) {
			this.available = available;
			return this;
		}

		public Builder type(Type type) {
			this.type = type;
			return this;
		}

		public Builder prob(Integer prob) {
			this.prob = prob;
			return this;
		}

		@Override
		public ProductInfo build() {
			// Throws when Id, the only field labelled required, has not been set.
			checkRequiredFields();
			return new ProductInfo(this);
		}
	}

	/**
	 * Each constant carries its protobuf number, which getValue exposes for encoding.
	 */
	public static enum Type implements ProtoEnum {
		Normal(0), Coins(1);

		/**
		 * Compile-time int copies of each constant's number, for code that works with raw
		 * integers.
		 */
		public static final int Coins_VALUE = 1;
		public static final int Normal_VALUE = 0;

		private final int value;

		private Type(int value) {
			this.value = value;
		}

		@Override
		public int getValue() {
			return value;
		}

		/**
		 * This int overload is separate from the built-in Enum.valueOf(String) and returns null
		 * for any number other than 0 or 1, so callers must handle null.
		 */
		public static Type valueOf(int value) {
			switch (value) {
			case 0:
				return Normal;
			case 1:
				return Coins;
			default:
				return null;
			}
		}
	}
}
