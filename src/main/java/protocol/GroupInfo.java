/*
 * An immutable Wire message describing a group: scalar and enum fields, four nested messages and a
 * repeated list of GroupRolerState. Values are collected on the Builder, through public fields or
 * chained setters. build() passes the builder to the private constructor, which copies each field
 * and runs rolerStates through immutableCopyOf. equals compares all 25 fields and hashCode
 * combines them in the same order, caching the result.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

/**
 * 群组信息
 */
public final class GroupInfo extends Message {

    /**
     * Neither the constructor nor the Builder uses these defaults; a field not set on the builder
     * stays null in the message, so a reader that needs a value must apply the matching DEFAULT_
     * constant itself.
     */
    public static final Long DEFAULT_GID = 0L;
    public static final Long DEFAULT_DGID = 0L;
    public static final String DEFAULT_NAME = "";
    public static final String DEFAULT_INTRO = "";
    public static final String DEFAULT_LOGOURL = "";
    public static final GroupType DEFAULT_GTYPE = GroupType.Group_Unknown;
    public static final Long DEFAULT_OWNERID = 0L;
    public static final GroupApprove DEFAULT_APPROVE = GroupApprove.Needless;
    public static final String DEFAULT_PASSWORD = "";
    public static final GroupState DEFAULT_STATE = GroupState.GroupState_Unknown;
    public static final Long DEFAULT_MAXMSGREV = 0L;
    public static final Integer DEFAULT_MEMBERS = 0;
    public static final Integer DEFAULT_LEVEL = 0;
    public static final Long DEFAULT_CREATETIME = 0L;
    public static final String DEFAULT_CODE = "";
    public static final Long DEFAULT_PARENTGID = 0L;
    public static final String DEFAULT_NOTICE = "";
    public static final GroupModeType DEFAULT_MODE = GroupModeType.GroupModeNone;
    public static final Integer DEFAULT_MAINGAMEID = 0;
    public static final Long DEFAULT_SID = 0L;
    /**
     * Collections.emptyList() is immutable: adding to this shared default throws
     * UnsupportedOperationException, so copy it before changing it.
     */
    public static final List<GroupRolerState> DEFAULT_ROLERSTATES = Collections.emptyList();

    /**
     * Tags identify fields on the wire and must stay as they are; the numbering jumps from 14 to
     * 16, and reusing a number for a new field would make older data decode into that field.
     */
    @ProtoField(tag = 1, type = Datatype.UINT64)
    public final Long gid;

    /**
     * UINT64 values arrive in a signed Long, so a value above Long.MAX_VALUE shows as negative;
     * Long.toUnsignedString prints it correctly.
     */
    @ProtoField(tag = 2, type = Datatype.UINT64)
    public final Long dGid;

    /**
     * 群组名称
     */
    @ProtoField(tag = 3, type = Datatype.STRING)
    public final String name;

    @ProtoField(tag = 4, type = Datatype.STRING)
    public final String intro;

    @ProtoField(tag = 5, type = Datatype.STRING)
    public final String logoUrl;

    @ProtoField(tag = 6, type = Datatype.ENUM)
    public final GroupType gtype;

    @ProtoField(tag = 7, type = Datatype.UINT64)
    public final Long ownerId;

    @ProtoField(tag = 8, type = Datatype.ENUM)
    public final GroupApprove approve;

    /**
     * 进群密码
     */
    @ProtoField(tag = 9, type = Datatype.STRING)
    public final String password;

    @ProtoField(tag = 10, type = Datatype.ENUM)
    public final GroupState state;

    @ProtoField(tag = 11, type = Datatype.UINT64)
    public final Long maxMsgRev;

    /**
     * UINT32 values arrive in a signed Integer: a count above 2147483647 would read as negative,
     * and Integer.toUnsignedLong recovers it.
     */
    @ProtoField(tag = 12, type = Datatype.UINT32)
    public final Integer members;

    @ProtoField(tag = 13, type = Datatype.UINT32)
    public final Integer level;

    @ProtoField(tag = 14, type = Datatype.UINT64)
    public final Long createTime;

    @ProtoField(tag = 16, type = Datatype.STRING)
    public final String code;

    @ProtoField(tag = 17, type = Datatype.UINT64)
    public final Long parentGid;

    @ProtoField(tag = 18, type = Datatype.STRING)
    public final String notice;

    @ProtoField(tag = 19, type = Datatype.ENUM)
    public final GroupModeType mode;

    @ProtoField(tag = 20, type = Datatype.UINT32)
    public final Integer mainGameId;

    @ProtoField(tag = 21, type = Datatype.UINT64)
    public final Long sid;

    /**
     * Tags 22 to 25 give no type because they are nested messages, whose Java class is the field's
     * type.
     */
    @ProtoField(tag = 22)
    public final GroupLabel label;

    @ProtoField(tag = 23)
    public final GroupData gdata;

    /**
     * ownerInfo and ownerId are separate fields, and nothing here keeps them in agreement.
     */
    @ProtoField(tag = 24)
    public final UserInfo ownerInfo;

