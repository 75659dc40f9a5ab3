/*
 * Defines an immutable Wire protobuf request pairing an EntityOpType with an optional nested
 * ProductInfo entity, built through the nested Builder. Neither field is required, so build()
 * skips checkRequiredFields, and an empty builder yields a message with both fields null.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class ProductOpReq extends Message {

	/**
	 * The default operation is EntityOpType_Get, but the constructor does not apply it, so an
	 * unset opType stays null.
	 */
	public static final EntityOpType DEFAULT_OPTYPE = EntityOpType.EntityOpType_Get;

	@ProtoField(tag = 1, type = Datatype.ENUM)
	public final EntityOpType opType;

	@ProtoField(tag = 2)
	public final ProductInfo entity;

	private ProductOpReq(Builder builder) {
		this.opType = builder.opType;
		this.entity = builder.entity;
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object o) {
		if (o == this)
			return true;
		if (!(o instanceof ProductOpReq))
			return false;
		ProductOpReq other = (ProductOpReq) o;
		return equals(opType, other.opType) && equals(entity, other.entity);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			result = opType != null ? opType.hashCode() : 0;
			// The entity term is ProductInfo's own cached hash, so every field of the nested
			// message feeds into this result.
			result = result * 37 + (entity != null ? entity.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static Builder newBuilder() {
		return new Builder();
	}

	public static final class Builder extends Message.Builder<ProductOpReq> {

		public EntityOpType opType;

		public ProductInfo entity;

		public Builder() {
		}

		public Builder(ProductOpReq message) {
			super(message);
			if (message == null)
				return;
			this.opType = message.opType;
			this.entity = message.entity;
		}

		public Builder opType(EntityOpType opType) {
			this.opType = opType;
			return this;
		}

		public Builder entity(ProductInfo entity) {
			this.entity = entity;
			return this;
		}

		@Override
		public ProductOpReq build() {
			return new ProductOpReq(this);
		}
	}
}
