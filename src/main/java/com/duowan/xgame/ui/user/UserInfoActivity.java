/*
 * Shows a user's profile (identity, level, guild, games played) and the actions the viewer may
 * take on that user, such as adding or messaging a contact or, for holders of a role bit,
 * forbidding the user. Callers start it through goUserInfo with a uid or nickname extra.
 * initAndLoad looks up the views and then reads those extras to request the data. Fields are
 * filled by KvoAnnotation handlers, each of which updates its views when one property of a watched
 * data object changes. The guild handler binds the group and membership objects to mBinder, so the
 * guild handlers can follow. mUid and mIsFriend are shared by several handlers and decide which
 * buttons show. The static run*, get* and set* methods expose private members to code outside the
 * class.
 */
package com.duowan.xgame.ui.user;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.xgame.R;
import com.duowan.xgame.module.datacenter.tables.JGameInfo;
import com.duowan.xgame.module.datacenter.tables.JGroupInfo;
import com.duowan.xgame.module.datacenter.tables.JGroupMember;
import com.duowan.xgame.module.datacenter.tables.JUserActiveData;
import com.duowan.xgame.module.datacenter.tables.JUserInfo;
import com.duowan.xgame.ui.base.GFragmentActivity;
import com.duowan.xgame.ui.base.title.TitleBar;
import com.duowan.xgame.ui.base.view.AsyncImageView;
import com.duowan.xgame.ui.dialog.CommonActionDialog;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import unnamed.ActivityStarter;
import unnamed.AppServiceNames;
import unnamed.ApplyContactClickListener;
import unnamed.BaseFragment;
import unnamed.Clock;
import unnamed.ContactOperationListener;
import unnamed.AddContactClickListener;
import unnamed.DialogHideClickListener;
import unnamed.ForbidContactCallback;
import unnamed.ForbidContactSecondCallback;
import unnamed.GroupMemberService;
import unnamed.GroupService;
import unnamed.GuildEnterClickListener;
import unnamed.GuildMemberActions;
import unnamed.GuildUtils;
import unnamed.KvoBinder;
import unnamed.KvoEvent;
import unnamed.LocationUtils;
import unnamed.RemoveContactCallback;
import unnamed.StatReporter;
import unnamed.TaskScheduler;
import unnamed.TimeFormatter;
import unnamed.ToastUtils;
import unnamed.UnforbidContactCallback;
import unnamed.UnforbidContactSecondCallback;
import unnamed.StartChatClickListener;
import unnamed.UserContactInfo;
import unnamed.UserInfoCacheRefreshRunnable;
import unnamed.UserInfoDialogDismissListener;
import unnamed.UserInfoEditClickListener;
import unnamed.UserInfoLoadCallback;
import unnamed.UserInfoMoreClickListener;
import unnamed.UserInfoOptionClickListener;
import unnamed.UserInfoRunnable;
import unnamed.UserList;
import unnamed.UserModuleApi;
import unnamed.UserSession;

/**
 * The 0x800 role check appears in both buildActionList and updateActionButtons; keep the two in
 * step so the title-bar button is visible whenever forbid actions exist.
 */
public class UserInfoActivity extends GFragmentActivity implements View.OnClickListener {

    private TitleBar mTitleBar;
    private TextView mNickname;
    private TextView mId;
    private TextView mLevel;
    private TextView mLevelName;
    private ImageView mUserMedal;
    private TextView mAge;
    private AsyncImageView mPortrait;
    private ScrollView mScrollView;
    private TextView mSignature;
    private TextView mLocation;
    private TextView mLoginTime;
    private TextView mAddress;
    private TextView mLocationSeperatorLine;

    private AsyncImageView mGuildLogo;
    private TextView mGuildName;
    private TextView mGuildId;
    private TextView mGuildMemberCount;
    private TextView mGuildRolername;
    private TextView mEmptyGuildText;
    private RelativeLayout mGuildLayout;

    private RelativeLayout mApplyLayout;
    private Button mApply;

    private GridView mGridView;
    private TextView mEmptyGameListText;
    private UserGameAdapter mUserGameGridAdapter;

    /**
     * Holds -1 while the user is being looked up by nickname; setUid can overwrite it from outside
     * the class.
     */
    private long mUid;

