/*
 * Numbers the user states; UserState_Normal, 0, is the only one, so valueOf(int) returns null for
 * every other number.
 */
package protocol;

import com.squareup.wire.ProtoEnum;

public enum UserState implements ProtoEnum {
    UserState_Normal(0);

    public static final int UserState_Normal_VALUE = 0;

    private final int value;

    private UserState(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }

    public static UserState valueOf(int value) {
        switch (value) {
            case 0: return UserState_Normal;
            default: return null;
        }
    }
}
