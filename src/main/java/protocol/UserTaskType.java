/*
 * Lists the numeric task kinds carried in protocol messages as a Wire enum, binding each constant
 * to its wire number. getValue() gives the number for encoding, and valueOf(int) maps a decoded
 * number back to a constant. The numbers are sparse, with gaps such as 2, 3 and 5, so the mapping
 * is an explicit switch rather than an array index.
 */
package protocol;

import com.squareup.wire.ProtoEnum;

public enum UserTaskType implements ProtoEnum {
    /**
     * 新手任务
     */
    UserTaskType_Welcome(1),

    /**
     * 编辑资料(编辑头像，编辑签名)
     */
    UserTaskType_EditLogoSignature(4),

    /**
     * 加入工会
     */
    UserTaskType_JoinGuild(7),

    /**
     * 下载应用
     */
    UserTaskType_InstallGame(11),

    /**
     * 启动app
     */
    UserTaskType_StartAPP(20),

    /**
     * 签到公会
     */
    UserTaskType_CheckinGuild(25),

    /**
     * 启动游戏
     */
    UserTaskType_StartGame(30),

    /**
     * 在房间送礼
     */
    UserTaskType_SendGiftInRoom(31),

    /**
     * 在大厅发言
     */
    UserTaskType_SpeakInLobby(35),

    /**
     * 进入大厅5次
     */
    UserTaskType_WatchLobbies5(40);


    /**
     * Compile-time copies of each wire number, usable as case labels in switches over raw ints.
     * Each must match the number in its constant's declaration.
     */
    public static final int UserTaskType_CheckinGuild_VALUE = 25;
    public static final int UserTaskType_EditLogoSignature_VALUE = 4;
    public static final int UserTaskType_InstallGame_VALUE = 11;
    public static final int UserTaskType_JoinGuild_VALUE = 7;
    public static final int UserTaskType_SendGiftInRoom_VALUE = 31;
    public static final int UserTaskType_SpeakInLobby_VALUE = 35;
    public static final int UserTaskType_StartAPP_VALUE = 20;
    public static final int UserTaskType_StartGame_VALUE = 30;
    public static final int UserTaskType_WatchLobbies5_VALUE = 40;
    public static final int UserTaskType_Welcome_VALUE = 1;
    private final int value;

    private UserTaskType(int value) {
        this.value = value;
    }

    /**
     * Return the constant for this enum type.
     */
    @Override
    public int getValue() {
        return value;
    }

    /**
     * Return the enum type with a given constant.
     */
    public static UserTaskType valueOf(int value) {
        // Unknown numbers, such as 2 or 41, fall to the default and yield null, so callers must
        // handle null.
        switch (value) {
            case 1: return UserTaskType_Welcome;
            case 4: return UserTaskType_EditLogoSignature;
            case 7: return UserTaskType_JoinGuild;
            case 11: return UserTaskType_InstallGame;
            case 20: return UserTaskType_StartAPP;
            case 25: return UserTaskType_CheckinGuild;
            case 30: return UserTaskType_StartGame;
            case 31: return UserTaskType_SendGiftInRoom;
            case 35: return UserTaskType_SpeakInLobby;
            case 40: return UserTaskType_WatchLobbies5;
            default: return null;
        }
    }
}