    private CommonActionDialog mActionDialog;
    /**
     * Last value of UserContactInfo.isFriend; false until that property is reported, so a fresh
     * screen starts in the non-friend layout.
     */
    private boolean mIsFriend;
    private boolean mApplying;

    /**
     * The adapter reads this field directly, so handlers replace the reference rather than copying
     * into it.
     */
    private List<JGameInfo> mUserGamesList;
    private KvoBinder mBinder;

    /**
     * The binder takes this activity as its target, and the list starts empty so the adapter
     * reports zero items before any game data arrives.
     */
    public UserInfoActivity() {
        mBinder = new KvoBinder(this);
        mUserGamesList = new ArrayList<JGameInfo>();
    }

    /**
     * Only inflates the layout; view lookup and data loading happen in initAndLoad, not here.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_info);
    }

    /**
     * Posts a task every time the activity resumes, not only on first start.
     */
    @Override
    protected void onResume() {
        super.onResume();
        TaskScheduler.getInstance().post(1, new UserInfoRunnable(this));
    }

    /**
     * initView must come first, because loadUserFromIntent ends in updateActionButtons, which uses
     * mTitleBar and mApply.
     */
    private void initAndLoad() {
        initView();
        loadUserFromIntent();
    }

    /**
     * Caches every view that the handlers write to; a handler running before this would hit null
     * fields.
     */
    public void initView() {
        mScrollView = (ScrollView) findViewById(R.id.aui_scrollview);

        mTitleBar = (TitleBar) findViewById(R.id.aui_title_bar);

        mNickname = (TextView) findViewById(R.id.aui_user_nickname);
        mId = (TextView) findViewById(R.id.aui_user_uid);
        mLevel = (TextView) findViewById(R.id.aui_user_level);
        mLevelName = (TextView) findViewById(R.id.aui_user_levelname);
        mUserMedal = (ImageView) findViewById(R.id.aui_user_medal);
        mAge = (TextView) findViewById(R.id.aui_user_age);
        mPortrait = (AsyncImageView) findViewById(R.id.aui_user_logo);
        mSignature = (TextView) findViewById(R.id.aui_signature);
        mLocation = (TextView) findViewById(R.id.aui_location);
        mLoginTime = (TextView) findViewById(R.id.aui_logintime);
        mAddress = (TextView) findViewById(R.id.aui_address);
        mLocationSeperatorLine = (TextView) findViewById(R.id.aui_location_line);

        mEmptyGuildText = (TextView) findViewById(R.id.aui_empty_guild_info);
        mGuildLayout = (RelativeLayout) findViewById(R.id.aui_guild_info_ly);
        mGuildLogo = (AsyncImageView) findViewById(R.id.aui_guild_logo);
        mGuildName = (TextView) findViewById(R.id.aui_guild_name);
        mGuildId = (TextView) findViewById(R.id.aui_guild_id);
        mGuildMemberCount = (TextView) findViewById(R.id.aui_guild_membercount);
        mGuildRolername = (TextView) findViewById(R.id.aui_guild_rolername);

        mEmptyGameListText = (TextView) findViewById(R.id.aui_empty_gamelist);
        mGridView = (GridView) findViewById(R.id.aui_gamelist_layout);
        mUserGameGridAdapter = new UserGameAdapter(this);
        mGridView.setAdapter(mUserGameGridAdapter);

        mApply = (Button) findViewById(R.id.aui_apply);
        mApplyLayout = (RelativeLayout) findViewById(R.id.aui_apply_ly);

        // This image button is the one the friend and role checks later show or hide.
        mTitleBar.getRightImageBtn().setOnClickListener(new UserInfoMoreClickListener(this));
    }

    /**
     * A uid extra of -1, which is also the default when the extra is absent, means the caller
     * passed a nickname instead, as the String overload of goUserInfo does.
     */
    private void loadUserFromIntent() {
        mUid = getIntent().getLongExtra("user_id", -1L);
        if (mUid == -1L) {
            String userNick = getIntent().getStringExtra("user_nick");
            if (TextUtils.isEmpty(userNick)) {
                // With neither a uid nor a nickname there is nothing to show, so the screen toasts
                // and closes, and the return skips the button setup below.
                showNotExistAndFinish();
                return;
            }

            UserModuleApi mm = AppServiceNames.user.get(UserModuleApi.class);
            // mUid stays -1 while this lookup is pending, so the own-uid check below compares -1
            // with the session uid.
            mm.getUserInfoByNick(userNick, new UserInfoLoadCallback(this));
        } else {
            requestUserInfo();
        }

        // On the viewer's own profile the apply button is hidden outright; otherwise
        // updateActionButtons picks its label from mIsFriend.
        if (mUid == UserSession.getMyUid()) {
            mApply.setVisibility(View.GONE);
        } else {
            updateActionButtons();
        }
    }

