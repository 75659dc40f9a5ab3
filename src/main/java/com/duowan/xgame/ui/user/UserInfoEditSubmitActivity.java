/*
 * Single-field editor for either the nickname or the signature, chosen by the "user_edit_type"
 * extra that gotoUserInfoEditSubmitActivity puts in. initViews reads the type and schedules a
 * task; setupEditor then titles the bar, attaches the text watcher and submit listener, and binds
 * to the cached JUserInfo record. Through that binding, onNick or onSignature fills the field with
 * the current value. A counter shows the text length capped at a per-type maximum, and only
 * nicknames are validated.
 */
package com.duowan.xgame.ui.user;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.xgame.R;
import com.duowan.xgame.module.datacenter.tables.JUserInfo;
import com.duowan.xgame.ui.base.GActivity;
import com.duowan.xgame.ui.base.title.TitleBar;

import protocol.UserInfo;

import unnamed.ActivityFinisher;
import unnamed.ActivityStarter;
import unnamed.EditCountWatcher;
import unnamed.EditSubmitClickListener;
import unnamed.KvoBinder;
import unnamed.KvoEvent;
import unnamed.LazyView;
import unnamed.NickValidator;
import unnamed.StringUtils3;
import unnamed.TaskScheduler;
import unnamed.ToastUtils;
import unnamed.UserInfoEditSubmitRunnable;
import unnamed.UserSession;

public class UserInfoEditSubmitActivity extends GActivity {

    /**
     * Edit-type codes carried in the launching intent; EDIT_TYPE_GAMES has a maximum length but no
     * title text in setupEditor.
     */
    public static final int EDIT_TYPE_NAME = 0;
    public static final int EDIT_TYPE_SIGNATURE = 1;
    public static final int EDIT_TYPE_GAMES = 2;
    
    private ViewGroup mRootView;
    private TitleBar mTitleBar;
    private LazyView<EditText> mEdit;
    private TextView mCount;
    
