/*
 * Defines an immutable Wire protobuf response holding required unsigned index and total values
 * plus a repeated list of ProductInfo messages. The nested Builder gathers them, build() enforces
 * that index and total are set, and the private constructor stores the list through
 * immutableCopyOf alongside the two scalars. A Builder made from an existing response starts from
 * that response's values, so callers can derive a changed copy.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class ProductListRes extends Message {

	public static final Integer DEFAULT_INDEX = 0;
	public static final Integer DEFAULT_TOTAL = 0;
	public static final List<ProductInfo> DEFAULT_PRODUCTS = Collections.emptyList();

	@ProtoField(tag = 1, type = Datatype.UINT32, label = Label.REQUIRED)
	public final Integer index;

	@ProtoField(tag = 2, type = Datatype.UINT32, label = Label.REQUIRED)
	public final Integer total;

	@ProtoField(tag = 3, label = Label.REPEATED)
	public final List<ProductInfo> products;

	private ProductListRes(Builder builder) {
		this.index = builder.index;
		this.total = builder.total;
		this.products = immutableCopyOf(builder.products);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object o) {
		if (o == this)
			return true;
		if (!(o instanceof ProductListRes))
			return false;
		ProductListRes other = (ProductListRes) o;
		return equals(index, other.index) && equals(total, other.total) && equals(products, other.products);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			result = index != null ? index.hashCode() : 0;
			result = result * 37 + (total != null ? total.hashCode() : 0);
			// A null list adds 1 rather than 0; for example, index 2, total 5 and null products
			// give (2 * 37 + 5) * 37 + 1 = 2924.
			result = result * 37 + (products != null ? products.hashCode() : 1);
			hashCode = result;
		}
		return result;
	}

	public static Builder newBuilder() {
		return new Builder();
	}

	public static final class Builder extends Message.Builder<ProductListRes> {

		public Integer index;

		public Integer total;

		public List<ProductInfo> products;

		public Builder() {
		}

		public Builder(ProductListRes message) {
			super(message);
			if (message == null)
				return;
			this.index = message.index;
			this.total = message.total;
			// Only the list goes through copyOf; index and total are assigned directly.
			this.products = copyOf(message.products);
		}

		public Builder index(Integer index) {
			this.index = index;
			return this;
		}

		public Builder total(Integer total) {
			this.total = total;
			return this;
		}

		public Builder products(List<ProductInfo> products) {
			// Unlike the scalar setters, which store whatever they receive, this one routes the
			// list through checkForNulls.
			this.products = checkForNulls(products);
			return this;
		}

		@Override
		public ProductListRes build() {
			checkRequiredFields();
			return new ProductListRes(this);
		}
	}
}
