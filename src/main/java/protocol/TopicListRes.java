/*
 * Carries the reply to a list request as an immutable Wire protobuf message. It holds three
 * REQUIRED counters (uid, totalresults, index), a repeated groups list of GroupInfo messages, and
 * optional roler, grouptype, latestNum and fetchs values. A Builder gathers the values, and
 * build() runs the required-field check. The private constructor then freezes the groups list and
 * stores the rest. equals and hashCode cover all eight fields.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Datatype.ENUM;
import static com.squareup.wire.Message.Datatype.UINT32;
import static com.squareup.wire.Message.Datatype.UINT64;
import static com.squareup.wire.Message.Label.REPEATED;
import static com.squareup.wire.Message.Label.REQUIRED;

/**
 * The ProtoField tags fix the wire format, not the order of the fields. Tag 7 is unused, and
 * latestNum and fetchs sit at tags 8 and 9.
 */
public final class TopicListRes extends Message {

	/**
	 * None of these defaults is applied by the constructor, so an unset field reads as null, not
	 * as 0 or an empty list.
	 */
	public static final Long DEFAULT_UID = 0L;
	public static final Integer DEFAULT_TOTALRESULTS = 0;
	public static final Integer DEFAULT_INDEX = 0;
	public static final List<GroupInfo> DEFAULT_GROUPS = Collections.emptyList();
	public static final GroupMemberRoler DEFAULT_ROLER = GroupMemberRoler.GroupMemberRoler_None;
	public static final GroupType DEFAULT_GROUPTYPE = GroupType.Group_Unknown;
	public static final Integer DEFAULT_LATESTNUM = 0;
	public static final Integer DEFAULT_FETCHS = 0;

	// 用户
	@ProtoField(tag = 1, label = REQUIRED, type = UINT64)
	public final Long uid;
	// 总数
	@ProtoField(tag = 2, label = REQUIRED, type = UINT32)
	public final Integer totalresults;
	// 索引
	@ProtoField(tag = 3, label = REQUIRED, type = UINT32)
	public final Integer index;
	// 列表
	@ProtoField(tag = 4, label = REPEATED)
	public final List<GroupInfo> groups;
	// 用户权限
	@ProtoField(tag = 5, type = ENUM)
	public final GroupMemberRoler roler;
	// 类型
	@ProtoField(tag = 6, type = ENUM)
	public final GroupType grouptype;
	// 最新群聊数
	@ProtoField(tag = 8, type = UINT32)
	public final Integer latestNum;
	// 获取数量
	@ProtoField(tag = 9, type = UINT32)
	public final Integer fetchs;

	private TopicListRes(final Builder builder) {
		this.uid = builder.uid;
		this.totalresults = builder.totalresults;
		this.index = builder.index;
		// groups is stored through immutableCopyOf, so later edits to the builder's list do not
		// reach this message, and holders of the message cannot change its list.
		this.groups = immutableCopyOf(builder.groups);
		this.roler = builder.roler;
		this.grouptype = builder.grouptype;
		this.latestNum = builder.latestNum;
		this.fetchs = builder.fetchs;
		// The builder's unknown fields are copied onto the message here, after the declared
		// fields.
		setBuilder(builder);
	}

	@Override
	public boolean equals(final Object other) {
		if (other == this)
			return true;
		if (!(other instanceof TopicListRes))
			return false;
		final TopicListRes s = (TopicListRes) other;
		return equals(uid, s.uid) && equals(totalresults, s.totalresults) && equals(index, s.index) && equals(groups, s.groups)
				&& equals(roler, s.roler) && equals(grouptype, s.grouptype) && equals(latestNum, s.latestNum) && equals(fetchs, s.fetchs);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			result = uid != null ? uid.hashCode() : 0;
			result = result * 37 + (totalresults != null ? totalresults.hashCode() : 0);
			result = result * 37 + (index != null ? index.hashCode() : 0);
			// A null groups list adds 1 rather than 0. An empty list's own List.hashCode is also
			// 1, so null and empty hash alike even though equals tells them apart.
			result = result * 37 + (groups != null ? groups.hashCode() : 1);
			result = result * 37 + (roler != null ? roler.hashCode() : 0);
			result = result * 37 + (grouptype != null ? grouptype.hashCode() : 0);
			result = result * 37 + (latestNum != null ? latestNum.hashCode() : 0);
			result = result * 37 + (fetchs != null ? fetchs.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static Builder newBuilder() {
		return new Builder();
	}

	public static final class Builder extends Message.Builder<TopicListRes> {

		public Long uid;
		public Integer totalresults;
		public Integer index;
		public List<GroupInfo> groups;
		public GroupMemberRoler roler;
		public GroupType grouptype;
		public Integer latestNum;
		public Integer fetchs;

		public Builder() {
		}

		public Builder(final TopicListRes message) {
			super(message);
			if (message == null)
				return;
			this.uid = message.uid;
			this.totalresults = message.totalresults;
			this.index = message.index;
			// copyOf gives the builder its own mutable list, so adding to it leaves the original
			// message's list untouched.
			this.groups = copyOf(message.groups);
			this.roler = message.roler;
			this.grouptype = message.grouptype;
			this.latestNum = message.latestNum;
			this.fetchs = message.fetchs;
		}

		public Builder uid(final Long uid) {
			this.uid = uid;
			return this;
		}

		public Builder totalresults(final Integer totalresults) {
			this.totalresults = totalresults;
			return this;
		}

		public Builder index(final Integer index) {
			this.index = index;
			return this;
		}

		public Builder groups(final List<GroupInfo> groups) {
			// checkForNulls throws if any element is null. The given list itself is kept, not
			// copied, until the constructor copies it at build().
			this.groups = checkForNulls(groups);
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

		public Builder latestNum(final Integer latestNum) {
			this.latestNum = latestNum;
			return this;
		}

		public Builder fetchs(final Integer fetchs) {
			this.fetchs = fetchs;
			return this;
		}

		@Override
		public TopicListRes build() {
			// Fails when uid, totalresults or index is null. groups and the four optional values
			// may be omitted.
			checkRequiredFields();
			return new TopicListRes(this);
		}
	}

}
