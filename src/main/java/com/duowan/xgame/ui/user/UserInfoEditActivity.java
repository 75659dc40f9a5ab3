/*
 * Screen where the signed-in user edits their portrait, nickname, sex, signature and birthday. It
 * first fills the views from the cached JUserInfo record and then binds to that record, so the KVO
 * setters below refresh the views whenever it changes. Edits collect in mUserInfoBuilder, which is
 * seeded with the uid. A newly chosen portrait path waits in mPortraitUri and is kept across
 * recreation through the saved-instance Bundle. submitUserInfo uploads that image when a path is
 * pending and otherwise commits the text fields at once. The static call and get methods expose
 * private steps and fields to other classes.
 */
package com.duowan.xgame.ui.user;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.TimePopupWindow;
import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.xgame.R;
import com.duowan.xgame.module.datacenter.tables.JUserInfo;
import com.duowan.xgame.ui.base.GActivity;
import com.duowan.xgame.ui.base.view.AsyncImageView;
import com.duowan.xgame.ui.dialog.CommonActionDialog;
import com.duowan.xgame.ui.utils.ActivityRequestCode;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import protocol.SexType;
import protocol.UserInfo;

import unnamed.AppServiceNames;
import unnamed.AvatarPickCallback;
import unnamed.AvatarUploadCallback;
import unnamed.BirthdayPickCallback;
import unnamed.DensityUtil;
import unnamed.GenderPickClickListener;
import unnamed.GuildMemberActions;
import unnamed.KvoBinder;
import unnamed.KvoEvent;
import unnamed.MediaApi;
import unnamed.NicknameEditClickListener;
import unnamed.SignatureEditClickListener;
import unnamed.StatReporter;
import unnamed.StringUtils3;
import unnamed.UserInfoEditPrimaryClickListener;
import unnamed.UserInfoEditSecondaryClickListener;
import unnamed.UserInfoSaveCallback;
import unnamed.UserModuleApi;
import unnamed.UserSession;

public class UserInfoEditActivity extends GActivity {
    private ViewGroup mProtraitLayout;
    private ViewGroup mNickLayout;
    private ViewGroup mSignatureLayout;
    private ViewGroup mSexLayout;
    private AsyncImageView mPortrait;
    private TextView mNick;
    private TextView mSignature;
    private TextView mSex;
    private TextView mBirthday;
    
    private ViewGroup mRootView;
    /**
     * Created with the activity as owner; onDestroy unbinds it and sets it to null so a second
     * destroy does nothing.
     */
    private KvoBinder mBinder = new KvoBinder(this);
    
