/*
 * Reply to the application state query, carrying a repeated list of AppState entries. The
 * constructor passes the builder's list through immutableCopyOf. Equality and hashing depend on
 * that list.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

/**
 * 应用状态返回
 */
public final class AppStateCheckRes extends Message {

	public static final List<AppState> DEFAULT_STATES = Collections.emptyList();

	
	/**
	 * 应用状态列表
	 */
	@ProtoField(label = Label.REPEATED, tag = 1)
	public final List<AppState> states;

	private AppStateCheckRes(Builder builder) {
		states = immutableCopyOf(builder.states);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof AppStateCheckRes))
			return false;
		AppStateCheckRes message = (AppStateCheckRes) obj;
		return equals(states, message.states);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			// A null list hashes to 1 rather than 0, unlike the scalar fields. An empty list also
			// hashes to 1 under the List contract.
			result = (states != null ? states.hashCode() : 1);
			hashCode = result;
		}
		return result;
	}

	public static Builder newBuilder() {
		return new Builder();
	}

	public static final class Builder extends Message.Builder<AppStateCheckRes> {

		public List<AppState> states;
		
		public Builder() {
			
		}
		
		public Builder(AppStateCheckRes message) {
			super(message);
			if (message == null) return;
			this.states = copyOf(message.states);
		}
		
		public Builder states(List<AppState> value) {
			// The list passes through the base builder's checkForNulls before it is stored.
			this.states = checkForNulls(value);
			return this;
		}
		
		@Override
		public AppStateCheckRes build() {
			return new AppStateCheckRes(this);
		}
		
	}
}
