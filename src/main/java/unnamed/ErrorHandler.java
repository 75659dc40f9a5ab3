/*
 * Turns a failed request into a log line and one toast. Each public entry reduces its input to a
 * code and a reason and then goes through handleError. That method picks the text in order: the
 * table's string for the code, then the server's reason if not empty, then a general failure
 * string. The owner only labels the log entry.
 */
package unnamed;

import android.util.SparseIntArray;

import com.duowan.xgame.R;

import protocol.ErrCode;
import protocol.ProtoBody;
import protocol.Result;

/**
 * Tells the user why a request failed: the text of the result's error code where the app has
 * one, else the server's reason, else a general failure text. The owner names the caller in the
 * log.
 */
public class ErrorHandler {
    /**
     * Maps protocol error values to string resource ids; filled once when the class loads and only
     * read afterwards.
     */
    private static final SparseIntArray messages = new SparseIntArray();

    static {
        messages.put(ErrCode.ServerError.getValue(), R.string.exception_server_error);
        messages.put(ErrCode.DatabaseError.getValue(), R.string.exception_server_databaseerror);
        messages.put(ErrCode.NotPrivilege.getValue(), R.string.exception_no_privilege);
        messages.put(ErrCode.NotEnough.getValue(), R.string.exception_coin_not_enough);
        messages.put(ErrCode.OldVersion.getValue(), R.string.login_failed_oldversion);
        messages.put(ErrCode.TokenInvalid.getValue(), R.string.exception_token_invalid);
        messages.put(ErrCode.PasswordInvalid.getValue(), R.string.exception_password_error);
        messages.put(ErrCode.BindTokenVerifyError.getValue(), R.string.exception_bind_token_verify_error);
        messages.put(ErrCode.MobilePhoneBoundWithOtherUser.getValue(), R.string.exception_mobilephoneboundwithotheruser);
        messages.put(ErrCode.MobilePhoneBindSendSmsError.getValue(), R.string.send_verifycode_mms_fail);
        messages.put(ErrCode.MobilePhoneBindIdentifyingCodeError.getValue(), R.string.invalid_verifycode);
        messages.put(ErrCode.StockNotEnough.getValue(), R.string.error_stock_not_enough);
        messages.put(ErrCode.NotInTradeTime.getValue(), R.string.error_not_in_withdraw_day);
        messages.put(ErrCode.UserLevelNotEnough.getValue(), R.string.error_user_level_not_enough);
        messages.put(ErrCode.UserMoneyNotEnough.getValue(), R.string.error_user_money_not_enough);
        messages.put(ErrCode.UserBankInfoNotExist.getValue(), R.string.error_user_bank_info_no_exist);
        messages.put(ErrCode.UserWithdrawLimit.getValue(), R.string.error_user_withdraw_limit);
    }

    /**
     * The error of a code, with the server's reason for a code the app has no text of.
     */
    public static void handleError(Object owner, Result result, int code, String reason) {
        // A result takes precedence over the code and reason passed in. report unpacks it and
        // calls back with a null result, so this branch runs at most once.
        if (result != null) {
            report(owner, result);
            return;
        }
        // The log is written before the toast, and for every code.
        Logger.warn(owner, "request failed: code %d, %s", code, reason);
        // 0 is the default for a code with no entry, so a 0 here means the table has no text for
        // it.
        int message = messages.get(code, 0);
        if (message != 0) {
            ToastUtils.showStringResource(message);
        } else if (!StringUtils3.isEmpty(reason)) {
            ToastUtils.showToast(reason);
        } else {
            ToastUtils.showStringResource(R.string.exception_handle_failed);
        }
    }

    public static void report(Object owner, Result result) {
        // -1 is passed when the result carries no code.
        handleError(owner, null, result.code != null ? result.code.getValue() : -1, result.reason);
    }

    /**
     * Only the body's result is read.
     */
    public static void report(Object owner, ProtoBody body) {
        report(owner, body.result);
    }

    /**
     * This and the methods below all take the same path as report.
     */
    public static void handle(Object owner, Result result) {
        report(owner, result);
    }

    public static void handleError(Object owner, Result result) {
        report(owner, result);
    }

    public static void handleError(Object owner, ProtoBody body) {
        report(owner, body);
    }

    public static void handleResultError(Object owner, Result result) {
        report(owner, result);
    }

    public static void showError(Object owner, Result result) {
        report(owner, result);
    }
}
