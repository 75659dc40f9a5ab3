/*
 * Shows the settings page for a chat with one user: avatar, nickname, a switch for receiving that
 * user's messages, and a clear-history action. The uid comes from the "user_id" extra. The user's
 * JUserInfo is bound to a KvoBinder under "user", so setName and setLogo update the views whenever
 * nickname or logourl change. Switch changes go to UserChatReceiveSwitchListener, and clearing
 * history starts with the local deletions and then posts a UserChatClearMessagesTask.
 */
package com.duowan.xgame.ui.im;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.xgame.R;
import com.duowan.xgame.module.datacenter.tables.JMessageCenterNotice;
import com.duowan.xgame.module.datacenter.tables.JUserInfo;
import com.duowan.xgame.module.messagecenter.MessageCenterModuleData;
import com.duowan.xgame.ui.base.GActivity;
import com.duowan.xgame.ui.base.view.AsyncImageView;
import com.duowan.xgame.ui.setting.view.SettingSwitchButton;
import com.duowan.xgame.ui.user.UserInfoActivity;

import unnamed.UserChatReceiveSwitchListener;
import unnamed.UserChatClearMessagesTask;
import unnamed.ActivityStarter;
import unnamed.TaskDispatcher;
import unnamed.KvoHelper;
import unnamed.KvoBinder;
import unnamed.AppContext;
import unnamed.ReceiveSpecificUserModel;
import unnamed.StatReporter;
import unnamed.UserMessageApi;
import unnamed.MessageNoticeCallback;

public class UserChatSettingActivity extends GActivity {

    /**
     * Created in onCreate before initViews, because initViews binds the user info through it.
     */
    private KvoBinder mBinder;

    private long mUid;

    private AsyncImageView mLogo;
    private TextView mName;
    private SettingSwitchButton mMessageNotify;
    private View mClearMessageView;

    // accessor used by the listener classes
    public static long getUid(UserChatSettingActivity activity) {
        return activity.mUid;
    }

    public static void goUserChatSetting(Activity from, long uid) {
        Bundle b = new Bundle();
        b.putLong("user_id", uid);
        ActivityStarter.startActivity(ActivityStarter.StartRequest.create(from, UserChatSettingActivity.class, b));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Falls back to 0 when started without the extra.
        mUid = getIntent().getLongExtra("user_id", 0L);
        mBinder = new KvoBinder(this);
        initViews();
    }

    private void initViews() {
        setContentView(R.layout.activity_user_chat_setting);
        mLogo = (AsyncImageView)findViewById(R.id.aucs_logo);
        mName = (TextView)findViewById(R.id.aucs_name);
        mMessageNotify = (SettingSwitchButton)findViewById(R.id.aucs_switch);
        mClearMessageView = findViewById(R.id.aucs_clear_message_layout);

        // The clear-history row is hidden only for uids 10001 and 10002.
        if (mUid == 10001L || mUid == 10002L) {
            mClearMessageView.setVisibility(View.GONE);
        } else {
            mClearMessageView.setVisibility(View.VISIBLE);
        }

        mBinder.bind("user", JUserInfo.info(mUid));
        // The switch is inverted: it is checked when the model's receive flag is false.
        mMessageNotify.setChecked(!ReceiveSpecificUserModel.forUser(mUid).receive);

        mMessageNotify.setOnCheckedChangeListener(new UserChatReceiveSwitchListener(this));
    }

    @KvoAnnotation(prop = "nickname", modelClass = JUserInfo.class, invokeMode = 1)
    public void setName(final KvoHelper.KvoEvent e) {
        // Uses an empty string as the default when the event carries no new nickname.
        mName.setText(e.getNewValue(String.class, ""));
    }

    @KvoAnnotation(prop = "logourl", modelClass = JUserInfo.class, invokeMode = 1)
    public void setLogo(final KvoHelper.KvoEvent e) {
        // Uses an empty string as the default url when the event carries no new value.
        mLogo.setImageURI(e.getNewValue(String.class, ""));
    }

    public void clearMessage(View anchor) {
        StatReporter.report("contact_clear_message");
        getDialogManager().showProgressDialog(getString(R.string.cleaning_message_please_wait), false);

        // Removes the message-center notice keyed by this uid and deletes the user's messages
        // before posting the background task. The progress dialog shown above stays open while
        // that task runs.
        AppContext.messageCenter.get(MessageNoticeCallback.class).removeNotice(JMessageCenterNotice.info(MessageCenterModuleData.MessageNoticeKeyFormat.user.buildKey(new long[]{mUid})));
        AppContext.userMessage.get(UserMessageApi.class).deleteUser(mUid);

        TaskDispatcher.getInstance().post(1, new UserChatClearMessagesTask(this));
    }


    public void goUserInfo(View anchor) {
        // Users with roletype 8 do not open the profile page.
        if (JUserInfo.info(mUid).roletype == 8) {
            return;
        }
        UserInfoActivity.goUserInfo(this, mUid);
    }

}
