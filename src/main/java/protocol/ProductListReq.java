/*
 * Defines an immutable Wire protobuf request with two required unsigned counters, index and
 * fetchs, and an optional backend flag, built through the nested Builder. build() calls
 * checkRequiredFields, so both counters must be set or building fails; after that, the private
 * constructor copies all three values as given.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class ProductListReq extends Message {

	public static final Integer DEFAULT_INDEX = 0;
	public static final Integer DEFAULT_FETCHS = 0;
	/**
	 * backend defaults to false only through this constant, and an unset backend is null in the
	 * built message, so unboxing it needs a null check or this constant first.
	 */
	public static final Boolean DEFAULT_BACKEND = false;

	@ProtoField(tag = 1, type = Datatype.UINT32, label = Label.REQUIRED)
	public final Integer index;

	@ProtoField(tag = 2, type = Datatype.UINT32, label = Label.REQUIRED)
	public final Integer fetchs;

	@ProtoField(tag = 3, type = Datatype.BOOL)
	public final Boolean backend;

	private ProductListReq(Builder builder) {
		this.index = builder.index;
		this.fetchs = builder.fetchs;
		this.backend = builder.backend;
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object o) {
		if (o == this)
			return true;
		if (!(o instanceof ProductListReq))
			return false;
		ProductListReq other = (ProductListReq) o;
		return equals(index, other.index) && equals(fetchs, other.fetchs) && equals(backend, other.backend);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			result = index != null ? index.hashCode() : 0;
			result = result * 37 + (fetchs != null ? fetchs.hashCode() : 0);
			// Example: index 0, fetchs 10 and backend true give (0 * 37 + 10) * 37 + 1231 = 1601.
			result = result * 37 + (backend != null ? backend.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static Builder newBuilder() {
		return new Builder();
	}

	public static final class Builder extends Message.Builder<ProductListReq> {

		public Integer index;

		public Integer fetchs;

		public Boolean backend;

		public Builder() {
		}

		public Builder(ProductListReq message) {
			super(message);
			if (message == null)
				return;
			this.index = message.index;
			this.fetchs = message.fetchs;
			this.backend = message.backend;
		}

		public Builder index(Integer index) {
			this.index = index;
			return this;
		}

		public Builder fetchs(Integer fetchs) {
			this.fetchs = fetchs;
			return this;
		}

		public Builder backend(Boolean backend) {
			this.backend = backend;
			return this;
		}

		@Override
		public ProductListReq build() {
			// Throws if index or fetchs is still null, while backend may stay unset.
			checkRequiredFields();
			return new ProductListReq(this);
		}
	}
}
