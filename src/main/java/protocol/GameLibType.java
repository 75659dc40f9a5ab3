/*
 * Numbers the kinds of game library as a Wire protobuf enum, mapping each constant to its wire
 * integer and back through valueOf(int).
 */
package protocol;

import com.squareup.wire.ProtoEnum;

public enum GameLibType implements ProtoEnum {
    GameLibOur(0),
    GameLibCommon(1),
    GameLibGlobal(2),
    GameLibQQUrl(3),
    GameLibWdjUrl(4);

    /**
     * These are compile-time constants and must stay equal to the numbers passed to the matching
     * constructors above.
     */
    public static final int GameLibCommon_VALUE = 1;
    public static final int GameLibGlobal_VALUE = 2;
    public static final int GameLibOur_VALUE = 0;
    public static final int GameLibQQUrl_VALUE = 3;
    public static final int GameLibWdjUrl_VALUE = 4;

    private final int value;

    private GameLibType(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }

    /**
     * Returns null, not an exception, for any number outside 0 to 4.
     */
    public static GameLibType valueOf(int value) {
        switch (value) {
            case 0:
                return GameLibOur;
            case 1:
                return GameLibCommon;
            case 2:
                return GameLibGlobal;
            case 3:
                return GameLibQQUrl;
            case 4:
                return GameLibWdjUrl;
            default:
                return null;
        }
    }
}
