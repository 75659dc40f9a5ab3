/*
 * Centered dialog with two radio options, dgas_check_needless and dgas_check_need_approve, and two
 * buttons. Callers set three listeners through setButtonParams and may preselect an option with
 * setCheckedIndex. The left button dismisses and forwards its click. The right button first
 * reports the checked option as index 0 or 1 to OnApprovalSelectListener, then dismisses and
 * forwards its click.
 */
package com.duowan.xgame.ui.guild;

import android.content.Context;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.duowan.xgame.R;
import com.duowan.xgame.ui.base.dialog.GCenterDialog;

public class GuildApprovalSelectDialog extends GCenterDialog implements View.OnClickListener {

    private RadioGroup mRadioGroup;
    private TextView mLeftBtn;
    private TextView mRightBtn;

    private OnApprovalSelectListener mListener;

    private View.OnClickListener mLeftListener;

    private View.OnClickListener mRightListener;

    public GuildApprovalSelectDialog(Context context) {
        super(context);
        initCenterWindow();

    }

    private void initCenterWindow() {
        setContentView(R.layout.dialog_guild_approval_select);

        mRadioGroup = (RadioGroup) findViewById(R.id.dgas_check);
        mLeftBtn = (TextView) findViewById(R.id.dgas_left_btn);
        mRightBtn = (TextView) findViewById(R.id.dgas_right_btn);

        mLeftBtn.setOnClickListener(this);
        mRightBtn.setOnClickListener(this);
    }

    /**
     * All three listeners must be set before either button is clicked, because onClick calls them
     * without checking for null.
     */
    public void setButtonParams(View.OnClickListener leftListener, View.OnClickListener rightListener,
            OnApprovalSelectListener listener) {
        mListener = listener;
        mLeftListener = leftListener;
        mRightListener = rightListener;
    }
    
    public TextView getLeftBtn() {
        return mLeftBtn;
    }

    public TextView getRightBtn() {
        return mRightBtn;
    }

    /**
     * Index 0 checks dgas_check_needless and index 1 checks dgas_check_need_approve. Any other
     * value leaves the current selection as it is.
     */
    public void setCheckedIndex(int index) {
        if (index == 0) {
            mRadioGroup.check(R.id.dgas_check_needless);

        } else if (index == 1) {
            mRadioGroup.check(R.id.dgas_check_need_approve);

        }
    }

    public interface OnApprovalSelectListener {
        void onClick(int index);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dgas_left_btn:
                // Dismissing first means the forwarded left listener runs after the dialog is
                // closed.
                dismiss();
                mLeftListener.onClick(v);
                break;
            case R.id.dgas_right_btn:
                // With no radio button checked, getCheckedRadioButtonId returns -1. No index is
                // reported, but the dialog still closes and the right listener still runs.
                switch (mRadioGroup.getCheckedRadioButtonId()) {
                    case R.id.dgas_check_needless:

                        mListener.onClick(0);
                        break;
                    case R.id.dgas_check_need_approve:
                        mListener.onClick(1);
                        break;
                    default:
                        break;
                }
                dismiss();
                mRightListener.onClick(v);
                break;

            default:
                break;
        }

    }

}
