/*
 * Carries one page of a user's coin purchase history as an immutable Wire protobuf message. The
 * Builder collects the totals, the paging position, the record list and an optional order state.
 * build() then passes the Builder to the private constructor, which copies each value into a final
 * field. No field is labelled REQUIRED, so build() runs no required-field check. equals and
 * hashCode both work over the same six fields. hashCode stores its result in the inherited
 * hashCode field, so the fields are combined only once for any non-zero result.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Datatype.ENUM;
import static com.squareup.wire.Message.Datatype.INT32;
import static com.squareup.wire.Message.Datatype.UINT32;
import static com.squareup.wire.Message.Label.REPEATED;

/**
 * 获取用户购买金币历史记录回复
 */
public final class UserYYCoinsHistoryRes extends Message {

	/**
	 * These are the defaults a reader falls back on. The constructor never substitutes them, so a
	 * field left unset on the Builder stays null on the built message.
	 */
	public static final Integer DEFAULT_TOTALNUM = 0;
	public static final Integer DEFAULT_INDEX = 0;
	public static final Integer DEFAULT_FETCHS = 0;
	public static final Integer DEFAULT_TOTALRECORD = 0;
	public static final List<UserYYCoinsRecord> DEFAULT_RECORDS = Collections
			.emptyList();
	public static final UserYYCoinsOrderState DEFAULT_STATE = UserYYCoinsOrderState.OrderStateNone;

	// 用户购买记录总数
	@ProtoField(tag = 1, type = INT32)
	public final Integer totalnum;

	// 本次获取起始位置
	@ProtoField(tag = 2, type = UINT32)
	public final Integer index;

	// 本次获取记录数
	@ProtoField(tag = 3, type = UINT32)
	public final Integer fetchs;

	// 本次获取的记录总数
	@ProtoField(tag = 4, type = UINT32)
	public final Integer totalrecord;

	// 本次获取的记录列表
	@ProtoField(tag = 5, label = REPEATED)
	public final List<UserYYCoinsRecord> records;

	// 选传，查询订单状态
	@ProtoField(tag = 6, type = ENUM)
	public final UserYYCoinsOrderState state;

	private UserYYCoinsHistoryRes(Builder builder) {
		totalnum = builder.totalnum;
		index = builder.index;
		fetchs = builder.fetchs;
		totalrecord = builder.totalrecord;
		// The list goes through immutableCopyOf instead of being stored by reference, so the built
		// message does not share the Builder's list.
		records = immutableCopyOf(builder.records);
		state = builder.state;
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) {
			return true;
		}
		if (!(o instanceof UserYYCoinsHistoryRes)) {
			return false;
		}
		UserYYCoinsHistoryRes other = (UserYYCoinsHistoryRes) o;
		// Each pair of fields is compared with the base class's equals helper, and the && chain
		// stops at the first mismatch.
		return equals(totalnum, other.totalnum) && equals(index, other.index)
				&& equals(fetchs, other.fetchs)
				&& equals(totalrecord, other.totalrecord)
				&& equals(records, other.records)
				&& equals(state, other.state);
	}

	@Override
	public int hashCode() {
		// A cached value of 0 means "not yet computed", so a message whose combined hash really is
		// 0 recomputes it on every call.
		int result = hashCode;
		if (result == 0) {
			result = totalnum != null ? totalnum.hashCode() : 0;
			result = result * 37 + (index != null ? index.hashCode() : 0);
			result = result * 37 + (fetchs != null ? fetchs.hashCode() : 0);
			result = result * 37
					+ (totalrecord != null ? totalrecord.hashCode() : 0);
			// A null list adds 1, which is the same as an empty List's hashCode. With every other
			// field null, the result is (0*37+1)*37+0 = 37 in both cases.
			result = result * 37
					+ (records != null ? records.hashCode() : 1);
			result = result * 37 + (state != null ? state.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static Builder newBuilder() {
		return new Builder();
	}

	public static final class Builder extends Message.Builder<UserYYCoinsHistoryRes> {

		public Integer totalnum;
		public Integer index;
		public Integer fetchs;
		public Integer totalrecord;
		public List<UserYYCoinsRecord> records;
		public UserYYCoinsOrderState state;

		public Builder() {
		}

		/**
		 * With a null message, only the super call runs and every field stays unset.
		 */
		public Builder(UserYYCoinsHistoryRes message) {
			super(message);
			if (message == null)
				return;
			this.totalnum = message.totalnum;
			this.index = message.index;
			this.fetchs = message.fetchs;
			this.totalrecord = message.totalrecord;
			// copyOf gives the Builder its own list, so later edits through the Builder leave the
			// source message's records unchanged.
			this.records = copyOf(message.records);
			this.state = message.state;
		}

		public Builder totalnum(Integer totalnum) {
			this.totalnum = totalnum;
			return this;
		}

		public Builder index(Integer index) {
			this.index = index;
			return this;
		}

		public Builder fetchs(Integer fetchs) {
			this.fetchs = fetchs;
			return this;
		}

		public Builder totalrecord(Integer totalrecord) {
			this.totalrecord = totalrecord;
			return this;
		}

		public Builder records(List<UserYYCoinsRecord> records) {
			// checkForNulls rejects a list that holds null elements before it is stored.
			this.records = checkForNulls(records);
			return this;
		}

		public Builder state(UserYYCoinsOrderState state) {
			this.state = state;
			return this;
		}

		@Override
		public UserYYCoinsHistoryRes build() {
			return new UserYYCoinsHistoryRes(this);
		}
	}

}
