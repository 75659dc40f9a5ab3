/*
 * Numbers the operations of the login service: login, activation, heartbeat, account binding, web
 * login, session resume and suspend, token requests, push token registration, logout, and the Cps
 * web login and binding. The codes sit in blocks (0 to 9, 16 to 18, 34 and 35, 48 to 53, and 64 to
 * 67), and the numbers between them are unused. Wire reads a constant's number through getValue,
 * and valueOf(int) maps a received number back to its constant.
 */
package protocol;

import com.squareup.wire.ProtoEnum;

/**
 * 登录服务 `Login`. Each response code is its request code plus one.
 */
public enum SPLogin implements ProtoEnum {
    PUserLoginReq(0),
    PUserLoginRes(1),
    PUserActivateReq(2),
    PUserActivateRes(3),
    PUserHeartBeatReq(4),
    PUserHeartBeatRes(5),
    PAccountBindReq(6),
    PAccountBindRes(7),
    PUserWebLoginReq(8),
    PUserWebLoginRes(9),
    PSessionResumeReq(16),
    PSessionResumeRes(17),
    /**
     * PSessionSuspendReq, 18, has no response constant, and 19 is not mapped.
     */
    PSessionSuspendReq(18),
    /**
     * PUserTokenReq at 34 and PUptokenReq at 48 are distinct constants; match on the number, not
     * on the similar names.
     */
    PUserTokenReq(34),
    PUserTokenRes(35),
    PUptokenReq(48),
    PUptokenRes(49),
    PUserPushTokenRegisterReq(50),
    PUserPushTokenRegisterRes(51),
    PUserLogoutReq(52),
    PUserLogoutRes(53),
    PCpsWebLoginReq(64),
    PCpsWebLoginRes(65),
    PCpsAccountBindReq(66),
    PCpsAccountBindRes(67);

    /**
     * Compile-time copies of the constructor numbers, for switch case labels over a raw int; keep
     * each equal to its constant's constructor argument and valueOf case.
     */
    public static final int PUserLoginReq_VALUE = 0;
    public static final int PUserLoginRes_VALUE = 1;
    public static final int PUserActivateReq_VALUE = 2;
    public static final int PUserActivateRes_VALUE = 3;
    public static final int PUserHeartBeatReq_VALUE = 4;
    public static final int PUserHeartBeatRes_VALUE = 5;
    public static final int PAccountBindReq_VALUE = 6;
    public static final int PAccountBindRes_VALUE = 7;
    public static final int PUserWebLoginReq_VALUE = 8;
    public static final int PUserWebLoginRes_VALUE = 9;
    public static final int PSessionResumeReq_VALUE = 16;
    public static final int PSessionResumeRes_VALUE = 17;
    public static final int PSessionSuspendReq_VALUE = 18;
    public static final int PUserTokenReq_VALUE = 34;
    public static final int PUserTokenRes_VALUE = 35;
    public static final int PUptokenReq_VALUE = 48;
    public static final int PUptokenRes_VALUE = 49;
    public static final int PUserPushTokenRegisterReq_VALUE = 50;
    public static final int PUserPushTokenRegisterRes_VALUE = 51;
    public static final int PUserLogoutReq_VALUE = 52;
    public static final int PUserLogoutRes_VALUE = 53;
    public static final int PCpsWebLoginReq_VALUE = 64;
    public static final int PCpsWebLoginRes_VALUE = 65;
    public static final int PCpsAccountBindReq_VALUE = 66;
    public static final int PCpsAccountBindRes_VALUE = 67;

    private final int value;

    private SPLogin(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }

    /**
     * Returns null for every number outside the listed blocks, such as 10, 19 or 68. A caller must
     * check the result before switching on it, since a switch on a null enum throws
     * NullPointerException.
     */
    public static SPLogin valueOf(int value) {
        switch (value) {
            case 0: return PUserLoginReq;
            case 1: return PUserLoginRes;
            case 2: return PUserActivateReq;
            case 3: return PUserActivateRes;
            case 4: return PUserHeartBeatReq;
            case 5: return PUserHeartBeatRes;
            case 6: return PAccountBindReq;
            case 7: return PAccountBindRes;
            case 8: return PUserWebLoginReq;
            case 9: return PUserWebLoginRes;
            case 16: return PSessionResumeReq;
            case 17: return PSessionResumeRes;
            case 18: return PSessionSuspendReq;
            case 34: return PUserTokenReq;
            case 35: return PUserTokenRes;
            case 48: return PUptokenReq;
            case 49: return PUptokenRes;
            case 50: return PUserPushTokenRegisterReq;
            case 51: return PUserPushTokenRegisterRes;
            case 52: return PUserLogoutReq;
            case 53: return PUserLogoutRes;
            case 64: return PCpsWebLoginReq;
            case 65: return PCpsWebLoginRes;
            case 66: return PCpsAccountBindReq;
            case 67: return PCpsAccountBindRes;
            default: return null;
        }
    }
}
