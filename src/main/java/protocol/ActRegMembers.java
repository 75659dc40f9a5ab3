/*
 * Immutable Wire protobuf message holding two optional strings, statTime and members, and three
 * optional unsigned 32-bit integers: categoryid, password and sortOrder. Values go into the nested
 * Builder's public fields through chained setters, and build() passes the builder to the private
 * constructor, which copies each field across. Builder(message) reverses this so an existing
 * message can be edited and rebuilt. equals compares all five fields, and hashCode folds them with
 * multiplier 37 and caches the result.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class ActRegMembers extends Message {

	public static final String DEFAULT_STATTIME = "";
	public static final Integer DEFAULT_CATEGORYID = 0;
	public static final Integer DEFAULT_PASSWORD = 0;
	public static final Integer DEFAULT_SORTORDER = 0;
	public static final String DEFAULT_MEMBERS = "";
	@ProtoField(tag = 1, type = Message.Datatype.STRING)
	public final String statTime;
	/**
	 * Wire maps uint32 to a Java Integer, so wire values above Integer.MAX_VALUE read as negative
	 * numbers here.
	 */
	@ProtoField(tag = 2, type = Message.Datatype.UINT32)
	public final Integer categoryid;
	@ProtoField(tag = 3, type = Message.Datatype.UINT32)
	public final Integer password;
	@ProtoField(tag = 4, type = Message.Datatype.UINT32)
	public final Integer sortOrder;
	@ProtoField(tag = 5, type = Message.Datatype.STRING)
	public final String members;

	private ActRegMembers(ActRegMembers.Builder builder) {
		this.statTime = builder.statTime;
		this.categoryid = builder.categoryid;
		this.password = builder.password;
		this.sortOrder = builder.sortOrder;
		this.members = builder.members;
		this.setBuilder(builder);
	}

	public boolean equals(Object other) {
		if (other == this) {
			return true;
		} else if (!(other instanceof ActRegMembers)) {
			return false;
		} else {
			ActRegMembers o = (ActRegMembers)other;
			return equals(this.statTime, o.statTime) && equals(this.categoryid, o.categoryid) && equals(this.password, o.password) && equals(this.sortOrder, o.sortOrder) && equals(this.members, o.members);
		}
	}

	public int hashCode() {
		int hashCode = this.hashCode;
		// Each null field adds 0. For example, with only categoryid = 1 set, the hash goes 0, then
		// 1, 37, 1369 and finally 50653. With every field null the result is 0, so it is
		// recomputed on each call.
		if (hashCode == 0) {
			hashCode = this.statTime != null?this.statTime.hashCode():0;
			hashCode = hashCode * 37 + (this.categoryid != null?this.categoryid.hashCode():0);
			hashCode = hashCode * 37 + (this.password != null?this.password.hashCode():0);
			hashCode = hashCode * 37 + (this.sortOrder != null?this.sortOrder.hashCode():0);
			hashCode = hashCode * 37 + (this.members != null?this.members.hashCode():0);
			this.hashCode = hashCode;
		}

		return hashCode;
	}

	public static ActRegMembers.Builder newBuilder() {
		return new ActRegMembers.Builder();
	}

	public static final class Builder extends Message.Builder<ActRegMembers> {
		public String statTime;
		public Integer categoryid;
		public Integer password;
		public Integer sortOrder;
		public String members;

		public Builder() {
		}

		/**
		 * super(message) lets the base builder take the message's base state. The null check lets
		 * a null message produce an empty builder.
		 */
		public Builder(ActRegMembers message) {
			super(message);
			if (message != null) {
				this.statTime = message.statTime;
				this.categoryid = message.categoryid;
				this.password = message.password;
				this.sortOrder = message.sortOrder;
				this.members = message.members;
			}

		}

		public ActRegMembers.Builder statTime(String statTime) {
			this.statTime = statTime;
			return this;
		}

		public ActRegMembers.Builder categoryid(Integer categoryid) {
			this.categoryid = categoryid;
			return this;
		}

		public ActRegMembers.Builder password(Integer password) {
			this.password = password;
			return this;
		}

		public ActRegMembers.Builder sortOrder(Integer sortOrder) {
			this.sortOrder = sortOrder;
			return this;
		}

		public ActRegMembers.Builder members(String members) {
			this.members = members;
			return this;
		}

		/**
		 * There is no checkRequiredFields call because every field is optional, so build() accepts
		 * a builder with nothing set.
		 */
		public ActRegMembers build() {
			return new ActRegMembers(this);
		}
	}
}
