/*
 * Protobuf enum for the kind of present, with six constants numbered 0 to 5. getValue and
 * valueOf(int) convert between a constant and its wire number.
 */
package protocol;

import com.squareup.wire.ProtoEnum;

public enum PresentType
    implements ProtoEnum {
    /**
     * Unlike PresentStateType, 0 is a real constant here, so valueOf(0) returns None rather than
     * null.
     */
    None(0),
    User(1),
    Group(2),
    Lottery(3),
    Task(4),
    Mission(5);
    public static final int None_VALUE = 0;
    public static final int User_VALUE = 1;
    public static final int Group_VALUE = 2;
    public static final int Lottery_VALUE = 3;
    public static final int Task_VALUE = 4;
    public static final int Mission_VALUE = 5;
    private final int value;

    private PresentType(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }

    /**
     * Numbers outside 0 to 5 return null rather than throwing.
     */
    public static PresentType valueOf(int value) {
        return switch (value) {
            case 0 -> None;
            case 1 -> User;
            case 2 -> Group;
            case 3 -> Lottery;
            case 4 -> Task;
            case 5 -> Mission;
            default -> null;
        };
    }
}