    @ProtoField(tag = 25)
    public final UserInfo babyInfo;

    /**
     * Repeated field: the list holds any number of GroupRolerState entries, in order.
     */
    @ProtoField(tag = 26, label = Label.REPEATED)
    public final List<GroupRolerState> rolerStates;

    /**
     * Copies every builder field one for one. A field added to the class must also be added here,
     * in equals and hashCode, to the Builder's fields, to its copy constructor and as a setter.
     */
    private GroupInfo(Builder builder) {
        this.gid = builder.gid;
        this.dGid = builder.dGid;
        this.name = builder.name;
        this.intro = builder.intro;
        this.logoUrl = builder.logoUrl;
        this.gtype = builder.gtype;
        this.ownerId = builder.ownerId;
        this.approve = builder.approve;
        this.password = builder.password;
        this.state = builder.state;
        this.maxMsgRev = builder.maxMsgRev;
        this.members = builder.members;
        this.level = builder.level;
        this.createTime = builder.createTime;
        this.code = builder.code;
        this.parentGid = builder.parentGid;
        this.notice = builder.notice;
        this.mode = builder.mode;
        this.mainGameId = builder.mainGameId;
        this.sid = builder.sid;
        this.label = builder.label;
        this.gdata = builder.gdata;
        this.ownerInfo = builder.ownerInfo;
        this.babyInfo = builder.babyInfo;
        // Only the list goes through immutableCopyOf; every other field is assigned as it is.
        this.rolerStates = immutableCopyOf(builder.rolerStates);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        // The same object is equal at once; instanceof also rejects null and other message types.
        if (other == this) return true;
        if (!(other instanceof GroupInfo)) return false;
        GroupInfo o = (GroupInfo) other;
        // Message's two-argument equals treats two nulls as equal, so a null field matches only
        // another null; rolerStates compares as lists, element by element in order.
        return equals(gid, o.gid)
                && equals(dGid, o.dGid)
                && equals(name, o.name)
                && equals(intro, o.intro)
                && equals(logoUrl, o.logoUrl)
                && equals(gtype, o.gtype)
                && equals(ownerId, o.ownerId)
                && equals(approve, o.approve)
                && equals(password, o.password)
                && equals(state, o.state)
                && equals(maxMsgRev, o.maxMsgRev)
                && equals(members, o.members)
                && equals(level, o.level)
                && equals(createTime, o.createTime)
                && equals(code, o.code)
                && equals(parentGid, o.parentGid)
                && equals(notice, o.notice)
                && equals(mode, o.mode)
                && equals(mainGameId, o.mainGameId)
                && equals(sid, o.sid)
                && equals(label, o.label)
                && equals(gdata, o.gdata)
                && equals(ownerInfo, o.ownerInfo)
                && equals(babyInfo, o.babyInfo)
                && equals(rolerStates, o.rolerStates);
    }

