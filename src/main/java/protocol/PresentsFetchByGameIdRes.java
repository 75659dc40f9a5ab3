/*
 * Defines an immutable Wire protobuf message with a numeric game id, a repeated list of
 * PresentInfo entries and three unsigned counters, all assembled through the nested Builder.
 * Callers fill Builder fields by chained setters or direct field writes, then build() hands the
 * builder to the private constructor, which copies every value across as given. No field is
 * labelled required, so build() performs no presence check, and an empty builder yields a message
 * whose scalar fields are null.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class PresentsFetchByGameIdRes extends Message {

	public static final Integer DEFAULT_GAMEID = 0;
	/**
	 * The constructor never reads these constants, so an unset field stays null and these values
	 * are only there for callers to substitute.
	 */
	public static final List<PresentInfo> DEFAULT_PRESENTS = Collections.emptyList();
	public static final Integer DEFAULT_INDEX = 0;
	public static final Integer DEFAULT_FETCHS = 0;
	public static final Integer DEFAULT_TOTAL = 0;

	/**
	 * UINT32 values are carried in a signed Integer, so a wire value above 2147483647 appears here
	 * as a negative number.
	 */
	@ProtoField(tag = 1, type = Datatype.UINT32)
	public final Integer gameId;

	@ProtoField(tag = 2, label = Label.REPEATED)
	public final List<PresentInfo> presents;

	@ProtoField(tag = 3, type = Datatype.UINT32)
	public final Integer index;

	@ProtoField(tag = 4, type = Datatype.UINT32)
	public final Integer fetchs;

	@ProtoField(tag = 5, type = Datatype.UINT32)
	public final Integer total;

	private PresentsFetchByGameIdRes(Builder builder) {
		this.gameId = builder.gameId;
		// Only the list passes through immutableCopyOf; the scalar fields are assigned directly
		// from the builder.
		this.presents = immutableCopyOf(builder.presents);
		this.index = builder.index;
		this.fetchs = builder.fetchs;
		this.total = builder.total;
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object o) {
		if (o == this)
			return true;
		if (!(o instanceof PresentsFetchByGameIdRes))
			return false;
		PresentsFetchByGameIdRes other = (PresentsFetchByGameIdRes) o;
		return equals(gameId, other.gameId) && equals(presents, other.presents) && equals(index, other.index) && equals(fetchs, other.fetchs)
				&& equals(total, other.total);
	}

	@Override
	public int hashCode() {
		// hashCode is a cache field inherited from Message, and 0 doubles as "not computed yet",
		// so a message whose hash really is 0 recomputes it on every call.
		int result = hashCode;
		if (result == 0) {
			result = gameId != null ? gameId.hashCode() : 0;
			// A null list contributes 1 rather than the 0 used for null scalars.
			result = result * 37 + (presents != null ? presents.hashCode() : 1);
			result = result * 37 + (index != null ? index.hashCode() : 0);
			result = result * 37 + (fetchs != null ? fetchs.hashCode() : 0);
			result = result * 37 + (total != null ? total.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static Builder newBuilder() {
		return new Builder();
	}

	public static final class Builder extends Message.Builder<PresentsFetchByGameIdRes> {

		public Integer gameId;

		public List<PresentInfo> presents;

		public Integer index;

		public Integer fetchs;

		public Integer total;

		public Builder() {
		}

		/**
		 * A null message leaves every field unset, exactly like the no-argument constructor.
		 */
		public Builder(PresentsFetchByGameIdRes message) {
			super(message);
			if (message == null)
				return;
			this.gameId = message.gameId;
			this.presents = copyOf(message.presents);
			this.index = message.index;
			this.fetchs = message.fetchs;
			this.total = message.total;
		}

		public Builder gameId(Integer gameId) {
			this.gameId = gameId;
			return this;
		}

		public Builder presents(List<PresentInfo> presents) {
			this.presents = checkForNulls(presents);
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

		public Builder total(Integer total) {
			this.total = total;
			return this;
		}

		@Override
		public PresentsFetchByGameIdRes build() {
			return new PresentsFetchByGameIdRes(this);
		}
	}
}