    private void showNotExistAndFinish() {
        ToastUtils.showStringResource(R.string.login_failed_not_exsit);
        finish();
    }

    /**
     * The refresh is posted to the scheduler rather than run inline.
     */
    private void requestUserInfo() {
        TaskScheduler.getInstance().post(2, new UserInfoCacheRefreshRunnable(this));
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Each JUserInfo handler reads its property through getValue with a fallback default used when
     * no value is present, here an empty URI.
     */
    @KvoAnnotation(cates = JUserInfo.class, value = "logourl", kvoType = 1)
    public void setUserLogo(KvoEvent.KvoChange ev) {
        mPortrait.setImageURI(ev.getValue(String.class, ""));
    }

    @KvoAnnotation(cates = JUserInfo.class, value = "nickname", kvoType = 1)
    public void setUserNick(KvoEvent.KvoChange ev) {
        mNickname.setText(ev.getValue(String.class, ""));
    }

    @KvoAnnotation(cates = JUserInfo.class, value = "uid", kvoType = 1)
    public void setUseruid(KvoEvent.KvoChange ev) {
        // Missing uid falls back to 0, so the label reads "ID:0".
        Long value = ev.getValue(Long.class, 0L);
        mId.setText("ID:" + value);

        updateRightButtons(value);
    }

    /**
     * For the viewer's own uid, the apply row is hidden and the right slot swaps from the image
     * button to a text button that opens profile editing. For another user, only anonymous
     * sessions hide the apply row.
     */
    private void updateRightButtons(long uid) {
        TextView rightTextBtn = mTitleBar.getRightTextBtn();
        ImageView rightImageBtn = mTitleBar.getRightImageBtn();

        if (uid == UserSession.getMyUid()) {
            mApplyLayout.setVisibility(View.GONE);

            rightImageBtn.setVisibility(View.GONE);
            rightTextBtn.setVisibility(View.VISIBLE);

            rightTextBtn.setOnClickListener(new UserInfoEditClickListener(this));
        } else {
            if (UserSession.isAnonymous()) {
                mApplyLayout.setVisibility(View.GONE);
            } else {
                mApplyLayout.setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * May return an empty list: a non-friend viewed by someone without the role bit gets no
     * actions. The forbid items carry ids 1 to 4, so any code reading the chosen item must use the
     * same ids.
     */
    private List<CommonActionDialog.ActionItem> buildActionList() {
        List<CommonActionDialog.ActionItem> actions = new ArrayList<CommonActionDialog.ActionItem>();

        if (mIsFriend) {
            actions.add(GuildMemberActions.REMOVE_CONTACT);
        }

        if (mUid != UserSession.getMyUid()) {
            long loginUid = UserSession.getMyUid();
            JUserInfo userInfo = JUserInfo.info(loginUid);
            // role bit that grants the forbid actions
            if ((userInfo.roletype & 0x800) != 0) {
                actions.add(new CommonActionDialog.ActionItem(1, R.string.forbid_uid));
                actions.add(new CommonActionDialog.ActionItem(2, R.string.unforbid_uid));
                actions.add(new CommonActionDialog.ActionItem(3, R.string.forbid_mac));
                actions.add(new CommonActionDialog.ActionItem(4, R.string.unforbid_mac));
            }
        }

        return actions;
    }

    @KvoAnnotation(cates = JUserInfo.class, value = "birthday", kvoType = 1)
    public void setUserAge(KvoEvent.KvoChange ev) {
        // The value is in seconds; when absent it defaults to the current time in seconds. It is
        // multiplied by 1000 below because Date takes milliseconds, so 946684800 becomes
        // 946684800000 ms.
        Long birthday = ev.getValue(Long.class, new Date().getTime() / 1000);
        // Zero or negative birthdays leave the age text unchanged.
        if (birthday > 0) {
            Date d = new Date(birthday * 1000);
            int age = Clock.getAge(d);
            mAge.setText(age + "岁");
        }
    }

    @KvoAnnotation(cates = JUserInfo.class, value = "sex", kvoType = 1)
    public void setUserAgeBackGroud(KvoEvent.KvoChange ev) {
        // A missing value defaults to 1, which selects the female background; any other value
        // selects the male one.
        int sex = ev.getValue(Integer.class, 1);
        mAge.setBackgroundResource((sex == 1) ? R.drawable.icon_search_user_item_female : R.drawable.icon_search_user_item_male);
    }

    @KvoAnnotation(cates = JUserInfo.class, value = "signature", kvoType = 1)
    public void setUserSignature(KvoEvent.KvoChange ev) {
        String signature = ev.getValue(String.class, "");
        // A blank signature, even one of only spaces, clears the text and shows the hint instead.
        if (signature == null || signature.trim().length() <= 0) {
            mSignature.setText("");
            mSignature.setHint(R.string.signature_hint_other);
        } else {
            mSignature.setText(signature);
        }
    }

    @KvoAnnotation(cates = JUserInfo.class, value = "address", kvoType = 1)
    public void setUserAddress(KvoEvent.KvoChange ev) {
        mAddress.setText(ev.getValue(String.class, ""));
    }

    @KvoAnnotation(cates = JUserInfo.class, value = "location", kvoType = 1)
    public void setLocation(KvoEvent.KvoChange ev) {
        // Distance is meaningless on one's own profile, so the label and its separator are hidden
        // and the text is set to "0m".
        if (mUid == UserSession.getMyUid()) {
            mLocation.setVisibility(View.GONE);
            mLocationSeperatorLine.setVisibility(View.GONE);
            mLocation.setText("0m");
        } else {
            mLocation.setVisibility(View.VISIBLE);
            mLocationSeperatorLine.setVisibility(View.VISIBLE);
            String locationFrom = ev.getValue(String.class, "");
            String localLocation = JUserInfo.info(UserSession.getMyUid()).location;
            // Either side being empty, the viewed user's or the viewer's own stored location,
            // shows "--" instead of a distance.
            if (TextUtils.isEmpty(locationFrom) || TextUtils.isEmpty(localLocation)) {
                mLocation.setText("--");
            } else {
                // Both values are split at the first '#': the part after it is passed before the
                // part before it, so "a#b" contributes "b" then "a". Each string therefore needs a
                // '#' in it.
                mLocation.setText(LocationUtils.formatDistanceText(locationFrom.substring(locationFrom.indexOf("#") + 1),
                        locationFrom.substring(0, locationFrom.indexOf("#")),
                        localLocation.substring(localLocation.indexOf("#") + 1),
                        localLocation.substring(0, localLocation.indexOf("#"))));
            }

        }
    }

    @KvoAnnotation(cates = JUserInfo.class, value = "logintime", kvoType = 1)
    public void setLoginTime(KvoEvent.KvoChange ev) {
        // Last-login time is shown only for other users; 0 or a missing value displays "--".
        if (mUid == UserSession.getMyUid()) {
            mLoginTime.setVisibility(View.GONE);
        } else {
            mLoginTime.setVisibility(View.VISIBLE);
            long lastLoginTime = ev.getValue(Long.class, 0L);
            if (lastLoginTime > 0) {
                mLoginTime.setText(TimeFormatter.formatLoginTime(this, lastLoginTime));
            } else {
                mLoginTime.setText("--");
            }
        }
    }

    @KvoAnnotation(cates = JUserInfo.class, value = "guild", kvoType = 1)
    public void setUserGuild(KvoEvent.KvoChange ev) {
        // A guild id of 0, which is also the default, means no guild: the guild card is hidden and
        // the empty-guild text shown.
        long gid = ev.getValue(Long.class, 0L);
        if (gid == 0) {
            mGuildLayout.setVisibility(View.GONE);
            mEmptyGuildText.setVisibility(View.VISIBLE);
        } else {
            JGroupInfo group = AppServiceNames.group.get(GroupService.class).getGroupInfo(gid, true);
            // Shows dgid when it is non-zero and falls back to gid otherwise; with dgid 0 and gid
            // 123 the label is "123".
            mGuildId.setText((group.dgid == 0 ? group.gid : group.dgid) + "");

            mGuildLayout.setVisibility(View.VISIBLE);
            mEmptyGuildText.setVisibility(View.GONE);

            // Binding the group lets setGuildLogo, setGuildName and setGuildMemberCount receive
            // its properties.
            mBinder.bind(JGroupInfo.class.getName(), group);

            GroupMemberService groupMemberService = AppServiceNames.groupMember.get(GroupMemberService.class);
            // Requests this user's membership record in the guild, then binds the local record so
            // setmGuildRolername follows its roler value.
            groupMemberService.queryGroupMember(gid, mUid, null);
            mBinder.bind(JGroupMember.class.getName(), JGroupMember.info(gid, mUid));

            // The click listener captures the current gid, and a new listener is set on each guild
            // change.
            mGuildLayout.setOnClickListener(new GuildEnterClickListener(this, gid));
        }
    }

    @KvoAnnotation(cates = JUserActiveData.class, value = "level", kvoType = 1)
    public void setlevel(KvoEvent.KvoChange ev) {
        // A missing level defaults to 0; level 5 shows "Lv5 " with a trailing space and sets the
        // medal drawable's level to 5 so it can draw the matching state.
        Integer level = ev.getValue(Integer.class, 0);
        mLevel.setText("Lv" + level + " ");
        mUserMedal.getDrawable().setLevel(level);
        mLevelName.setText(JUserActiveData.getLevelName(level));
    }

    @KvoAnnotation(cates = JGroupInfo.class, value = "logourl", kvoType = 1)
    public void setGuildLogo(KvoEvent.KvoChange ev) {
        mGuildLogo.setImageURI(ev.getValue(String.class, ""));
    }

    @KvoAnnotation(cates = JGroupInfo.class, value = "name", kvoType = 1)
    public void setGuildName(KvoEvent.KvoChange ev) {
        mGuildName.setText(ev.getValue(String.class, ""));
    }

    @KvoAnnotation(cates = JGroupInfo.class, value = "members", kvoType = 1)
    public void setGuildMemberCount(KvoEvent.KvoChange ev) {
        Integer members = ev.getValue(Integer.class, 0);
        mGuildMemberCount.setText(String.valueOf(members));
    }

    @KvoAnnotation(cates = JGroupMember.class, value = "roler", kvoType = 1)
    public void setmGuildRolername(KvoEvent.KvoChange ev) {
        int roler = ev.getValue(Integer.class, 0);
        // Only role values above 20 get a visible role name; 25 shows a name, 20 hides the label.
        if (roler > 20) {
            mGuildRolername.setVisibility(View.VISIBLE);
            mGuildRolername.setText(GuildUtils.getRoleName(roler));
        } else {
            mGuildRolername.setVisibility(View.GONE);
        }
    }

    @KvoAnnotation(cates = UserList.UserGameList.class, value = "games", kvoType = 1)
    public void setUserGames(KvoEvent.KvoChange ev) {
        // Replaces the adapter's backing list with the event's new value. An empty list hides the
        // grid behind the empty-list text.
        mUserGamesList = (List) ev.newValue;
        if (mUserGamesList.size() == 0) {
            mEmptyGameListText.setVisibility(View.VISIBLE);
            mGridView.setVisibility(View.GONE);
        } else {
            mEmptyGameListText.setVisibility(View.GONE);
            mGridView.setVisibility(View.VISIBLE);

            // The adapter is notified only in the non-empty branch; the scroll resets to the top
            // after the grid changes height.
            mUserGameGridAdapter.notifyDataSetChanged();
            mScrollView.scrollTo(0, 0);
        }
    }

    @KvoAnnotation(cates = UserContactInfo.class, value = "isFriend", kvoType = 1)
    public void setHandleBtn(KvoEvent.KvoChange ev) {
        // Falls back to false, so a missing value shows the add-contact state.
        mIsFriend = ev.getValue(Boolean.class, false);
        updateActionButtons();
    }

    /**
     * Friends get the more button and a send-message button. Other non-friends get an add-contact
     * button. On the viewer's own profile only the text button shows, though loadUserFromIntent
     * has already hidden mApply there.
     */
    private void updateActionButtons() {
        if (mIsFriend) {
            TextView rightTextBtn = mTitleBar.getRightTextBtn();
            mTitleBar.getRightImageBtn().setVisibility(View.VISIBLE);
            rightTextBtn.setVisibility(View.GONE);
            mApply.setVisibility(View.VISIBLE);
            mApply.setText(R.string.send_message);
            mApply.setOnClickListener(new StartChatClickListener(this));
        } else {
            mTitleBar.getRightImageBtn().setVisibility(View.GONE);
            if (mUid != UserSession.getMyUid()) {
                mTitleBar.getRightTextBtn().setVisibility(View.GONE);
                mApply.setVisibility(View.VISIBLE);
                mApply.setText(R.string.apply_contact);
                mApply.setOnClickListener(new AddContactClickListener(this));
            } else {
                mTitleBar.getRightTextBtn().setVisibility(View.VISIBLE);
            }
        }

        // Re-shows the more button for role-bit holders viewing someone else, even when the
        // earlier branch hid it for a non-friend, so the forbid actions stay reachable.
        if (mUid != UserSession.getMyUid()) {
            long userId = UserSession.getMyUid();
            JUserInfo userInfo = JUserInfo.info(userId);
            if ((userInfo.roletype & 0x800) != 0) {
                mTitleBar.getRightImageBtn().setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Records a statistics event before opening the input dialog with cancel and confirm buttons.
     */
    private void showApplyContactDialog() {
        StatReporter.report("apply_contact_in_userinfo");
        getDialogManager().showInputDialog(getString(R.string.apply_contact), getString(R.string.please_join_friend),
                getString(R.string.cancel), getString(R.string.sure),
                new DialogHideClickListener(this),
                new ApplyContactClickListener(this), true, 30);
    }

    /**
     * Confirmation goes to UserInfoOptionClickListener and dismissal to
     * UserInfoDialogDismissListener.
     */
    private void showRemoveContactDialog() {
        getDialogManager().showConfirmDialog(getString(R.string.remove_contact_dialog_text),
                getString(R.string.cancel), getString(R.string.sure),
                new UserInfoDialogDismissListener(this),
                new UserInfoOptionClickListener(this), true);
    }

    /**
     * The progress dialog is shown before the request is sent, and RemoveContactCallback receives
     * the result.
     */
    private void removeContact() {
        getDialogManager().showProgressDialog(getString(R.string.remove_contact_please_wait), false);

        ContactOperationListener l = AppServiceNames.contact.get(ContactOperationListener.class);
        l.removeContact(mUid, null, new RemoveContactCallback(this));
    }

    /**
     * forbidUid, unforbidUid, forbidMac and unforbidMac all act on mUid, and each passes its own
     * callback class to receive the result.
     */
    private void forbidUid() {
        UserModuleApi userModuleApi = AppServiceNames.user.get(UserModuleApi.class);
        userModuleApi.forbidUid(mUid, new ForbidContactCallback(this));
    }

    private void unforbidUid() {
        UserModuleApi userModuleApi = AppServiceNames.user.get(UserModuleApi.class);
        userModuleApi.unforbidUid(mUid, new UnforbidContactCallback(this));
    }

    private void forbidMac() {
        UserModuleApi ucoreModuleApi = AppServiceNames.user.get(UserModuleApi.class);
        ucoreModuleApi.forbidMac(mUid, new ForbidContactSecondCallback(this));
    }

    private void unforbidMac() {
        UserModuleApi userModuleApi = AppServiceNames.user.get(UserModuleApi.class);
        userModuleApi.unforbidMac(mUid, new UnforbidContactSecondCallback(this));
    }

    /**
     * Static bridges that take the activity as an argument, so code outside this class can read or
     * change its private state.
     */
    public static long getUid(UserInfoActivity activity) {
        return activity.mUid;
    }

    public static boolean isApplying(UserInfoActivity activity) {
        return activity.mApplying;
    }

    public static void setApplying(UserInfoActivity activity, boolean applying) {
        activity.mApplying = applying;
    }

    /**
     * These run* methods forward to private methods of the given activity with no extra checks.
     */
    public static void runShowApplyContactDialog(UserInfoActivity activity) {
        activity.showApplyContactDialog();
    }

    public static void setUid(UserInfoActivity activity, long uid) {
        activity.mUid = uid;
    }

    public static KvoBinder getBinder(UserInfoActivity activity) {
        return activity.mBinder;
    }

    public static CommonActionDialog getActionDialog(UserInfoActivity activity) {
        return activity.mActionDialog;
    }

    public static void setActionDialog(UserInfoActivity activity, CommonActionDialog dialog) {
        activity.mActionDialog = dialog;
    }

    /**
     * Builds a new list on each call from the current mIsFriend, mUid and the viewer's role, so
     * callers see up-to-date actions.
     */
    public static List<CommonActionDialog.ActionItem> getActionList(UserInfoActivity activity) {
        return activity.buildActionList();
    }

    public static void runInitAndLoad(UserInfoActivity activity) {
        activity.initAndLoad();
    }

    public static void runShowNotExistAndFinish(UserInfoActivity activity) {
        activity.showNotExistAndFinish();
    }

    public static void runRequestUserInfo(UserInfoActivity activity) {
        activity.requestUserInfo();
    }

    public static void runShowRemoveContactDialog(UserInfoActivity activity) {
        activity.showRemoveContactDialog();
    }

    public static void runRemoveContact(UserInfoActivity activity) {
        activity.removeContact();
    }

    public static void runForbidUid(UserInfoActivity activity) {
        activity.forbidUid();
    }

    public static void runUnforbidUid(UserInfoActivity activity) {
        activity.unforbidUid();
    }

    public static void runForbidMac(UserInfoActivity activity) {
        activity.forbidMac();
    }

    public static void runUnforbidMac(UserInfoActivity activity) {
        activity.unforbidMac();
    }

    /**
     * Delegates with finishActivity false, so the calling activity stays open.
     */
    public static void goUserInfo(Activity activity, long uid) {
        goUserInfo(activity, uid, false);
    }

    /**
     * Puts the uid under "user_id", the key loadUserFromIntent reads; finishActivity is handed to
     * the start request.
     */
    public static void goUserInfo(Activity activity, long uid, boolean finishActivity) {
        Bundle bundle = new Bundle();
        bundle.putLong("user_id", uid);
        ActivityStarter.StartRequest startReq = ActivityStarter.StartRequest.create(activity, UserInfoActivity.class, finishActivity, bundle);
        ActivityStarter.startActivity(startReq);
    }

    /**
     * Fragment variant; it has no finish flag.
     */
    public static void goUserInfo(BaseFragment fragment, long uid) {
        Bundle bundle = new Bundle();
        bundle.putLong("user_id", uid);
        ActivityStarter.StartRequest startReq = ActivityStarter.StartRequest.create(fragment, UserInfoActivity.class, bundle);
        ActivityStarter.startActivity(startReq);
    }

    /**
     * Sets only "user_nick", so the started screen reads user_id as -1 and resolves the user by
     * nickname.
     */
    public static void goUserInfo(Activity activity, String userNick) {
        Bundle bundle = new Bundle();
        bundle.putString("user_nick", userNick);
        ActivityStarter.StartRequest startReq = ActivityStarter.StartRequest.create(activity, UserInfoActivity.class, bundle);
        ActivityStarter.startActivity(startReq);
    }

    /**
     * Inner adapter that reads the outer mUserGamesList on every call, so a replaced list is seen
     * after notifyDataSetChanged.
     */
    class UserGameAdapter extends BaseAdapter {
        private Context context;

        public UserGameAdapter(Context context) {
            this.context = context;
        }

        @Override
        public int getCount() {
            return mUserGamesList.size();
        }

        @Override
        public Object getItem(int position) {
            return mUserGamesList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Positions double as ids, so ids are not stable across list replacements.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            // Reuses the recycled view when one is given and inflates the item layout without a
            // parent otherwise.
            convertView = (convertView == null) ? LayoutInflater.from(context).inflate(R.layout.view_user_play_game, null) : convertView;

            JGameInfo gameInfo = (JGameInfo) getItem(position);

            AsyncImageView logo = (AsyncImageView) convertView.findViewById(R.id.vupg_logo);
            logo.setImageURI(gameInfo.icon);
            TextView gameName = (TextView) convertView.findViewById(R.id.vupg_game_name);
            gameName.setText(gameInfo.name);

            // Names of five or more characters are left-aligned and shorter ones centred: "Chess"
            // is left-aligned, "Go" centred.
            if (gameInfo.name.length() >= 5) {
                gameName.setGravity(Gravity.LEFT);
            } else {
                gameName.setGravity(Gravity.CENTER);
            }
            // Stores the game id on the logo view as its tag.
            logo.setTag(gameInfo.gameid);
            return convertView;
        }

    }
}
