/*
 * Wire enum for the mode of a user search, mapping each constant to its wire number and back.
 */
package protocol;

import com.squareup.wire.ProtoEnum;

public enum UserSearchBy
        implements ProtoEnum {

        /**
        * 同unkonw
        */
        UserSearchByUnKnow(0),
        /**
        * 支持按照关键字
        */
        UserSearchByKeyWord(1),
        /**
        * 指定UID
        */
        UserSearchByUid(2);

    /**
     * These _VALUE ints repeat the constructor arguments and must stay in step with them.
     */
    public static final int UserSearchByKeyWord_VALUE = 1;
    public static final int UserSearchByUid_VALUE = 2;
    public static final int UserSearchByUnKnow_VALUE = 0;

    private final int value;

    private UserSearchBy(int value) {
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
     * Reverses getValue. Numbers outside 0 to 2 return null rather than throwing, so callers must
     * check the result.
     */
    public static UserSearchBy valueOf(int value) {
        switch (value) {
            case 0:
                return UserSearchByUnKnow;
            case 1:
                return UserSearchByKeyWord;
            case 2:
                return UserSearchByUid;
                default:
                        return null;
            }
        }
    }
