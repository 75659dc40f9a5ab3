/*
 * Describes one coin order inside a history reply: order id, item id, quantity, order type,
 * creation time, remark and state. Builder setters fill public fields. build() first checks the
 * four REQUIRED fields, and then the private constructor copies all seven values into final
 * fields. equals and hashCode cover all seven fields, and the hash is cached after its first
 * non-zero result. The nested OrderType enum maps its single constant, Buy, to wire number 1.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoEnum;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.ENUM;
import static com.squareup.wire.Message.Datatype.INT64;
import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Datatype.UINT32;
import static com.squareup.wire.Message.Datatype.UINT64;
import static com.squareup.wire.Message.Label.REQUIRED;

/**
 * 购买细节信息
 */
public final class UserYYCoinsRecord extends Message {

	/**
	 * Defaults for readers only: the constructor copies the Builder's values directly, so
	 * createtime, remarks and state stay null when they were not set.
	 */
	public static final String DEFAULT_REMARKS = "";
	public static final Long DEFAULT_ORDERID = 0L;
	public static final Integer DEFAULT_ITEMID = 0;
	public static final Integer DEFAULT_NUM = 0;
	public static final OrderType DEFAULT_ORDERTYPE = OrderType.Buy;
	public static final Long DEFAULT_CREATETIME = 0L;
	public static final UserYYCoinsOrderState DEFAULT_STATE = UserYYCoinsOrderState.OrderStateNone;

	// 订单id
	@ProtoField(tag = 1, type = UINT64, label = REQUIRED)
	public final Long orderId;

	// 商品id
	@ProtoField(tag = 2, type = UINT32, label = REQUIRED)
	public final Integer itemId;

	// 商品数量
	@ProtoField(tag = 3, type = UINT32, label = REQUIRED)
	public final Integer num;

	// 订单类型
	@ProtoField(tag = 4, type = ENUM, label = REQUIRED)
	public final OrderType orderType;

	// 订单创建时间
	@ProtoField(tag = 5, type = INT64)
	public final Long createtime;

	// 可选，订单备注信息
	@ProtoField(tag = 6, type = STRING)
	public final String remarks;

	// 订单状态
	@ProtoField(tag = 7, type = ENUM)
	public final UserYYCoinsOrderState state;

	private UserYYCoinsRecord(Builder builder) {
		orderId = builder.orderId;
		itemId = builder.itemId;
		num = builder.num;
		orderType = builder.orderType;
		createtime = builder.createtime;
		remarks = builder.remarks;
		state = builder.state;
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) {
			return true;
		}
		if (!(o instanceof UserYYCoinsRecord)) {
			return false;
		}
		UserYYCoinsRecord other = (UserYYCoinsRecord) o;
		return equals(orderId, other.orderId) && equals(itemId, other.itemId)
				&& equals(num, other.num)
				&& equals(orderType, other.orderType)
				&& equals(createtime, other.createtime)
				&& equals(remarks, other.remarks)
				&& equals(state, other.state);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// Each field is folded in with multiplier 37. For example, orderId 5 with everything
			// else null gives 5 multiplied by 37 six times.
			result = orderId != null ? orderId.hashCode() : 0;
			result = result * 37 + (itemId != null ? itemId.hashCode() : 0);
			result = result * 37 + (num != null ? num.hashCode() : 0);
			result = result * 37
					+ (orderType != null ? orderType.hashCode() : 0);
			result = result * 37
					+ (createtime != null ? createtime.hashCode() : 0);
			result = result * 37 + (remarks != null ? remarks.hashCode() : 0);
			result = result * 37 + (state != null ? state.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static Builder newBuilder() {
		return new Builder();
	}

	public static final class Builder extends Message.Builder<UserYYCoinsRecord> {

		public Long orderId;
		public Integer itemId;
		public Integer num;
		public OrderType orderType;
		public Long createtime;
		public String remarks;
		public UserYYCoinsOrderState state;

		public Builder() {
		}

		/**
		 * With a null message, only the super call runs and the Builder stays empty.
		 */
		public Builder(UserYYCoinsRecord message) {
			super(message);
			if (message == null)
				return;
			this.orderId = message.orderId;
			this.itemId = message.itemId;
			this.num = message.num;
			this.orderType = message.orderType;
			this.createtime = message.createtime;
			this.remarks = message.remarks;
			this.state = message.state;
		}

		/**
		 * orderId is uint64 on the wire but is held in a signed Long, so ids above Long.MAX_VALUE
		 * read as negative numbers in Java.
		 */
		public Builder orderId(Long orderId) {
			this.orderId = orderId;
			return this;
		}

		/**
		 * itemId and num are uint32 on the wire but are held in Integer, so a value such as
		 * 3000000000 appears negative in Java.
		 */
		public Builder itemId(Integer itemId) {
			this.itemId = itemId;
			return this;
		}

		public Builder num(Integer num) {
			this.num = num;
			return this;
		}

		public Builder orderType(OrderType orderType) {
			this.orderType = orderType;
			return this;
		}

		public Builder createtime(Long createtime) {
			this.createtime = createtime;
			return this;
		}

		public Builder remarks(String remarks) {
			this.remarks = remarks;
			return this;
		}

		public Builder state(UserYYCoinsOrderState state) {
			this.state = state;
			return this;
		}

		@Override
		public UserYYCoinsRecord build() {
			// Fails unless orderId, itemId, num and orderType are all set; createtime, remarks and
			// state may stay null.
			checkRequiredFields();
			return new UserYYCoinsRecord(this);
		}
	}

	/**
	 * getValue returns the wire number, not the ordinal: Buy has ordinal 0 but value 1.
	 */
	public enum OrderType implements ProtoEnum {
		// 购买
		Buy(1);

		public static final int Buy_VALUE = 1;

		private final int value;

		private OrderType(int value) {
			this.value = value;
		}

		@Override
		public int getValue() {
			return value;
		}

		public static OrderType valueOf(int value) {
			switch (value) {
			case 1:
				return Buy;
			// Any number other than 1, including 0, yields null.
			default:
				return null;
			}
		}
	}

}
