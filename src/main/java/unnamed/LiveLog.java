/*
 * Logging helpers that prefix live-room messages with "[Live]" under one shared tag, plus a lookup
 * from channel join error ids to string resources. The lookup table is built on the first
 * getErrorMessage call and then kept. Ids it lacks, such as 4, 8, 9 or anything above 22, return
 * null, which ChannelSession2 replaces with a generic error string.
 */
package unnamed;

import android.util.SparseArray;

import com.duowan.xgame.R;

public class LiveLog {

    public static final Logger.Tag logger = Logger.Tag.create("Live");

    public static void logInfo(String msg) {
        Logger.info(logger, "[Live] " + msg);
    }

    public static void logDebug(String msg) {
        Logger.debug(logger, "[Live] " + msg);
    }

    public static Integer getErrorMessage(int errId) {
        // Builds the table on first use, after which later calls reuse it.
        initErrorMessages();

        // SparseArray.get returns null for an id with no entry, which is why the return type is a
        // boxed Integer.
        return errorMessages.get(errId);
    }

    private static void initErrorMessages() {
        if (errorMessages == null) {
            errorMessages = new SparseArray<Integer>();
            errorMessages.put(0, R.string.you_have_been_kick_out_liveroom);
            errorMessages.put(1, R.string.yy_channel_error_msg_ban_id);
            errorMessages.put(2, R.string.yy_channel_error_msg_ban_ip);
            errorMessages.put(3, R.string.yy_channel_error_msg_ban_pc);
            errorMessages.put(5, R.string.yy_channel_error_msg_user_login_duowan_limit);
            errorMessages.put(6, R.string.yy_channel_error_msg_need_pwd);
            errorMessages.put(7, R.string.yy_channel_error_msg_multi_join);
            errorMessages.put(10, R.string.yy_channel_error_msg_channel_ful);
            errorMessages.put(11, R.string.yy_channel_error_msg_channel_congest);
            errorMessages.put(12, R.string.yy_channel_error_msg_channel_not_exist);
            errorMessages.put(13, R.string.yy_channel_error_msg_channel_frozen);
            errorMessages.put(14, R.string.yy_channel_error_msg_channel_locked);
            errorMessages.put(15, R.string.yy_channel_error_msg_asid_recycled);
            errorMessages.put(16, R.string.yy_channel_error_msg_top_sid_limit);
            errorMessages.put(17, R.string.yy_channel_error_msg_subsid_ful);
            errorMessages.put(18, R.string.yy_channel_error_msg_subsid_limit);
            errorMessages.put(19, R.string.yy_channel_error_msg_guest_access_limit);
            errorMessages.put(20, R.string.yy_channel_error_msg_channel_vip_limit);
            errorMessages.put(21, R.string.yy_channel_error_msg_channel_charge_limit);
            errorMessages.put(22, R.string.yy_channel_error_msg_app_type_limit);
        }
    }

    /**
     * Stays null until the first getErrorMessage call.
     */
    private static SparseArray<Integer> errorMessages;

}
