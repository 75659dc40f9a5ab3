/*
 * Asks for a duration in minutes and submits it, converted to seconds, through
 * `GroupContext.setMemberLevel` for the given group and user. A non-cancelable progress dialog is
 * shown while the request is pending. The click, dismiss, cancel and response classes reach
 * `submitKick` and the context through the static accessors.
 */
package com.duowan.xgame.ui.liveroom;

import android.content.Context;
import android.text.TextUtils;
import android.widget.EditText;

import com.duowan.xgame.R;
import com.duowan.xgame.ui.base.dialog.GCenterDialog;
import com.duowan.xgame.ui.base.dialog.GCustomProgressDialog;

import unnamed.BaseModule;
import unnamed.GroupContext;
import unnamed.KickCancelClickListener;
import unnamed.KickCancelHandler;
import unnamed.KickConfirmClickListener;
import unnamed.KickDismissHandler;
import unnamed.KickResponseCallback;
import unnamed.ToastUtil;

public class LiveRoomKickDialog extends GCenterDialog {
    // Accessors used by the listener classes
    public static void setContext(LiveRoomKickDialog dialog, Context context) {
        // Lets outside handlers replace the context that the progress dialog is later built from.
        dialog.mContext = context;
    }

    public static void submitKick(LiveRoomKickDialog dialog) {
        dialog.submitKick();
    }

    private EditText mTimeInput;
    private Context mContext;
    private long mGid;
    private long mUid;

    private GCustomProgressDialog mProgressDlg;

    public LiveRoomKickDialog(Context context, long gid, long uid) {
        super(context);
        mContext = context;
        mGid = gid;
        mUid = uid;
        initCenterWindow();
    }

    private void initCenterWindow() {
        setContentView(R.layout.dialog_live_room_kick);
        mTimeInput = (EditText) findViewById(R.id.dlrk_input);
        // Puts the cursor after any prefilled text.
        mTimeInput.setSelection(mTimeInput.getText().toString().length());

        findViewById(R.id.dlrk_left_btn).setOnClickListener(new KickCancelClickListener(this));
        findViewById(R.id.dlrk_right_btn).setOnClickListener(new KickConfirmClickListener(this));
        setOnDismissListener(new KickDismissHandler(this));
        setOnCancelListener(new KickCancelHandler(this));
    }

    private void submitKick() {
        String text = mTimeInput.getText().toString();
        // Empty input shows a toast and sends nothing. Non-numeric text makes `Integer.valueOf`
        // throw.
        if (TextUtils.isEmpty(text)) {
            ToastUtil.showStringResource(R.string.liveroom_forbidden_time_null);
            return;
        }

        showProgressDialog();
        // Minutes become seconds: input "30" gives 30 * 60 = 1800, computed as an int.
        GroupContext.setMemberLevel(mGid, mUid, Integer.valueOf(text) * 60, new KickResponseCallback(this));
    }

    public void showProgressDialog() {
        // Built lazily once and reused until `dismissProgressDialog` clears it; the text is reset
        // on each show.
        if (mProgressDlg == null) {
            mProgressDlg = new GCustomProgressDialog(mContext);
            mProgressDlg.setCancelable(false);
        }
        mProgressDlg.setProgressText(BaseModule.context.getString(R.string.kicking_member_please_wait));
        mProgressDlg.show();
    }

    public void dismissProgressDialog() {
        if (mProgressDlg != null) {
            if (mProgressDlg.isShowing()) {
                mProgressDlg.dismiss();
            }
            // Cleared even when not showing, so the next show builds a fresh dialog from the
            // current `mContext`.
            mProgressDlg = null;
        }
    }
}
