/*
 * Wire enum for the sort order of a user search, with descending at 0 and ascending at 1.
 */
package protocol;

import com.squareup.wire.ProtoEnum;

public enum UserSearchOrderBy
        implements ProtoEnum {

        /**
        * 查询降序
        */
        UserSearchOrderByDesc(0),
        /**
        * 查询升序
        */
        UserSearchOrderByAsc(1);

    public static final int UserSearchOrderByAsc_VALUE = 1;
    public static final int UserSearchOrderByDesc_VALUE = 0;

    private final int value;

    private UserSearchOrderBy(int value) {
        this.value = value;
    }

    /**
     * Return the wire value of this constant.
     */
    @Override
    public int getValue() {
        return value;
    }

    /**
     * Unknown numbers such as 2 or -1 return null rather than throwing. This int overload is
     * separate from the enum's implicit valueOf(String).
     */
    public static UserSearchOrderBy valueOf(int value) {
        switch (value) {
            case 0:
                return UserSearchOrderByDesc;
            case 1:
                return UserSearchOrderByAsc;
                default:
                        return null;
            }
        }
    }
