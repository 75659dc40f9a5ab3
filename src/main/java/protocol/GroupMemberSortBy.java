/*
 * Lists the sort keys a member search may ask for. Each key is tied to a fixed wire number from 1
 * through 5, which getValue reports and valueOf(int) maps back.
 */
package protocol;

import com.squareup.wire.ProtoEnum;

public enum GroupMemberSortBy implements ProtoEnum {

    /**
     * 按照职责排序
     */
    GroupMemberSortByRoler(1),

    /**
     * 按照贡献值
     */
    GroupMemberSortByContribute(2),

    /**
     * 按照签到进度
     */
    GroupMemberSortByCheckinProgress(3),

    /**
     * 按照公会职责
     */
    GroupMemberSortByGuildRoler(4),

    /**
     * 按照签到时间排序
     */
    GroupMemberSortByCheckinTime(5);

    private final int value;

    /**
     * These mirror the constructor arguments for use in switch cases, so both must be kept in step
     * when a key is added.
     */
    public static final int GroupMemberSortByRoler_VALUE = 1;
    public static final int GroupMemberSortByContribute_VALUE = 2;
    public static final int GroupMemberSortByCheckinProgress_VALUE = 3;
    public static final int GroupMemberSortByGuildRoler_VALUE = 4;
    public static final int GroupMemberSortByCheckinTime_VALUE = 5;

    private GroupMemberSortBy(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }

    /**
     * Returns null for any number outside 1 to 5, such as 0, so callers must handle null. Example:
     * valueOf(3) gives GroupMemberSortByCheckinProgress.
     */
    public static GroupMemberSortBy valueOf(int value) {
        switch (value) {
            case 1: return GroupMemberSortByRoler;
            case 2: return GroupMemberSortByContribute;
            case 3: return GroupMemberSortByCheckinProgress;
            case 4: return GroupMemberSortByGuildRoler;
            case 5: return GroupMemberSortByCheckinTime;
            default: return null;
        }
    }
}
