/*
 * Carries a list request keyed by a REQUIRED uid, with paging values index and fetchs plus
 * optional roler, grouptype and latest, as an immutable Wire protobuf message. Callers fill a
 * Builder through its chained setters. build() checks that uid is set and then hands the builder
 * to the private constructor, which copies each value. equals and hashCode cover all six fields,
 * and the hash is computed once and then cached.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.BOOL;
import static com.squareup.wire.Message.Datatype.ENUM;
import static com.squareup.wire.Message.Datatype.UINT32;
import static com.squareup.wire.Message.Datatype.UINT64;
import static com.squareup.wire.Message.Label.REQUIRED;

public final class TopicListReq extends Message {

	/**
	 * The constructor never applies these defaults, so an unset field stays null on the built
	 * message and a reader has to fall back to them itself.
	 */
	public static final Long DEFAULT_UID = 0L;
	public static final Integer DEFAULT_INDEX = 0;
	public static final Integer DEFAULT_FETCHS = 0;
	public static final GroupMemberRoler DEFAULT_ROLER = GroupMemberRoler.GroupMemberRoler_None;
	public static final GroupType DEFAULT_GROUPTYPE = GroupType.Group_Unknown;
	public static final Boolean DEFAULT_LATEST = false;

	// 用户
	@ProtoField(tag = 1, label = REQUIRED, type = UINT64)
	public final Long uid;
	// 索引
	@ProtoField(tag = 2, type = UINT32)
	public final Integer index;
	// 获取组群数量
	@ProtoField(tag = 3, type = UINT32)
	public final Integer fetchs;
	// 用户权限
	@ProtoField(tag = 5, type = ENUM)
	public final GroupMemberRoler roler;
	// 类型
	@ProtoField(tag = 6, type = ENUM)
	public final GroupType grouptype;
	// 是否获取最新
	@ProtoField(tag = 7, type = BOOL)
	public final Boolean latest;

	private TopicListReq(final TopicListReq.Builder builder) {
		this.uid = builder.uid;
		this.index = builder.index;
		this.fetchs = builder.fetchs;
		this.roler = builder.roler;
		this.grouptype = builder.grouptype;
		this.latest = builder.latest;
		// setBuilder takes over the builder's unknown fields, so fields this class does not
		// declare stay with the message.
		setBuilder(builder);
	}

	@Override
	public boolean equals(final Object other) {
		if (other == this)
			return true;
		if (!(other instanceof TopicListReq))
			return false;
		final TopicListReq s = (TopicListReq) other;
		// The null-tolerant Message.equals helper compares each pair, so messages built separately
		// with the same six values are equal.
		return equals(uid, s.uid) && equals(index, s.index) && equals(fetchs, s.fetchs) && equals(roler, s.roler) && equals(grouptype, s.grouptype)
				&& equals(latest, s.latest);
	}

	@Override
	public int hashCode() {
		// hashCode is a field inherited from Message, and 0 means not yet computed. A message
		// whose hash really comes out as 0 is recomputed on every call, with the same result.
		int result = hashCode;
		if (result == 0) {
			// Each field is folded in with multiplier 37, and a null counts as 0. For example, uid
			// 1 with the other five fields null gives 37^5 = 69343957.
			result = uid != null ? uid.hashCode() : 0;
			result = result * 37 + (index != null ? index.hashCode() : 0);
			result = result * 37 + (fetchs != null ? fetchs.hashCode() : 0);
			result = result * 37 + (roler != null ? roler.hashCode() : 0);
			result = result * 37 + (grouptype != null ? grouptype.hashCode() : 0);
			result = result * 37 + (latest != null ? latest.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static Builder newBuilder() {
		return new Builder();
	}

	public static final class Builder extends Message.Builder<TopicListReq> {

		public Long uid;
		public Integer index;
		public Integer fetchs;
		public GroupMemberRoler roler;
		public GroupType grouptype;
		public Boolean latest;

		public Builder() {
		}

		/**
		 * Turns a built message back into an editable builder. The superclass constructor carries
		 * over the message's unknown fields, and a null message leaves the builder empty.
		 */
		public Builder(final TopicListReq message) {
			super(message);
			if (message == null)
				return;
			this.uid = message.uid;
			this.index = message.index;
			this.fetchs = message.fetchs;
			this.roler = message.roler;
			this.grouptype = message.grouptype;
			this.latest = message.latest;
		}

		public Builder uid(final Long uid) {
			this.uid = uid;
			return this;
		}

		public Builder index(final Integer index) {
			this.index = index;
			return this;
		}

		public Builder fetchs(final Integer fetchs) {
			this.fetchs = fetchs;
			return this;
		}

		public Builder roler(final GroupMemberRoler roler) {
			this.roler = roler;
			return this;
		}

		public Builder grouptype(final GroupType grouptype) {
			this.grouptype = grouptype;
			return this;
		}

		public Builder latest(final Boolean latest) {
			this.latest = latest;
			return this;
		}

		@Override
		public TopicListReq build() {
			// Fails while uid is still null. The other five fields may be left unset.
			checkRequiredFields();
			return new TopicListReq(this);
		}
	}

}
