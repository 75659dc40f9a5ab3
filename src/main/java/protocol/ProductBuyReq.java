/*
 * Defines an immutable Wire protobuf request carrying a required unsigned productId and an
 * optional unsigned num, assembled through its nested Builder. build() runs checkRequiredFields
 * first, so productId must be set before the private constructor copies both values into the final
 * fields.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class ProductBuyReq extends Message {

	public static final Integer DEFAULT_PRODUCTID = 0;
	/**
	 * num's default is 1, but the constructor does not apply it, so an unset num stays null in the
	 * built message.
	 */
	public static final Integer DEFAULT_NUM = 1;

	@ProtoField(tag = 1, type = Datatype.UINT32, label = Label.REQUIRED)
	public final Integer productId;

	@ProtoField(tag = 2, type = Datatype.UINT32)
	public final Integer num;

	private ProductBuyReq(Builder builder) {
		this.productId = builder.productId;
		this.num = builder.num;
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object o) {
		if (o == this)
			return true;
		if (!(o instanceof ProductBuyReq))
			return false;
		ProductBuyReq other = (ProductBuyReq) o;
		return equals(productId, other.productId) && equals(num, other.num);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// Example: productId 5 and num 2 give 5 * 37 + 2 = 187, which is then cached in the
			// inherited hashCode field.
			result = productId != null ? productId.hashCode() : 0;
			result = result * 37 + (num != null ? num.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static Builder newBuilder() {
		return new Builder();
	}

	public static final class Builder extends Message.Builder<ProductBuyReq> {

		public Integer productId;

		public Integer num;

		public Builder() {
		}

		public Builder(ProductBuyReq message) {
			super(message);
			if (message == null)
				return;
			this.productId = message.productId;
			this.num = message.num;
		}

		public Builder productId(Integer productId) {
			this.productId = productId;
			return this;
		}

		public Builder num(Integer num) {
			this.num = num;
			return this;
		}

		@Override
		public ProductBuyReq build() {
			checkRequiredFields();
			return new ProductBuyReq(this);
		}
	}
}
