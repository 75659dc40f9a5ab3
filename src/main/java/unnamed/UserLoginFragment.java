/*
 * Logged-in page of the user tab: shows avatar, nickname, id, level, passion progress and task
 * status, and sends taps on its entries to other screens, mostly with a statistics event. Data
 * arrives through KVO handlers bound via dataObserver. After the view is created, a delayed task
 * binds the login service object under "uid". On a currentLoginData change, the handler binds the
 * current user's JUserInfo, JUserActiveData and user module data and asks for the user's active
 * data. The remaining handlers copy each changed field into its view, so getContentView must have
 * set the view fields before any handler fires.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.xgame.R;
import com.duowan.xgame.module.datacenter.tables.JUserActiveData;
import com.duowan.xgame.module.datacenter.tables.JUserInfo;
import com.duowan.xgame.module.login.LoginModuleData;
import com.duowan.xgame.ui.base.view.AsyncImageView;
import com.duowan.xgame.ui.browser.WebBrowserActivity;
import com.duowan.xgame.ui.gift.MyGiftListActivity;
import com.duowan.xgame.ui.setting.AboutActivity;
import com.duowan.xgame.ui.setting.UserSettingActivity;
import com.duowan.xgame.ui.user.UserInfoActivity;
import com.duowan.xgame.ui.user.UserInfoEditActivity;
import com.duowan.xgame.ui.user.UserRechargeActivity;
import com.duowan.xgame.ui.user.UserTaskActivity;

public class UserLoginFragment extends FocusAwareFragment implements View.OnClickListener {
    private View rootView;
    private AsyncImageView logoView;
    private TextView nicknameText, uidText;
    private ImageView medalImage;
    private TextView levelText;
    private TextView levelNameText;
    private TextView passionText;
    private TextView nextPassionText;
    private ProgressBar passionProgress;

    /**
     * Red dot shown only while a new task notice is active.
     */
    private ImageView rewardUnreadDot;
    private TextView unfinishedTaskText;

    /**
     * Created in onCreate with this fragment as target; DelayedUidQuery and setUid bind their
     * sources through it.
     */
    KvoBinder dataObserver;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataObserver = new KvoBinder(this);
    }

    @Override
    public View getContentView() {
        // Inflated again on every call, replacing all view fields, unlike MainUserFragment, which
        // caches its root.
        rootView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_main_user_login, null);
        logoView = (AsyncImageView) rootView.findViewById(R.id.fmul_user_logo);
        nicknameText = (TextView) rootView.findViewById(R.id.fmul_user_nickname);
        uidText = (TextView) rootView.findViewById(R.id.fmul_user_uid);
        levelNameText = (TextView) rootView.findViewById(R.id.fmul_user_levelname);
        levelText = (TextView) rootView.findViewById(R.id.fmul_user_level);
        medalImage = (ImageView) rootView.findViewById(R.id.fmul_user_medal);
        passionText = (TextView) rootView.findViewById(R.id.fmul_user_passion);
        nextPassionText = (TextView) rootView.findViewById(R.id.fmul_user_nextshowvalue);
        passionProgress = (ProgressBar) rootView.findViewById(R.id.fmul_user_progress_passion);

        rewardUnreadDot = (ImageView) rootView.findViewById(R.id.fmul_reward_task_unread);
        unfinishedTaskText = (TextView) rootView.findViewById(R.id.fmul_user_unfinished);
        return rootView;
    }

    @Override
    public void onFragmentViewCreated() {
        // All seven entries share this fragment as click listener, and onClick tells them apart by
        // view id.
        rootView.findViewById(R.id.fmunl_go_setting).setOnClickListener(this);
        rootView.findViewById(R.id.fmul_go_my_task).setOnClickListener(this);
        rootView.findViewById(R.id.fmunl_go_about).setOnClickListener(this);
        rootView.findViewById(R.id.fmul_go_aui).setOnClickListener(this);
        rootView.findViewById(R.id.fmul_go_medal).setOnClickListener(this);
        rootView.findViewById(R.id.fmul_go_my_money).setOnClickListener(this);
        rootView.findViewById(R.id.fmul_go_my_gift).setOnClickListener(this);

        // Binding starts only here, after getContentView has set every view the handlers write
        // into.
        scheduleUidQuery();
    }

    @Override
    public void onClick(View v) {
        // Most cases open a screen and then send a statistics event named after the entry; the
        // logo and gift cases send none.
        switch (v.getId()) {
        case R.id.fmul_user_logo:
            ActivityStarter.startActivity(ActivityStarter.StartRequest.create(this, UserInfoEditActivity.class));
            break;
        case R.id.fmul_go_aui:
            // Casting the context to Activity assumes the fragment is attached to an activity.
            UserInfoActivity.goUserInfo((Activity)getContext(), UserSession.getUid());
            StatReporter.reportEvent(getContext(), UserSession.getUid(), "mine_click_portrait");
            break;
        case R.id.fmul_go_medal:
            // The level page is a web page built from the relative path app/lv.html.
            WebBrowserActivity.goWebBrowser((Activity)getContext(), UrlBuilder.buildUrl("app/lv.html"));
            StatReporter.reportEvent(getContext(), UserSession.getUid(), "mine_click_exp");
            break;
        case R.id.fmul_go_my_money:
            ActivityStarter.startActivity(ActivityStarter.StartRequest.create(this, UserRechargeActivity.class));
            StatReporter.reportEvent(getContext(), UserSession.getUid(), "mine_click_wealth");
            break;
        case R.id.fmul_go_my_gift:
            ActivityStarter.startActivity(ActivityStarter.StartRequest.create(this, MyGiftListActivity.class));
            break;
        case R.id.fmul_go_my_task:
            ActivityStarter.startActivity(ActivityStarter.StartRequest.create(this, UserTaskActivity.class));
            StatReporter.reportEvent(getContext(), UserSession.getUid(), "mine_click_task");
            break;
        case R.id.fmunl_go_setting:
            ActivityStarter.startActivity(ActivityStarter.StartRequest.create(this, UserSettingActivity.class));
            StatReporter.reportEvent(getContext(), UserSession.getUid(), "mine_click_setting");
            break;
        case R.id.fmunl_go_about:
            ActivityStarter.startActivity(ActivityStarter.StartRequest.create(this, AboutActivity.class));
            StatReporter.reportEvent(getContext(), UserSession.getUid(), "mine_click_about");
            break;
        }
    }

    @KvoAnnotation(className = "logourl", objectClass = JUserInfo.class, thread = 1)
    public void setUserLogo(KvoEvent.KvoChange event) {
        // A missing value falls back to an empty string.
        logoView.setImageURI(event.get(String.class, ""));
    }

    @KvoAnnotation(className = "nickname", objectClass = JUserInfo.class, thread = 1)
    public void setUserNick(KvoEvent.KvoChange event) {
        nicknameText.setText(event.get(String.class, ""));
    }

    @KvoAnnotation(className = "uid", objectClass = JUserInfo.class, thread = 1)
    public void setUseruid(KvoEvent.KvoChange event) {
        // A missing uid shows as "ID:0".
        uidText.setText("ID:" + event.get(Long.class, 0L));
    }

    @KvoAnnotation(className = "level", objectClass = JUserActiveData.class, thread = 1)
    public void setlevel(KvoEvent.KvoChange event) {
        int level = event.get(Integer.class, 0);
        levelText.setText("Lv" + level + " ");
        // The level is passed to the medal drawable's level, so a drawable that changes by level
        // shows the matching medal.
        medalImage.getDrawable().setLevel(level);
        levelNameText.setText(JUserActiveData.getLevelName(level));
    }

    @KvoAnnotation(className = "passion", objectClass = JUserActiveData.class, thread = 1)
    public void setPassion(KvoEvent.KvoChange event) {
        // Reads both passion and nextPassion from the data object instead of the event value, so
        // the bar matches both fields; for example, passion 30 and nextPassion 100 give a bar 30%
        // full.
        JUserActiveData activeData = (JUserActiveData) event.data;
        passionText.setText("" + activeData.passion);
        passionProgress.setMax(activeData.nextPassion);
        passionProgress.setProgress(activeData.passion);
    }

    @KvoAnnotation(className = "nextPassion", objectClass = JUserActiveData.class, thread = 1)
    public void setNextPassionValue(KvoEvent.KvoChange event) {
        JUserActiveData activeData = (JUserActiveData) event.data;
        // Sets max and progress again, so the bar is right whichever of the two fields changes
        // last.
        nextPassionText.setText("" + activeData.nextPassion);
        passionProgress.setMax(activeData.nextPassion);
        passionProgress.setProgress(activeData.passion);
    }

    @KvoAnnotation(className = "currentLoginData", objectClass = LoginModuleData.class, thread = 1)
    public void setUid(KvoEvent.KvoChange event) {

        // Only a nonzero, non-guest uid leads to binding; for a guest or zero uid the handler does
        // nothing.
        if (UserSession.getUid() != 0 && !UserSession.isGuestUid(UserSession.getUid())) {
            long uid = UserSession.getUid();
            // Keys are fixed per kind (two class names and "userModuleData"), so each login binds
            // the same three keys.
            dataObserver.bind(JUserInfo.class.getName(), JUserInfo.info(uid));
            dataObserver.bind(JUserActiveData.class.getName(), JUserActiveData.info(uid));
            dataObserver.bind("userModuleData", ModuleKeys.userService.get());
            // Asks the user module for this uid's active data, with null as the second argument.
            AppServiceNames.user.getService(UserModuleApi.class).getUserActiveData(uid, null);
        }

    }

    @KvoAnnotation(className = "haveNewTaskNotice", objectClass = TaskModel.class, thread = 1)
    public void setRewardUnread(KvoEvent.KvoChange event) {
        // The dot shows only for true; a missing value counts as false.
        boolean active = event.get(Boolean.class, false);
        rewardUnreadDot.setVisibility(active ? View.VISIBLE : View.GONE);
    }

    @KvoAnnotation(className = "unFinishedTask", objectClass = TaskModel.class, thread = 1)
    public void setUnfinishedTask(KvoEvent.KvoChange event) {
        int count = event.get(Integer.class, 0);
        // A positive count fills the format string, for example 3 unfinished tasks; zero or a
        // negative count shows the finished-today text.
        if (count > 0) {
            unfinishedTaskText.setText(String.format(getContext().getString(R.string.user_task_unfinish_count_format),
                    count));
        } else {
            unfinishedTaskText.setText(R.string.user_task_finish_today);
        }
    }

    /**
     * Called only from onFragmentViewCreated, with a delay of 100 passed to TaskScheduler instead
     * of binding at once.
     */
    private void scheduleUidQuery() {
        TaskScheduler.getInstance().schedule(2, new DelayedUidQuery(this), 100L);
    }
}
