/*
 * Immutable Wire protobuf response to a ban search. It carries a UserForbidInfo, a search mode, an
 * index and an unsigned total, plus a repeated list of UserForbidInfo entries. Builder setters
 * feed build() and the private constructor. The constructor copies the list into an immutable
 * snapshot and copies the other fields by reference. equals compares all five fields, and hashCode
 * caches a 37-based mix of them in the inherited hashCode field.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class UserForbidSearchRes extends Message {

	public static final ForbidSearchBy DEFAULT_SEARCHBY = ForbidSearchBy.ForbidSearchBy_None;
	public static final Integer DEFAULT_INDEX = 0;
	public static final Integer DEFAULT_TOTAL = 0;
	public static final List<UserForbidInfo> DEFAULT_FORBIDS = Collections
			.emptyList();

	@ProtoField(tag = 1)
	public final UserForbidInfo forbidInfo;
	@ProtoField(tag = 2, type = Message.Datatype.ENUM)
	public final ForbidSearchBy searchBy;
	@ProtoField(tag = 3, type = Message.Datatype.UINT32)
	public final Integer index;
	@ProtoField(tag = 4, type = Message.Datatype.UINT32)
	public final Integer total;
	/**
	 * Repeated field: each UserForbidInfo in the list is written as its own tag-5 entry, in list
	 * order.
	 */
	@ProtoField(label = Label.REPEATED, tag = 5)
	public final List<UserForbidInfo> forbids;

	private UserForbidSearchRes(Builder builder) {
		forbidInfo = builder.forbidInfo;
		searchBy = builder.searchBy;
		index = builder.index;
		total = builder.total;
		// The snapshot is taken at build time, so later edits to the builder's list do not show up
		// in the built message.
		forbids = immutableCopyOf(builder.forbids);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object other) {
		if (other == this)
			return true;
		if (!(other instanceof UserForbidSearchRes))
			return false;
		UserForbidSearchRes o = (UserForbidSearchRes) other;
		return equals(forbidInfo, o.forbidInfo) && equals(searchBy, o.searchBy)
				&& equals(index, o.index) && equals(total, o.total)
				&& equals(forbids, o.forbids);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			result = forbidInfo != null ? forbidInfo.hashCode() : 0;
			result = result * 37 + (searchBy != null ? searchBy.hashCode() : 0);
			result = result * 37 + (index != null ? index.hashCode() : 0);
			result = result * 37 + (total != null ? total.hashCode() : 0);
			// A null list adds 1 rather than 0. An empty list also adds 1, since that is the List
			// hash of an empty list, so null and empty hash alike.
			result = result * 37 + (forbids != null ? forbids.hashCode() : 1);
			hashCode = result;
		}
		return result;
	}

	public static Builder newBuilder() {
		return new Builder();
	}

	public static final class Builder extends
			Message.Builder<UserForbidSearchRes> {

		public UserForbidInfo forbidInfo;
		public ForbidSearchBy searchBy;
		public Integer index;
		public Integer total;
		public List<UserForbidInfo> forbids;

		public Builder() {

		}

		public Builder(UserForbidSearchRes message) {
			super(message);
			if (message == null)
				return;
			forbidInfo = message.forbidInfo;
			searchBy = message.searchBy;
			index = message.index;
			total = message.total;
			// copyOf gives the builder a list of its own, so editing it does not touch the source
			// message's immutable list.
			forbids = copyOf(message.forbids);
		}

		public Builder forbidInfo(UserForbidInfo forbidInfo) {
			this.forbidInfo = forbidInfo;
			return this;
		}

		public Builder searchBy(ForbidSearchBy searchBy) {
			this.searchBy = searchBy;
			return this;
		}

		public Builder index(Integer index) {
			this.index = index;
			return this;
		}

		public Builder total(Integer total) {
			this.total = total;
			return this;
		}

		public Builder forbids(List<UserForbidInfo> forbids) {
			// checkForNulls rejects a list that holds a null element, and it does so when the list
			// is set, not later at build time.
			this.forbids = checkForNulls(forbids);
			return this;
		}

		@Override
		public UserForbidSearchRes build() {
			return new UserForbidSearchRes(this);
		}
	}
}
