/*
 * Enumerates group kinds with their protobuf numbers 0 to 5. getValue gives the number written on
 * the wire, and valueOf(int) maps a received number back to a constant.
 */
package protocol;

import com.squareup.wire.ProtoEnum;

public enum GroupType implements ProtoEnum {
    /**
     * 未知群
     */
    Group_Unknown(0),
    Group_Guild(1),
    Group_Team(2),
    Group_Lobby(3),
    Group_Public(4),
    Group_Video(5);

    /**
     * The _VALUE constants repeat each number as a compile-time constant, so they can serve as
     * switch labels.
     */
    public static final int Group_Guild_VALUE = 1;
    public static final int Group_Lobby_VALUE = 3;
    public static final int Group_Public_VALUE = 4;
    public static final int Group_Team_VALUE = 2;
    public static final int Group_Unknown_VALUE = 0;
    public static final int Group_Video_VALUE = 5;

    private final int value;

    GroupType(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }

    public static GroupType valueOf(int value) {
        switch (value) {
            case 0: return Group_Unknown;
            case 1: return Group_Guild;
            case 2: return Group_Team;
            case 3: return Group_Lobby;
            case 4: return Group_Public;
            case 5: return Group_Video;
            // Numbers outside 0..5 yield null, so callers must check the result.
            default: return null;
        }
    }
}
