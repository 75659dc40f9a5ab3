/*
 * Editor for a guild notice on the group named by the "group_id" extra. initViews attaches a click
 * listener to the title bar's right button and a text watcher to the edit box. submitNoticeForm is
 * the static entry into submitNotice, which rejects blank text. Otherwise submitNotice shows a
 * progress dialog and sends the text through GroupService.setGroupName with a
 * CreateGuildNoticeRequestCallback. The public mIsCancel flag selects the exit animation.
 */
package com.duowan.xgame.ui.guild;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.duowan.xgame.R;
import com.duowan.xgame.ui.base.GActivity;
import com.duowan.xgame.ui.base.title.TitleBar;

import unnamed.AppServiceNames;
import unnamed.CreateGuildNoticeClickListener;
import unnamed.CreateGuildNoticeRequestCallback;
import unnamed.CreateGuildNoticeTextWatcher;
import unnamed.GroupService;
import unnamed.LazyView;
import unnamed.ToastUtils;

public class CreateGuildNoticeActivity extends GActivity {

    LazyView<EditText> mEditText;
    public LazyView<TextView> mTextCount;

    /**
     * Starts true, which selects push_down_out. Once it is set to false, overridePendingTransition
     * uses pull_down_out instead.
     */
    public boolean mIsCancel = true;

    long mGid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initViews();
    }

    private void initViews() {
        // A missing extra leaves mGid at 0; unlike the other guild screens, no check stops the
        // activity.
        mGid = getIntent().getLongExtra("group_id", 0L);
        setContentView(R.layout.activity_create_guild_notice);
        mEditText = new LazyView<>(this, R.id.acgn_edit_text);
        mTextCount = new LazyView<>(this, R.id.acgn_text_number);

        TitleBar v = (TitleBar) findViewById(R.id.acgn_title_bar);
        v.setRightClickListener(new CreateGuildNoticeClickListener(this));
        mEditText.get().addTextChangedListener(new CreateGuildNoticeTextWatcher(this));
    }

    private void submitNotice() {
        String notice = mEditText.get().getText().toString().trim();
        // The check runs after trim, so input made only of whitespace counts as empty.
        if (notice.isEmpty()) {
            ToastUtils.showStringResource(R.string.no_empty);
        } else {
            getDialogManager().showProgress(getString(R.string.submitting), false);
            AppServiceNames.group.get(GroupService.class).setGroupName(mGid, notice, new CreateGuildNoticeRequestCallback(this));
        }
    }

    @Override
    public void overridePendingTransition(int enterAnim, int exitAnim) {
        if (mIsCancel) {
            // The incoming enterAnim and exitAnim are ignored, and both branches pass 0 as the
            // enter animation.
            super.overridePendingTransition(0, R.anim.push_down_out);
        } else {
            super.overridePendingTransition(0, R.anim.pull_down_out);
        }
    }

    public static void submitNoticeForm(CreateGuildNoticeActivity activity) {
        activity.submitNotice();
    }
}
