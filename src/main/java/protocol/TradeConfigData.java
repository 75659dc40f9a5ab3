/*
 * Holds trading settings as an immutable Wire protobuf message. It has two repeated lists,
 * productOpenDays as strings and tradeOpenDays as unsigned integers, plus optional tradeRate,
 * minTradeLevel and cashArrivingDay values. No field is REQUIRED, so build() goes straight to the
 * private constructor without a required-field check. The constructor freezes both lists, while a
 * Builder seeded from an existing message gets mutable copies of them.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Datatype.UINT32;
import static com.squareup.wire.Message.Label.REPEATED;

public final class TradeConfigData extends Message {

	/**
	 * These defaults are never applied by the constructor, so unset scalar fields remain null and
	 * unset lists are left to immutableCopyOf.
	 */
	public static final List<String> DEFAULT_PRODUCTOPENDAYS = Collections.emptyList();
	public static final Integer DEFAULT_TRADERATE = 0;
	public static final List<Integer> DEFAULT_TRADEOPENDAYS = Collections.emptyList();
	public static final Integer DEFAULT_MINTRADELEVEL = 0;
	public static final Integer DEFAULT_CASHARRIVINGDAY = 0;

	// 产品开放日期
	@ProtoField(tag = 1, label = REPEATED, type = STRING)
	public final List<String> productOpenDays;
	// 交易费率
	@ProtoField(tag = 2, type = UINT32)
	public final Integer tradeRate;
	// 交易开放日
	@ProtoField(tag = 3, label = REPEATED, type = UINT32)
	public final List<Integer> tradeOpenDays;
	// 最小交易等级
	@ProtoField(tag = 4, type = UINT32)
	public final Integer minTradeLevel;
	// 现金到账天数
	@ProtoField(tag = 5, type = UINT32)
	public final Integer cashArrivingDay;

	private TradeConfigData(final Builder builder) {
		// Both lists become unmodifiable copies, so the builder can be reused or edited after
		// build() without altering this message.
		this.productOpenDays = immutableCopyOf(builder.productOpenDays);
		this.tradeRate = builder.tradeRate;
		this.tradeOpenDays = immutableCopyOf(builder.tradeOpenDays);
		this.minTradeLevel = builder.minTradeLevel;
		this.cashArrivingDay = builder.cashArrivingDay;
		setBuilder(builder);
	}

	@Override
	public boolean equals(final Object other) {
		if (other == this)
			return true;
		if (!(other instanceof TradeConfigData))
			return false;
		final TradeConfigData o = (TradeConfigData) other;
		return equals(productOpenDays, o.productOpenDays) && equals(tradeRate, o.tradeRate) && equals(tradeOpenDays, o.tradeOpenDays)
				&& equals(minTradeLevel, o.minTradeLevel) && equals(cashArrivingDay, o.cashArrivingDay);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// With every field null, the hash steps through 1, 37, 1370, 50690 and then 1875530.
			// The two list fields add 1 when null, and the three integers add 0.
			result = productOpenDays != null ? productOpenDays.hashCode() : 1;
			result = result * 37 + (tradeRate != null ? tradeRate.hashCode() : 0);
			result = result * 37 + (tradeOpenDays != null ? tradeOpenDays.hashCode() : 1);
			result = result * 37 + (minTradeLevel != null ? minTradeLevel.hashCode() : 0);
			result = result * 37 + (cashArrivingDay != null ? cashArrivingDay.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static Builder newBuilder() {
		return new Builder();
	}

	public static final class Builder extends Message.Builder<TradeConfigData> {

		public List<String> productOpenDays;
		public Integer tradeRate;
		public List<Integer> tradeOpenDays;
		public Integer minTradeLevel;
		public Integer cashArrivingDay;

		public Builder() {
		}

		public Builder(final TradeConfigData message) {
			super(message);
			if (message == null)
				return;
			// Each list is copied separately, so edits to the builder's lists never show through
			// in the message they came from.
			this.productOpenDays = copyOf(message.productOpenDays);
			this.tradeRate = message.tradeRate;
			this.tradeOpenDays = copyOf(message.tradeOpenDays);
			this.minTradeLevel = message.minTradeLevel;
			this.cashArrivingDay = message.cashArrivingDay;
		}

		public Builder productOpenDays(final List<String> productOpenDays) {
			// checkForNulls throws on a null element, so a list with a missing entry is refused at
			// this call, because build() does no checking.
			this.productOpenDays = checkForNulls(productOpenDays);
			return this;
		}

		public Builder tradeRate(final Integer tradeRate) {
			this.tradeRate = tradeRate;
			return this;
		}

		public Builder tradeOpenDays(final List<Integer> tradeOpenDays) {
			// Same element check as productOpenDays, applied to the Integer list.
			this.tradeOpenDays = checkForNulls(tradeOpenDays);
			return this;
		}

		public Builder minTradeLevel(final Integer minTradeLevel) {
			this.minTradeLevel = minTradeLevel;
			return this;
		}

		public Builder cashArrivingDay(final Integer cashArrivingDay) {
			this.cashArrivingDay = cashArrivingDay;
			return this;
		}

		@Override
		public TradeConfigData build() {
			// There is no checkRequiredFields call because every field is optional, so even an
			// empty builder yields a message.
			return new TradeConfigData(this);
		}
	}

}