    /**
     * Reused for every submit, so a field set earlier (for example sex from applySex) is still
     * present in later builds.
     */
    private UserInfo.Builder mUserInfoBuilder;
    /**
     * Local path of a portrait image waiting to be uploaded; null means no image is pending.
     */
    private String mPortraitUri;
    private CommonActionDialog mActionDialog;
    /**
     * Holds the cached birthday; showBirthdayPicker uses it as the picker's starting date.
     */
    private GregorianCalendar mCurrentBirthday;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores a pending path so that a camera result arriving after the activity was
        // recreated can still find its file.
        if (savedInstanceState != null) {
            mPortraitUri = savedInstanceState.getString("portrait_path");
        }
        mUserInfoBuilder = UserInfo.newBuilder().uid(UserSession.getUid());
        initViews();
    }
    
    @SuppressLint("InflateParams")
    private void initViews(){
        // Inflated without a parent, which is why the lint warning is suppressed, then set as the
        // content view.
        mRootView = (ViewGroup) LayoutInflater.from(this).inflate(R.layout.activity_userinfo_edit, null);
        setContentView(mRootView);
        
        mProtraitLayout = (RelativeLayout)findViewById(R.id.aue_logo_ly);
        mPortrait = (AsyncImageView)findViewById(R.id.aue_portrait);
        
        mNickLayout = (ViewGroup)findViewById(R.id.aue_nick_ly);
        mNick = (TextView)mNickLayout.findViewById(R.id.aue_nick);
        
        mSexLayout = (ViewGroup)findViewById(R.id.aue_sex_ly);
        mSex = (TextView)mSexLayout.findViewById(R.id.aue_sex);
        
        mSignatureLayout = (ViewGroup)findViewById(R.id.aue_signature_ly);
        mSignature = (TextView)mSignatureLayout.findViewById(R.id.aue_signature);
        
        mBirthday = (TextView)findViewById(R.id.aue_birthday);
        
        loadUserInfo();
        bindClickListeners();
    }
    
    @KvoAnnotation(name = "nickname", targetClass = JUserInfo.class, flag = 1)
    public void setNick(KvoEvent.KvoChange evnet) {
        // Falls back to an empty string when the change carries no value.
        String nick = evnet.getValue(String.class, "");
        mNick.setText(nick);
    }
    
    @KvoAnnotation(name = "sex", targetClass = JUserInfo.class, flag = 1)
    public void setSex(KvoEvent.KvoChange evnet) {
        // Value 2 shows the "man" string; any other value, including the default 1, shows "woman".
        Integer sex = evnet.getValue(Integer.class, 1);
        int resource = (sex == 2) ? R.string.man : R.string.woman;
        mSex.setText(resource);
    }
    
    @KvoAnnotation(name = "signature", targetClass = JUserInfo.class, flag = 1)
    public void setSignature(KvoEvent.KvoChange evnet) {
        String sign = evnet.getValue(String.class, "");
        mSignature.setText(sign);
    }
    
    @KvoAnnotation(name = "logourl", targetClass = JUserInfo.class, flag = 1)
    public void setPortrait(KvoEvent.KvoChange evnet) {
        String logo = evnet.getValue(String.class, "");
        mPortrait.setImageURI(logo);
    }
    
    private void loadUserInfo(){
        JUserInfo info = JUserInfo.info(UserSession.getUid());
        mPortrait.setImageURI(info.logourl);
        
        mCurrentBirthday = new GregorianCalendar();
        // The cached birthday is in seconds and is multiplied by 1000 to get milliseconds; the
        // long literal keeps the product from overflowing int.
        mCurrentBirthday.setTimeInMillis(info.birthday * 1000L);
        // Calendar.MONTH is zero-based, hence the +1; %02d pads month and day, so month index 2
        // prints as "03".
        String birthday = String.format("%1$d-%2$02d-%3$02d", mCurrentBirthday.get(Calendar.YEAR), 
                mCurrentBirthday.get(Calendar.MONTH) + 1, mCurrentBirthday.get(Calendar.DAY_OF_MONTH));
        mBirthday.setText(birthday);
        
        // Binding after the direct read lets later changes to the record reach the annotated
        // setters.
        bindUserInfo();
    }
    
    private void bindUserInfo(){
        JUserInfo info = JUserInfo.info(UserSession.getUid());
        mBinder.bind(JUserInfo.class.getName(), info);
    }
    
    private void bindClickListeners(){
        mProtraitLayout.setOnClickListener(new UserInfoEditPrimaryClickListener(this));
        mBirthday.setOnClickListener(new UserInfoEditSecondaryClickListener(this));
        mSignatureLayout.setOnClickListener(new SignatureEditClickListener(this));
        mNickLayout.setOnClickListener(new NicknameEditClickListener(this));
        mSexLayout.setOnClickListener(new GenderPickClickListener(this));
    }
    
    /**
     * Choosing a sex submits straight away rather than waiting for another action.
     */
    private void applySex(SexType type){
        mUserInfoBuilder.sex(type);
        submitUserInfo();
    }

    private List<CommonActionDialog.ActionItem> buildSexItems(){
        ArrayList<CommonActionDialog.ActionItem> items = new ArrayList<CommonActionDialog.ActionItem>();
        items.add(GuildMemberActions.MAN);
        items.add(GuildMemberActions.WOMAN);
        return items;
    }
    
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("portrait_path", mPortraitUri);
    }

    @Override
    protected void onResume() {
        super.onResume();
        
        // Load userinfo
        AppServiceNames.user.getService(UserModuleApi.class)
                .getUserInfo(UserSession.getUid(), null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mBinder != null) {
            mBinder.unbind();
            mBinder = null;
        }
    }

    private void editLogo(){
        showActionDialog();
    }
    
    private void showActionDialog(){
        // The dialog is built once and reused, while its item list is rebuilt on each show.
        if(mActionDialog == null) {
            mActionDialog = new CommonActionDialog(this, new AvatarPickCallback(this));
        }
        mActionDialog.show(buildPhotoItems());
    }
    
    private List<CommonActionDialog.ActionItem> buildPhotoItems(){
        ArrayList<CommonActionDialog.ActionItem> items = new ArrayList<CommonActionDialog.ActionItem>();
        items.add(GuildMemberActions.ALBUM);
        items.add(GuildMemberActions.TAKE_PHOTO);
        return items;
    }
    
    private void takePhoto() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The output path is chosen and stored before the camera starts, so the result handler and
        // saved state can refer to the same file.
        mPortraitUri = DensityUtil.createImageFilePath();
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(mPortraitUri)));
        startActivityForResult(intent, ActivityRequestCode.PS_REQUEST_TAKEPHOTO.getCode());
    }
    
    private void showBirthdayPicker() {
        GregorianCalendar now = new GregorianCalendar();
        TimePopupWindow pwTime = new TimePopupWindow(this, TimePopupWindow.Type.YEAR_MONTH_DAY);

        // The picker allows years from 1930 through the current year.
        pwTime.setRange(1930, now.get(Calendar.YEAR));
        pwTime.setOnTimeSelectListener(new BirthdayPickCallback(this, now));
        Date date = new Date();
        date.setTime(mCurrentBirthday.getTimeInMillis());
        pwTime.showAtLocation(mBirthday, Gravity.BOTTOM, 0, 0, date);
    }
 
    
    private void submitUserInfo() {
        // The wait dialog appears before either branch runs.
        getDialogManager().show(getString(R.string.modifying_userinfo_please_wait), false);
        
        // With no pending image, the text fields are sent directly; otherwise the image upload
        // runs first.
        if(mPortraitUri == null){
            commitUserInfo();
        } else {
            uploadPortrait();
        }
    }
    
    private void uploadPortrait(){
        // An empty path skips the upload.
        if(StringUtils3.isEmpty(mPortraitUri)) {
            return;
        }
        getDialogManager().show(getString(R.string.uploading_image), false);
        MediaApi.fetchImage(mPortraitUri, new AvatarUploadCallback(this));
    }
    
    private void commitUserInfo() {
        // The nickname always comes from the on-screen text, while the signature is added only
        // when it is non-empty; otherwise the builder keeps whatever signature it already held.
        UserInfo tmp = mUserInfoBuilder.nick(mNick.getText().toString()).build();
        if(mSignature.getText() != null && mSignature.getText().length() > 0) {
            tmp = mUserInfoBuilder.nick(mNick.getText().toString())
                    .signature(mSignature.getText().toString()).build();
        }
        
        AppServiceNames.user.getService(UserModuleApi.class)
                .modifyUserInfo(tmp, new UserInfoSaveCallback(this));
        // The statistics event is reported once the modify request has been dispatched.
        StatReporter.report(this, UserSession.getUid(), "mine_commit_edit");
    }
    
    @Override
    protected void onGActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result except a cancel is handled; a cancelled photo clears its pending path.
        // Request codes not known to ActivityRequestCode are ignored.
        if (resultCode != RESULT_CANCELED) {
            ActivityRequestCode code = ActivityRequestCode.fromCode(requestCode);
            if(code == null) {
                return;
            }
            switch (code) {
                // 剪切图片
                case CROP_IMAGE:
                    mPortraitUri = data.getStringExtra("image_crop_path");
                    if(!StringUtils3.isEmpty(mPortraitUri)) {
                        mPortrait.setImageURI(Uri.parse("file://" + mPortraitUri));
                        uploadPortrait();
                    }
                    break;
                    
                // 从图库选取
                case PS_REQUEST_GALLERY:
                    Bundle bundle = data.getExtras();
                    // Only the first selected image is used.
                    String[] urls = (String[]) bundle.get("selected_images");
                    if (urls != null && urls.length > 0) {
                        mPortraitUri = urls[0];
                        uploadPortrait();
                    }
                    break;
                    
                // 拍照 
                case PS_REQUEST_TAKEPHOTO:
                    // A non-cancel result does not guarantee the camera wrote the file, so the
                    // path is cleared when the file is missing and a later submit will not try to
                    // upload it.
                    if(mPortraitUri != null && new File(mPortraitUri).exists()) {
                        uploadPortrait();
                    } else {
                        mPortraitUri = null;
                    }
                    break;
                    
                default:
                    break;
            }
        } else if (requestCode == ActivityRequestCode.PS_REQUEST_TAKEPHOTO.getCode()) {
            // A cancelled photo drops the path set in takePhoto so that no stale file gets
            // uploaded.
            mPortraitUri = null;
        }
    }

    /**
     * Static accessors that let other classes invoke private steps and read or replace private
     * state.
     */
    public static void callEditLogo(UserInfoEditActivity activity) {
        activity.editLogo();
    }

    public static void callTakePhoto(UserInfoEditActivity activity) {
        activity.takePhoto();
    }

    public static void callShowBirthdayPicker(UserInfoEditActivity activity) {
        activity.showBirthdayPicker();
    }

    public static List<CommonActionDialog.ActionItem> callBuildSexItems(UserInfoEditActivity activity) {
        return activity.buildSexItems();
    }

    public static void callApplySex(UserInfoEditActivity activity, SexType type) {
        activity.applySex(type);
    }

    public static void callSubmitUserInfo(UserInfoEditActivity activity) {
        activity.submitUserInfo();
    }

    public static void callCommitUserInfo(UserInfoEditActivity activity) {
        activity.commitUserInfo();
    }

    public static UserInfo.Builder getUserInfoBuilder(UserInfoEditActivity activity) {
        return activity.mUserInfoBuilder;
    }

    public static GregorianCalendar getCurrentBirthday(UserInfoEditActivity activity) {
        return activity.mCurrentBirthday;
    }

    public static TextView getBirthday(UserInfoEditActivity activity) {
        return activity.mBirthday;
    }

    public static String getPortraitUri(UserInfoEditActivity activity) {
        return activity.mPortraitUri;
    }

    public static void setPortraitUri(UserInfoEditActivity activity, String uri) {
        activity.mPortraitUri = uri;
    }
}
