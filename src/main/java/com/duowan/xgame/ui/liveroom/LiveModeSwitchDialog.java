/*
 * Lets the user pick one of two room modes for one group with a radio group, then applies the
 * choice when the right button is pressed. `show(int)` pre-selects the receptionist button for
 * mode 2 and the guest button for any other value. On confirm, a positive gid sends the change
 * through `LiveRoomFacade`. A zero or negative gid writes "mode" straight into the local
 * `JGroupInfo` record, using the same 1 and 2 values that `show(int)` reads. A stat event is then
 * reported and the dialog closes, while the left button only dismisses.
 */
package com.duowan.xgame.ui.liveroom;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.TextAppearanceSpan;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.duowan.xgame.R;
import com.duowan.xgame.module.datacenter.tables.JGroupInfo;
import com.duowan.xgame.ui.base.dialog.GCenterDialog;

import unnamed.DensityUtil;
import unnamed.LiveRoomFacade;
import unnamed.StatReporter;
import unnamed.UserInfo2;

public class LiveModeSwitchDialog extends GCenterDialog implements View.OnClickListener{
    private RadioGroup mCheck;
    /**
     * Only its sign matters here: above zero selects the facade call, zero or below selects the
     * local record write.
     */
    private long mGid;

    public LiveModeSwitchDialog(Context context, long gid) {
        super(context);
        mGid = gid;
        initCenterWindow();
    }

    private void initCenterWindow() {
        setContentView(R.layout.dialog_live_mode_switch);
        findViewById(R.id.dlms_left_btn).setOnClickListener(this);
        findViewById(R.id.dlms_right_btn).setOnClickListener(this);
        mCheck = (RadioGroup)findViewById(R.id.dlms_check);
        setModeLabels();
    }

    private void setModeLabels() {
        // One span instance styles the first four characters of both labels at 15dp converted to
        // pixels in a fixed grey. Both label strings must be at least four characters long, or
        // `setSpan` throws.
        TextAppearanceSpan textSpan = new TextAppearanceSpan(null, 0, DensityUtil.dip2px(getContext(), 15), ColorStateList.valueOf(0xff616060), null);
        RadioButton rb = (RadioButton)findViewById(R.id.dlms_guest);
        String text = getContext().getString(R.string.live_mode_dialog_mode_guest);
        SpannableString span = new SpannableString(text);
        span.setSpan(textSpan, 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        rb.setText(span);
        rb = (RadioButton)findViewById(R.id.dlms_receptionist);
        text = getContext().getString(R.string.live_mode_dialog_mode_receptionist);
        span = new SpannableString(text);
        span.setSpan(textSpan, 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        rb.setText(span);
    }

    /**
     * Maps the stored mode to a button: 2 gives receptionist, and 1, 0 or any other value gives
     * guest. Only then is the dialog shown.
     */
    public void show(int mode) {
        switch (mode) {
            case 2:
                mCheck.check(R.id.dlms_receptionist);
                break;
            default:
                mCheck.check(R.id.dlms_guest);
                break;
        }
        show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dlms_left_btn:
                dismiss();
                break;
            case R.id.dlms_right_btn:
                // If no button is checked, the id is -1 and neither case runs, but the stat report
                // and dismiss below still happen.
                switch (mCheck.getCheckedRadioButtonId()) {
                    case R.id.dlms_guest:
                        // For gid 0 or below no request is sent, and guest is stored locally as
                        // mode 1.
                        if (mGid > 0) {
                            LiveRoomFacade.setModeContinuous(mGid);
                        } else {
                            JGroupInfo info = JGroupInfo.info(mGid);
                            info.setValue("mode", 1);
                        }
                        break;
                    case R.id.dlms_receptionist:
                        // Mirrors the guest branch: for gid 0 or below, receptionist is stored as
                        // mode 2.
                        if (mGid > 0) {
                            LiveRoomFacade.setModeWelcome(mGid);
                        } else {
                            JGroupInfo info = JGroupInfo.info(mGid);
                            info.setValue("mode", 2);
                        }
                        break;
                }
                // Runs for every right-button click, whichever branch was taken above.
                StatReporter.report(getContext(), UserInfo2.getCurrentUser(), "live_change_room_mode");
                dismiss();
                break;
        }
    }
}
