/*
 * Protocol enum naming five entity operations (get, add, remove, modify and list), each tied to
 * the integer from 0 to 4 that it takes on the wire.
 */
package protocol;

import com.squareup.wire.ProtoEnum;

public enum EntityOpType implements ProtoEnum {
    EntityOpType_Get(0),
    EntityOpType_Add(1),
    EntityOpType_Remove(2),
    EntityOpType_Modify(3),
    EntityOpType_List(4);

    public static final int EntityOpType_Get_VALUE = 0;
    public static final int EntityOpType_Add_VALUE = 1;
    public static final int EntityOpType_Remove_VALUE = 2;
    public static final int EntityOpType_Modify_VALUE = 3;
    public static final int EntityOpType_List_VALUE = 4;
    private final int value;

    EntityOpType(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }

    /**
     * Maps a wire integer back to its constant. Any value outside 0 to 4, such as 5 or -1, returns
     * null rather than throwing, so callers must check the result.
     */
    public static EntityOpType valueOf(int value) {
        switch (value) {
            case 0: return EntityOpType_Get;
            case 1: return EntityOpType_Add;
            case 2: return EntityOpType_Remove;
            case 3: return EntityOpType_Modify;
            case 4: return EntityOpType_List;
            default: return null;
        }
    }
}