    @Override
    public int hashCode() {
        // Cached in Message's hashCode field, where 0 means not yet computed. The fields are
        // final, so the cached value stays correct, but a hash that comes to 0 is worked out again
        // on each call.
        int result = hashCode;
        if (result == 0) {
            // Each step multiplies by 37 and adds the next field's hash, or 0 for null.
            result = gid != null ? gid.hashCode() : 0;
            result = result * 37 + (dGid != null ? dGid.hashCode() : 0);
            result = result * 37 + (name != null ? name.hashCode() : 0);
            result = result * 37 + (intro != null ? intro.hashCode() : 0);
            result = result * 37 + (logoUrl != null ? logoUrl.hashCode() : 0);
            result = result * 37 + (gtype != null ? gtype.hashCode() : 0);
            result = result * 37 + (ownerId != null ? ownerId.hashCode() : 0);
            result = result * 37 + (approve != null ? approve.hashCode() : 0);
            result = result * 37 + (password != null ? password.hashCode() : 0);
            result = result * 37 + (state != null ? state.hashCode() : 0);
            result = result * 37 + (maxMsgRev != null ? maxMsgRev.hashCode() : 0);
            result = result * 37 + (members != null ? members.hashCode() : 0);
            result = result * 37 + (level != null ? level.hashCode() : 0);
            result = result * 37 + (createTime != null ? createTime.hashCode() : 0);
            result = result * 37 + (code != null ? code.hashCode() : 0);
            result = result * 37 + (parentGid != null ? parentGid.hashCode() : 0);
            result = result * 37 + (notice != null ? notice.hashCode() : 0);
            result = result * 37 + (mode != null ? mode.hashCode() : 0);
            result = result * 37 + (mainGameId != null ? mainGameId.hashCode() : 0);
            result = result * 37 + (sid != null ? sid.hashCode() : 0);
            result = result * 37 + (label != null ? label.hashCode() : 0);
            result = result * 37 + (gdata != null ? gdata.hashCode() : 0);
            result = result * 37 + (ownerInfo != null ? ownerInfo.hashCode() : 0);
            result = result * 37 + (babyInfo != null ? babyInfo.hashCode() : 0);
            // Here a null list adds 1, not 0. With every field null, all earlier steps give 0 and
            // this one gives 0 * 37 + 1 = 1. An empty list also hashes to 1 under List.hashCode,
            // so it gives 1 as well.
            result = result * 37 + (rolerStates != null ? rolerStates.hashCode() : 1);
            hashCode = result;
        }
        return result;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Mutable collector for a GroupInfo: its fields are public and every setter returns this, so
     * values can be assigned or chained before build().
     */
    public static final class Builder extends Message.Builder<GroupInfo> {

        public Long gid;
        public Long dGid;
        public String name;
        public String intro;
        public String logoUrl;
        public GroupType gtype;
        public Long ownerId;
        public GroupApprove approve;
        public String password;
        public GroupState state;
        public Long maxMsgRev;
        public Integer members;
        public Integer level;
        public Long createTime;
        public String code;
        public Long parentGid;
        public String notice;
        public GroupModeType mode;
        public Integer mainGameId;
        public Long sid;
        public GroupLabel label;
        public GroupData gdata;
        public UserInfo ownerInfo;
        public UserInfo babyInfo;
        public List<GroupRolerState> rolerStates;

        public Builder() {
        }

        /**
         * Starts a builder from an existing message, for example to change one field: new
         * Builder(info).name(newName).build() keeps the other fields as they are in info.
         */
        public Builder(GroupInfo message) {
            super(message);
            // A null message returns here with every field still null.
            if (message == null) return;
            this.gid = message.gid;
            this.dGid = message.dGid;
            this.name = message.name;
            this.intro = message.intro;
            this.logoUrl = message.logoUrl;
            this.gtype = message.gtype;
            this.ownerId = message.ownerId;
            this.approve = message.approve;
            this.password = message.password;
            this.state = message.state;
            this.maxMsgRev = message.maxMsgRev;
            this.members = message.members;
            this.level = message.level;
            this.createTime = message.createTime;
            this.code = message.code;
            this.parentGid = message.parentGid;
            this.notice = message.notice;
            this.mode = message.mode;
            this.mainGameId = message.mainGameId;
            this.sid = message.sid;
            this.label = message.label;
            this.gdata = message.gdata;
            this.ownerInfo = message.ownerInfo;
            this.babyInfo = message.babyInfo;
            // The list goes through copyOf instead of the plain assignment the other fields get.
            this.rolerStates = copyOf(message.rolerStates);
        }

        /**
         * Each setter stores its argument unchanged, null included, and returns this; only
         * rolerStates checks anything.
         */
        public Builder gid(Long gid) {
            this.gid = gid;
            return this;
        }

        public Builder dGid(Long dGid) {
            this.dGid = dGid;
            return this;
        }

        /**
         * 群组名称
         */
        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder intro(String intro) {
            this.intro = intro;
            return this;
        }

        public Builder logoUrl(String logoUrl) {
            this.logoUrl = logoUrl;
            return this;
        }

        public Builder gtype(GroupType gtype) {
            this.gtype = gtype;
            return this;
        }

        public Builder ownerId(Long ownerId) {
            this.ownerId = ownerId;
            return this;
        }

        public Builder approve(GroupApprove approve) {
            this.approve = approve;
            return this;
        }

        /**
         * 进群密码
         */
        public Builder password(String password) {
            this.password = password;
            return this;
        }

        public Builder state(GroupState state) {
            this.state = state;
            return this;
        }

        public Builder maxMsgRev(Long maxMsgRev) {
            this.maxMsgRev = maxMsgRev;
            return this;
        }

        public Builder members(Integer members) {
            this.members = members;
            return this;
        }

        public Builder level(Integer level) {
            this.level = level;
            return this;
        }

        public Builder createTime(Long createTime) {
            this.createTime = createTime;
            return this;
        }

        public Builder code(String code) {
            this.code = code;
            return this;
        }

        public Builder parentGid(Long parentGid) {
            this.parentGid = parentGid;
            return this;
        }

        public Builder notice(String notice) {
            this.notice = notice;
            return this;
        }

        public Builder mode(GroupModeType mode) {
            this.mode = mode;
            return this;
        }

        public Builder mainGameId(Integer mainGameId) {
            this.mainGameId = mainGameId;
            return this;
        }

        public Builder sid(Long sid) {
            this.sid = sid;
            return this;
        }

        public Builder label(GroupLabel label) {
            this.label = label;
            return this;
        }

        public Builder gdata(GroupData gdata) {
            this.gdata = gdata;
            return this;
        }

        public Builder ownerInfo(UserInfo ownerInfo) {
            this.ownerInfo = ownerInfo;
            return this;
        }

        public Builder babyInfo(UserInfo babyInfo) {
            this.babyInfo = babyInfo;
            return this;
        }

        public Builder rolerStates(List<GroupRolerState> rolerStates) {
            // checkForNulls rejects a list that has a null element by throwing
            // NullPointerException; assigning the public rolerStates field directly skips that
            // check.
            this.rolerStates = checkForNulls(rolerStates);
            return this;
        }

        @Override
        public GroupInfo build() {
            return new GroupInfo(this);
        }
    }
}
