/*
 * Runs the About screen. It has rows for update check, feedback, store rating and a Q&A web page,
 * plus a hidden panel of server-switch buttons. The panel is shown at once when the saved
 * "hide_function" setting is true. Otherwise the logo gets AboutVersionClickListener, and
 * revealSecretFunctions later shows the panel and saves the setting. Static helpers expose the
 * click counter, countdown task, version view and reveal method to classes outside the activity.
 * onCreate sets up views before posting the version text task.
 */
package com.duowan.xgame.ui.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.duowan.xgame.R;
import com.duowan.xgame.module.DSetting;
import com.duowan.xgame.module.datacenter.tables.JUserInfo;
import com.duowan.xgame.ui.base.GActivity;
import com.duowan.xgame.ui.browser.WebBrowserActivity;

import java.util.HashMap;
import java.util.Map;

import unnamed.AboutActivityClickListener;
import unnamed.AboutFinishTask;
import unnamed.AboutResetCounterTask;
import unnamed.AboutVersionClickListener;
import unnamed.AboutVersionTextTask;
import unnamed.ActivityStarter;
import unnamed.AppContext;
import unnamed.FeedbackContact;
import unnamed.FeedbackSession;
import unnamed.KvoBinder;
import unnamed.StatReporter;
import unnamed.ServerSwitcher;
import unnamed.TaskDispatcher;
import unnamed.ToastUtil;
import unnamed.UrlBuilder;
import unnamed.UserInfo2;
import unnamed.UpdateController;

public class AboutActivity extends GActivity implements View.OnClickListener {

    private KvoBinder mBinder = new KvoBinder(this);
    private RelativeLayout checkupdately, feedbackly, commently, proplemly;
    private TextView mVersionName;
    private View mLogo;
    /**
     * Tap count, changed only through incrementClickCount and setClickCount.
     */
    private int mClickCount = 0;

    /**
     * Built during field initialisation with this activity, so one listener instance and one reset
     * task exist for the activity's whole life.
     */
    private View.OnClickListener mShowSecretListener = new AboutVersionClickListener(this);

    private Runnable mCountdownTask = new AboutResetCounterTask(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();

        registerListeners();
    }

    private void initViews() {
        this.setContentView(R.layout.activity_about);
        mVersionName = (TextView) findViewById(R.id.about_version);
        checkupdately = (RelativeLayout) findViewById(R.id.about_checkupdate_ly);
        checkupdately.setOnClickListener(this);
        feedbackly = (RelativeLayout) findViewById(R.id.about_feedback_ly);
        feedbackly.setOnClickListener(this);
        commently = (RelativeLayout) findViewById(R.id.about_comment_ly);
        commently.setOnClickListener(this);
        proplemly = (RelativeLayout) findViewById(R.id.about_proplem_ly);
        proplemly.setOnClickListener(this); 
        mLogo = findViewById(R.id.about_logo);
        // False is passed as the default, so the panel starts visible only after the setting has
        // been saved as true, as revealSecretFunctions does. Until then the logo listener is
        // attached instead.
        if (DSetting.getSettingValue("hide_function", false)) {
            findViewById(R.id.aa_hide_ly).setVisibility(View.VISIBLE);
        } else {
            mLogo.setOnClickListener(mShowSecretListener);
        }
        // The switch buttons get this activity as their handler even while their panel is hidden.
        findViewById(R.id.aa_switch_sever1).setOnClickListener(this);
        findViewById(R.id.aa_switch_sever2).setOnClickListener(this);
        findViewById(R.id.aa_switch_sever3).setOnClickListener(this);
        
        getTitleBar().getTitleTextView().setOnClickListener(new AboutActivityClickListener(this));
    }

    /**
     * Saving the setting keeps the panel visible on later launches. Clearing the logo listener
     * stops further taps from reaching the reveal path.
     */
    private final void revealSecretFunctions() {
        ToastUtil.show("surprise!");
        findViewById(R.id.aa_hide_ly).setVisibility(View.VISIBLE);
        DSetting.setSettingValue("hide_function", true);
        mLogo.setOnClickListener(null);
    }

    private void registerListeners() {
        TaskDispatcher.getInstance().post(1, new AboutVersionTextTask(this));
    }

    @Override
    public void onClick(View view) {
        // Each of the four menu cases acts first and then reports its stat event with the current
        // uid. The server-switch cases report nothing.
        switch (view.getId()) {
            case R.id.about_checkupdate_ly:
                checkUpdate(view);
                StatReporter.report(this, UserInfo2.myUid(), "mine_click_update");
                break;
            case R.id.about_feedback_ly:
                sendFeedback();
                StatReporter.report(this, UserInfo2.myUid(), "mine_click_feedback");
                break;
            case R.id.about_comment_ly:
                ActivityStarter.openMarket(this);
                StatReporter.report(this, UserInfo2.myUid(), "mine_click_five_star");
                break;
            case R.id.about_proplem_ly:
                WebBrowserActivity.goWebBrowser(this, UrlBuilder.buildUrl("app/qna.html"));
                StatReporter.report(this, UserInfo2.myUid(), "mine_click_qa");
                break;
            case R.id.aa_switch_sever1:
                ServerSwitcher.getInstance().switchServer("@@#official#@@", this, null);
                break;
            case R.id.aa_switch_sever2:
                ServerSwitcher.getInstance().switchServer("@@#login@203.0.113.10@16501#@@", this, null);
                break;
            case R.id.aa_switch_sever3:
                ServerSwitcher.getInstance().switchServer("@@#login@203.0.113.20@16501#@@", this, null);
                break;
        }
    }

    /**
     * Starts a feedback session whose contact map carries the user's uid, phone, nickname and
     * address.
     */
    private void sendFeedback() {
        JUserInfo info = JUserInfo.info(UserInfo2.myUid());
        FeedbackSession session = new FeedbackSession(this);
        FeedbackContact contact = session.getUserInfo();
        // A contact already stored in the session is reused; only a null result is replaced by a
        // new empty contact.
        if (null == contact) {
            contact = new FeedbackContact();
        }

        Map<String, String> extInfo = contact.getContact();
        // The same applies to the contact map: existing keys other than the four written below
        // survive, and those four are overwritten.
        if (null == extInfo) {
            extInfo = new HashMap<String, String>();
        }

        extInfo.put("uid", String.valueOf(info.uid));
        extInfo.put("phone", info.phonenum);
        extInfo.put("name", info.nickname);
        extInfo.put("address", info.address);

        contact.setContact(extInfo);
        session.setUserInfo(contact);

        // The finish task is posted with the session before start is called on it.
        TaskDispatcher.getInstance().post(2, new AboutFinishTask(this, session));
        session.start();
    }

    public void checkUpdate(View view) {
        AppContext.update.getModule(UpdateController.class).setEnabled(false);
    }

    public static TextView getVersionName(AboutActivity activity) {
        return activity.mVersionName;
    }

    public static Runnable getCountdownTask(AboutActivity activity) {
        return activity.mCountdownTask;
    }

    /**
     * Pre-increment returns the count after this tap, so the first call returns 1 from 0.
     */
    public static int incrementClickCount(AboutActivity activity) {
        return ++activity.mClickCount;
    }

    public static void setClickCount(AboutActivity activity, int count) {
        activity.mClickCount = count;
    }

    public static void triggerSecretReveal(AboutActivity activity) {
        activity.revealSecretFunctions();
    }
}
