/*
 * Protobuf enum with two filter modes numbered 0 and 1, mapped in both directions by getValue()
 * and valueOf(int).
 */
package protocol;

import com.squareup.wire.ProtoEnum;

public enum GameFilterType implements ProtoEnum {
    GameFilterAll(0),
    GameFilterKeyword(1);

    public static final int GameFilterAll_VALUE = 0;
    public static final int GameFilterKeyword_VALUE = 1;

    GameFilterType(int value) {
        this.value = value;
    }

    private final int value;
    @Override
    public int getValue() { return value; }

    public static GameFilterType valueOf(int value) {
        switch (value) {
            case 0: return GameFilterAll;
            case 1: return GameFilterKeyword;
            // Any other number returns null instead of throwing.
            default: return null;
        }
    }
}
