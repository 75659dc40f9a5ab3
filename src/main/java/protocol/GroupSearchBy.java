/*
 * Wire enum naming the source or mode of a group search. The constants are numbered 0 to 8 in
 * declaration order, so each one's ordinal equals its getValue, though nothing here relies on
 * that.
 */
package protocol;

import com.squareup.wire.ProtoEnum;

public enum GroupSearchBy implements ProtoEnum {
    GroupSearchByUnknown(0),
    GroupSearchByKeyword(1),
    GroupSearchByGameGift(2),
    GroupSearchByLobbyHot(3),
    GroupSearchByGuildRecommend(4),
    GroupSearchByGameDiscount(5),
    GroupSearchByGuildTeam(6),
    GroupSearchByVideoHot(7),
    GroupSearchByGuildLobby(8);

    public static final int GroupSearchByUnknown_VALUE = 0;
    public static final int GroupSearchByKeyword_VALUE = 1;
    public static final int GroupSearchByGameGift_VALUE = 2;
    public static final int GroupSearchByLobbyHot_VALUE = 3;
    public static final int GroupSearchByGuildRecommend_VALUE = 4;
    public static final int GroupSearchByGameDiscount_VALUE = 5;
    public static final int GroupSearchByGuildTeam_VALUE = 6;
    public static final int GroupSearchByVideoHot_VALUE = 7;
    public static final int GroupSearchByGuildLobby_VALUE = 8;

    private final int value;

    private GroupSearchBy(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }

    /**
     * Maps a decoded number back to its constant. For example, 5 gives GroupSearchByGameDiscount.
     */
    public static GroupSearchBy valueOf(int value) {
        switch (value) {
            case 0: return GroupSearchByUnknown;
            case 1: return GroupSearchByKeyword;
            case 2: return GroupSearchByGameGift;
            case 3: return GroupSearchByLobbyHot;
            case 4: return GroupSearchByGuildRecommend;
            case 5: return GroupSearchByGameDiscount;
            case 6: return GroupSearchByGuildTeam;
            case 7: return GroupSearchByVideoHot;
            case 8: return GroupSearchByGuildLobby;
            // Numbers outside 0 to 8 return null, not GroupSearchByUnknown, so callers must tell
            // "absent" apart from an explicit 0.
            default: return null;
        }
    }
}