    private int mEditType;
    private UserInfo.Builder mUserInfoBuilder;
    private KvoBinder mBinder = new KvoBinder(this);
    /**
     * Created at construction, but attached to the editor only in bindListeners.
     */
    private TextWatcher mTextWatcher = new EditCountWatcher(this);
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }

    @Override
    protected void onDestroy() {
        // Unbinding happens before super.onDestroy so no KVO change reaches views that are being
        // torn down.
        if (mBinder != null) {
            mBinder.unbind();
            mBinder = null;
        }
        super.onDestroy();
    }

    @Override
    public void finish() {
        super.finish();
        ActivityFinisher.finishWithAnimation(this);
    }

    @Override
    public void overridePendingTransition(int enterAnim, int exitAnim) {
        // The requested animations are ignored: there is never an enter animation, and the exit is
        // always push_down_out.
        super.overridePendingTransition(0, R.anim.push_down_out);
    }
    
    private void initViews(){
        mRootView = (ViewGroup) LayoutInflater.from(this).inflate(R.layout.activity_user_info_edit_submit, null);
        setContentView(mRootView);
        
        mCount = (TextView)findViewById(R.id.auies_count);
        mTitleBar = getTitleBar();
        
        Intent intent = getIntent();
        // A missing extra falls back to nickname editing.
        mEditType = intent.getIntExtra("user_edit_type", EDIT_TYPE_NAME);
        mUserInfoBuilder = UserInfo.newBuilder().uid(UserSession.getUid());
        // The editor is set up later by a scheduled task
        TaskScheduler.getInstance().schedule(1, new UserInfoEditSubmitRunnable(this));
    }
    
    @KvoAnnotation(name = "nickname", targetClass = JUserInfo.class, flag = 1)
    public void onNick(KvoEvent.KvoChange evnet) {
        // Each setter acts only for its own edit type, so binding both setters never overwrites
        // the field with the other value.
        if (mEditType == EDIT_TYPE_NAME) {
            String nick = evnet.getValue(String.class, "");
            mEdit.get().setText(nick);
            // Moves the cursor to the end of the filled-in text.
            if (nick.length() > 0)
                mEdit.get().setSelection(nick.length());
            updateCount(mEdit.get().getText().toString());
        }
    }

    @KvoAnnotation(name = "signature", targetClass = JUserInfo.class, flag = 1)
    public void onSignature(KvoEvent.KvoChange evnet) {
        if (mEditType == EDIT_TYPE_SIGNATURE) {
            String sign = evnet.getValue(String.class, "");
            mEdit.get().setText(sign);
            if (sign.length() > 0)
                mEdit.get().setSelection(sign.length());
            updateCount(mEdit.get().getText().toString());
        }
    }
    
    private void updateCount(String str) {
        // Example: with a nickname maximum of 15, text of length 4 shows "4/15" and text of length
        // 20 shows "15/15".
        mCount.setText(Math.min(getMaxLength(), str.length()) + "/" + getMaxLength());
    }
    
    private void setupEditor(){
        // mEdit stays null until this runs from the scheduled task.
        mEdit = new LazyView<EditText>(this, R.id.auies_edit);
        String editTypeStr = "";
        switch (mEditType) {
        case EDIT_TYPE_NAME:
            editTypeStr = getString(R.string.nick);
            break;
        case EDIT_TYPE_SIGNATURE:
            editTypeStr = getString(R.string.signature);
            break;
        }
        // For the games type editTypeStr stays empty, so the title holds only the "edit" string.
        String title = StringUtils3.format(new Object[]{getString(R.string.edit), editTypeStr});
        mTitleBar.setTitle(title);
        
        // Listeners are attached before binding, so the text the binding fills in also passes
        // through the watcher.
        bindListeners();
        JUserInfo info = JUserInfo.info(UserSession.getUid());
        mBinder.bind(JUserInfo.class.getName(), info);
    }
    
    public static void gotoUserInfoEditSubmitActivity(Activity activity, int editType) {
        Bundle bundle = new Bundle();
        bundle.putInt("user_edit_type", editType);
        ActivityStarter.StartRequest sr = ActivityStarter.StartRequest.create(activity, UserInfoEditSubmitActivity.class, bundle,
                R.anim.push_up_in, 0);
        ActivityStarter.startActivity(sr);
    }
    
    private void bindListeners(){
        mEdit.get().addTextChangedListener(mTextWatcher);
        getTitleBar().getRightTextBtn().setOnClickListener(new EditSubmitClickListener(this));
    }
    
    /**
     * Only nicknames are checked; every other type passes.
     */
    private boolean validateText(String str) {
        switch (mEditType) {
        case EDIT_TYPE_NAME:
            return checkNick(str);
        }
        return true;
    }
    
    private boolean checkNick(String str){
        // An invalid nickname shows a toast and returns false.
        if(!NickValidator.isValidNick(str)){
            ToastUtils.showStringResource(R.string.usernick_invalid_tips);
            return false;
        }
        return true;
    }

    /**
     * Unknown edit types fall back to a maximum of 100.
     */
    private int getMaxLength() {
        switch (mEditType) {
        case EDIT_TYPE_NAME:
            return 15;
        case EDIT_TYPE_SIGNATURE:
            return 50;
        case EDIT_TYPE_GAMES:
            return 60;
        }
        return 100;
    }

    /**
     * Static accessors that give other classes the private editor state and steps.
     */
    public static LazyView<EditText> getEdit(UserInfoEditSubmitActivity activity) {
        return activity.mEdit;
    }

    public static int getEditType(UserInfoEditSubmitActivity activity) {
        return activity.mEditType;
    }

    public static UserInfo.Builder getUserInfoBuilder(UserInfoEditSubmitActivity activity) {
        return activity.mUserInfoBuilder;
    }

    public static boolean callValidateText(UserInfoEditSubmitActivity activity, String str) {
        return activity.validateText(str);
    }

    public static void callUpdateCount(UserInfoEditSubmitActivity activity, String str) {
        activity.updateCount(str);
    }

    public static void callSetupEditor(UserInfoEditSubmitActivity activity) {
        activity.setupEditor();
    }
}
