/*
 * Shows the management screen for one guild, whose id comes from the "group_id" intent extra.
 * onCreate inflates the layout, creates the KVO binder and posts a load task; the view fields stay
 * null until initViews runs through accessInitViews. The static access* methods let the listener,
 * callback and task classes built around this activity read its private fields and run its private
 * actions. Changing the logo goes from an action dialog to the camera, crop or gallery screen,
 * back through onGActivityResult and on to uploadLogo. Destroying the guild goes from a confirm
 * dialog to requestDestroyGuild, and the KVO-annotated setters update the logo, approval text,
 * intro and destroy row.
 */
package com.duowan.xgame.ui.guild;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.xgame.R;
import com.duowan.xgame.module.datacenter.tables.JGroupInfo;
import com.duowan.xgame.ui.base.GActivity;
import com.duowan.xgame.ui.base.view.ThumbnailView;
import com.duowan.xgame.ui.browser.WebBrowserActivity;
import com.duowan.xgame.ui.dialog.CommonActionDialog;
import com.duowan.xgame.ui.gift.GuildGiftManageActivity;
import com.duowan.xgame.ui.utils.ActivityRequestCode;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import protocol.GroupApprove;

import unnamed.GuildMemberActions;
import unnamed.GuildManagerLoadTask;
import unnamed.GuildManagerToggleClickListener;
import unnamed.GuildManagerActionCallback;
import unnamed.GuildManagerUploadLogoCallback;
import unnamed.GuildApprovalSelectListener;
import unnamed.GuildApprovalDialogCloseListener;
import unnamed.GuildApproveSaveListener;
import unnamed.GuildDialogHideListener;
import unnamed.GuildDestroyClickListener;
import unnamed.GuildDestroyCallback;
import unnamed.GuildInfoLoader;
import unnamed.GuildDialogRunnable;
import unnamed.GuildMemberPanelToggleListener;
import unnamed.GuildSettingPanelToggleListener;
import unnamed.GuildNoticePanelToggleListener;
import unnamed.GuildAdminPanelToggleListener;
import unnamed.GuildRulePanelToggleListener;
import unnamed.GuildOtherPanelToggleListener;
import unnamed.ActivityStarter;
import unnamed.ToastUtils;
import unnamed.DensityUtil;
import unnamed.TaskScheduler;
import unnamed.KvoEvent;
import unnamed.KvoBinder;
import unnamed.StringUtils3;
import unnamed.AppServiceNames;
import unnamed.UrlBuilder;
import unnamed.StatReporter;
import unnamed.GroupService;
import unnamed.MediaApi;
import unnamed.UserSession;

public class GuildManagerActivity extends GActivity {
	/**
	 * Group id read from the intent; 0, which is also the value when the extra is missing, makes
	 * onCreate toast and finish.
	 */
	private long mGid;
	private LinearLayout mRootView;
	/**
	 * Created in onCreate with this activity; other classes reach it only through accessBinder.
	 */
	private KvoBinder mBinder;

	/**
	 * Written and read only through accessSetApprove and accessApprove; no method in this class
	 * uses it directly.
	 */
	private GroupApprove approve;
	
	private RelativeLayout mInfoManagerLayout;
	private RelativeLayout mUpdateLogoLayout;
	private RelativeLayout mUpdateIntroLayout;
	private RelativeLayout mGroupApproveLayout;
	private LinearLayout mInfoManagerListLayout;
	
	private RelativeLayout mGameManagerLayout;
	private LinearLayout mGameManagerListLayout;
	private RelativeLayout mUpdateGameLayout;
	private RelativeLayout mUpdatePackageLayout;
	
	private RelativeLayout mRoomManagerLayout;
	private RelativeLayout mSetRoomOrderLayout;
	private LinearLayout mRoomManagerListLayout;
	
	private RelativeLayout mMemberManagerLayout;
	private RelativeLayout mSetManagerLayout;
	private LinearLayout mMemberManagerListLayout;
	
	private RelativeLayout mGiftManagerLayout;
	private RelativeLayout mGiftManagerXXXLayout;
	private LinearLayout mGiftManagerListLayout;
	
	private RelativeLayout mGroupManagerLayout;
	private RelativeLayout mBindGroupLayout;
	private RelativeLayout mDestroyGuildLayout;
	private LinearLayout mGroupManagerListLayout;
	
	private RelativeLayout mGuildMoneyLayout;
	private RelativeLayout mGuildMoneyXXXLayout;
	private LinearLayout mGuildMoneyListLayout;
	
	private ThumbnailView mLogo;
	private TextView mGuildApprove;
	private TextView mNotice;
	
	private ImageView mInfoManagerLayoutArrow;
	private ImageView mGameManagerLayoutArrow;
	private ImageView mMemberManagerLayoutArrow;
	private ImageView mGiftManagerLayoutArrow;
	private ImageView mGroupManagerLayoutArrow;
	private ImageView mGuildMoneyLayoutArrow;
	private ImageView mRoomManagerLayoutArrow;
	
	/**
	 * Local image path to upload. It is set by launchCamera, a crop result or a gallery pick, and
	 * saved under "logo_path" so the photo path survives if the activity is recreated while the
	 * camera app is open.
	 */
	private String mLogoPath;
	/**
	 * Created on first use in showLogoActionDialog and reused after that.
	 */
	private CommonActionDialog mActionDialog;

	// Accessors used by the listener and task classes
	public static GroupApprove accessSetApprove(GuildManagerActivity activity, GroupApprove approve) {
		// Stores the value and returns it, so a caller can assign and use it in one expression.
		activity.approve = approve;
		return approve;
	}

	public static void accessInitViews(GuildManagerActivity activity) {
		// Must run after onCreate has inflated mRootView, because initViews looks up every view
		// through it.
		activity.initViews();
	}

	public static void accessRegisterGroupListener(GuildManagerActivity activity) {
		activity.registerGroupListener();
	}

	public static long accessGid(GuildManagerActivity activity) {
		return activity.mGid;
	}

	public static KvoBinder accessBinder(GuildManagerActivity activity) {
		return activity.mBinder;
	}

	public static LinearLayout accessInfoManagerListLayout(GuildManagerActivity activity) {
		return activity.mInfoManagerListLayout;
	}

	public static ImageView accessInfoManagerLayoutArrow(GuildManagerActivity activity) {
		return activity.mInfoManagerLayoutArrow;
	}

	public static LinearLayout accessGameManagerListLayout(GuildManagerActivity activity) {
		return activity.mGameManagerListLayout;
	}

	public static ImageView accessGameManagerLayoutArrow(GuildManagerActivity activity) {
		return activity.mGameManagerLayoutArrow;
	}

	public static LinearLayout accessRoomManagerListLayout(GuildManagerActivity activity) {
		return activity.mRoomManagerListLayout;
	}

	public static ImageView accessRoomManagerLayoutArrow(GuildManagerActivity activity) {
		return activity.mRoomManagerLayoutArrow;
	}

	public static LinearLayout accessMemberManagerListLayout(GuildManagerActivity activity) {
		return activity.mMemberManagerListLayout;
	}

	public static ImageView accessMemberManagerLayoutArrow(GuildManagerActivity activity) {
		return activity.mMemberManagerLayoutArrow;
	}

	public static LinearLayout accessGiftManagerListLayout(GuildManagerActivity activity) {
		return activity.mGiftManagerListLayout;
	}

	public static ImageView accessGiftManagerLayoutArrow(GuildManagerActivity activity) {
		return activity.mGiftManagerLayoutArrow;
	}

	public static LinearLayout accessGroupManagerListLayout(GuildManagerActivity activity) {
		return activity.mGroupManagerListLayout;
	}

	public static ImageView accessGroupManagerLayoutArrow(GuildManagerActivity activity) {
		return activity.mGroupManagerLayoutArrow;
	}

	public static LinearLayout accessGuildMoneyListLayout(GuildManagerActivity activity) {
		return activity.mGuildMoneyListLayout;
	}

	public static ImageView accessGuildMoneyLayoutArrow(GuildManagerActivity activity) {
		return activity.mGuildMoneyLayoutArrow;
	}

	public static void accessLaunchCamera(GuildManagerActivity activity) {
		activity.launchCamera();
	}

	public static GroupApprove accessApprove(GuildManagerActivity activity) {
		return activity.approve;
	}

	public static void accessRequestDestroyGuild(GuildManagerActivity activity) {
		activity.requestDestroyGuild();
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Order matters: the saved path is restored first, then the id is checked, then the layout
		// is inflated. A bad id returns before any view or binder exists.
		super.onCreate(savedInstanceState);
		if (savedInstanceState != null) {
			mLogoPath = savedInstanceState.getString("logo_path");
		}
		mGid = getIntent().getLongExtra("group_id", 0);
		if (mGid == 0) {
			ToastUtils.showStringResource(R.string.guild_invalide_gid);
			finish();
			return;
		}
		
		mRootView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.activity_guild_manager, null);
		setContentView(mRootView);
		mBinder = new KvoBinder(this);
		// Posts the load task with first argument 1 instead of running it inline. The view fields
		// are not bound here, so code that touches them must wait until initViews has run.
		TaskScheduler.getInstance().post(1, new GuildManagerLoadTask(this));
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// May store null when no image has been chosen yet; onCreate then restores null.
		outState.putString("logo_path", mLogoPath);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Also runs when onCreate finished early on a bad id, so the unregister task is posted
		// even if registerGroupListener never ran.
		unregisterGroupListener();
	}
	
	private void registerGroupListener() {
		// Posts with the same first argument, 2, as unregisterGroupListener.
		TaskScheduler.getInstance().post(2, new GuildInfoLoader(this));
	}
	
	private void unregisterGroupListener() {
		// Posts a GuildDialogRunnable built around this activity.
		TaskScheduler.getInstance().post(2, new GuildDialogRunnable(this));
	}
	
	private void initViews() {
		// Each header row, list layout, item row and arrow is found in the inflated root. mLogo
		// below uses the activity's own lookup, which searches the same content view.
		mInfoManagerLayout = (RelativeLayout) mRootView.findViewById(R.id.agm_info_manager_ly);
		mInfoManagerListLayout = (LinearLayout) mRootView.findViewById(R.id.agm_info_manager_list);
		mUpdateLogoLayout = (RelativeLayout) mRootView.findViewById(R.id.agm_update_logo_ly);
		mUpdateIntroLayout = (RelativeLayout) mRootView.findViewById(R.id.agm_update_intro_ly);
		mGroupApproveLayout = (RelativeLayout) mRootView.findViewById(R.id.agm_update_guild_approve_ly);
		
		mGameManagerLayout = (RelativeLayout) mRootView.findViewById(R.id.agm_game_manager_ly);
		mGameManagerListLayout = (LinearLayout) mRootView.findViewById(R.id.agm_game_manager_list_ly);
		mUpdateGameLayout =  (RelativeLayout) mRootView.findViewById(R.id.agm_update_game_ly);
		mUpdatePackageLayout =  (RelativeLayout) mRootView.findViewById(R.id.agm_update_package_ly);
		
		mMemberManagerLayout = (RelativeLayout) mRootView.findViewById(R.id.agm_member_manager_ly);
		mMemberManagerListLayout = (LinearLayout) mRootView.findViewById(R.id.agm_member_manager_list_ly);
		mSetManagerLayout = (RelativeLayout) mRootView.findViewById(R.id.agm_set_manager_ly);
		
		mGiftManagerLayout = (RelativeLayout) mRootView.findViewById(R.id.agm_gift_manager_ly);
		mGiftManagerListLayout = (LinearLayout) mRootView.findViewById(R.id.agm_gift_manager_list_ly);
		mGiftManagerXXXLayout = (RelativeLayout) mRootView.findViewById(R.id.agm_gift_manager_xxx_ly);
		
		mRoomManagerLayout = (RelativeLayout) mRootView.findViewById(R.id.agm_room_manager_ly);
		mRoomManagerListLayout = (LinearLayout) mRootView.findViewById(R.id.agm_room_manager_list_ly);
		mSetRoomOrderLayout = (RelativeLayout) mRootView.findViewById(R.id.agm_set_room_order_ly);
		
		mGroupManagerLayout = (RelativeLayout) mRootView.findViewById(R.id.agm_group_manager_ly);
		mGroupManagerListLayout = (LinearLayout) mRootView.findViewById(R.id.agm_group_manager_list_ly);
		mBindGroupLayout = (RelativeLayout) mRootView.findViewById(R.id.agm_bind_group_ly);
		
		mGuildMoneyLayout = (RelativeLayout) mRootView.findViewById(R.id.agm_guild_money_ly);
		mGuildMoneyListLayout = (LinearLayout) mRootView.findViewById(R.id.agm_guild_money_list_ly);
		mGuildMoneyXXXLayout = (RelativeLayout) mRootView.findViewById(R.id.agm_guild_money_xxx_ly);
		
		mLogo = (ThumbnailView) findViewById(R.id.agm_guild_logo);
		mGuildApprove = (TextView) mRootView.findViewById(R.id.agm_guild_approve);
		mNotice = (TextView) mRootView.findViewById(R.id.agm_guild_notice);
		mDestroyGuildLayout = (RelativeLayout) mRootView.findViewById(R.id.agm_destroy_guild_ly);
		
		mInfoManagerLayoutArrow = (ImageView) mRootView.findViewById(R.id.agm_info_manager_ly_arrow);
		mGameManagerLayoutArrow = (ImageView) mRootView.findViewById(R.id.agm_game_manager_ly_arrow);
		mMemberManagerLayoutArrow = (ImageView) mRootView.findViewById(R.id.agm_member_manager_ly_arrow);
		mGiftManagerLayoutArrow = (ImageView) mRootView.findViewById(R.id.agm_gift_manager_ly_arrow);
		mGroupManagerLayoutArrow = (ImageView) mRootView.findViewById(R.id.agm_group_manager_ly_arrow);
		mGuildMoneyLayoutArrow = (ImageView) mRootView.findViewById(R.id.agm_guild_money_ly_arrow);
		mRoomManagerLayoutArrow = (ImageView) mRootView.findViewById(R.id.agm_room_manager_ly_arrow);
		
		// Listeners are attached last so that every header field they touch is already assigned.
		bindClickListeners();
	}
	
	private void bindClickListeners() {
		// Each header row gets its own listener instance holding this activity. Those listeners
		// reach the list layouts and arrows only through the access* methods.
		mInfoManagerLayout.setOnClickListener(new GuildMemberPanelToggleListener(this));
		mGameManagerLayout.setOnClickListener(new GuildSettingPanelToggleListener(this));
		mRoomManagerLayout.setOnClickListener(new GuildNoticePanelToggleListener(this));
		mMemberManagerLayout.setOnClickListener(new GuildAdminPanelToggleListener(this));
		mGiftManagerLayout.setOnClickListener(new GuildRulePanelToggleListener(this));
		mGroupManagerLayout.setOnClickListener(new GuildOtherPanelToggleListener(this));
		mGuildMoneyLayout.setOnClickListener(new GuildManagerToggleClickListener(this));
	}
	
	/**
	 * Has the public (View) signature that Android layout onClick handlers require; it passes only
	 * the group id to the intro editor.
	 */
	public void modifyGuildIntro(View v) {
		StatReporter.reportEvent(GuildManagerActivity.this, UserSession.getMyUid(), "click_edit_guild_base_info");
		Bundle bundle = new Bundle();
		bundle.putLong("group_id", mGid);
		ActivityStarter.startActivity(ActivityStarter.StartRequest.create(this, ModifyGuildIntroActivity.class, bundle, R.anim.push_up_in, 0));
	}
	
	public void editLogo(View v) {
		// Reports the same event name as modifyGuildIntro and modifyGuildApprove.
		StatReporter.reportEvent(GuildManagerActivity.this, UserSession.getMyUid(), "click_edit_guild_base_info");
		showLogoActionDialog();
	}
	
	private void showLogoActionDialog() {
		if (mActionDialog == null) {
			mActionDialog = new CommonActionDialog(this, new GuildManagerActionCallback(this));
		}
		// The dialog and its callback are reused, but the action list is rebuilt on every show.
		mActionDialog.show(buildLogoActions());
	}
	
	private List<CommonActionDialog.ActionItem> buildLogoActions() {
		ArrayList<CommonActionDialog.ActionItem> actions = new ArrayList<CommonActionDialog.ActionItem>();
		// Album comes first and Take Photo second; the callback reacts to whichever item is
		// chosen.
		actions.add(GuildMemberActions.ALBUM);
		actions.add(GuildMemberActions.TAKE_PHOTO);
		return actions;
	}
	
	private void launchCamera() {
		Intent i = new Intent("android.media.action.IMAGE_CAPTURE");
		// A fresh path is made before each capture, and EXTRA_OUTPUT asks the camera app to write
		// the full image to that file. onGActivityResult's PS_REQUEST_TAKEPHOTO branch then checks
		// that the file exists.
		mLogoPath = DensityUtil.newImagePath();
		i.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(mLogoPath)));
		startActivityForResult(i, ActivityRequestCode.PS_REQUEST_TAKEPHOTO.getCode());
	}
	
	private void uploadLogo() {
		// A null or empty path returns before the progress dialog appears, so no dialog is left
		// open.
		if (StringUtils3.isEmpty(mLogoPath)) {
			return;
		}
		
		getDialogManager().showProgressDialog(getString(R.string.uploading_image), false);
		// Uploading happens inside fetchImage's callback; that callback, not this method, handles
		// the result.
		MediaApi.fetchImage(mLogoPath, new GuildManagerUploadLogoCallback(this));
	}
	
	@Override
	protected void onGActivityResult(int requestCode, int resultCode, Intent data) {
		// Any result code other than RESULT_CANCELED, including RESULT_OK, goes on to the switch.
		if (resultCode == Activity.RESULT_CANCELED) {
			return;
		}
		
		ActivityRequestCode code = ActivityRequestCode.fromCode(requestCode);
		// Request codes that ActivityRequestCode does not recognise are ignored.
		if (code == null) {
			return;
		}
		
		switch (code) {
		case CROP_IMAGE:
			mLogoPath = data.getStringExtra("image_crop_path");
			if (StringUtils3.isEmpty(mLogoPath)) {
				break;
			}
			// Only the crop branch shows a local preview before uploading; the gallery and camera
			// branches upload without touching mLogo.
			mLogo.setImageURI(Uri.parse("file://" + mLogoPath));
			uploadLogo();
			break;

		case PS_REQUEST_GALLERY:
			// Only the first selected image is used. A null or empty array leaves mLogoPath
			// unchanged and skips the upload.
			String[] imgs = (String[]) data.getExtras().get("selected_images");
			if (imgs == null || imgs.length <= 0) {
				break;
			}
			mLogoPath = imgs[0];
			uploadLogo();
			break;

		case PS_REQUEST_TAKEPHOTO:
			// Relies on the path launchCamera set, or onCreate restored, and uploads only if the
			// camera really wrote that file.
			if (mLogoPath == null || !(new File(mLogoPath).exists())) {
				break;
			}
			uploadLogo();
			break;

		default:
			break;
		}
	}
	
	/**
	 * Created lazily, and set back to null on dismiss so the next show builds a new instance.
	 */
	private GuildApprovalSelectDialog mGuildApprovalSelectDialog;
	/**
	 * Built once when the activity is constructed and handed to every show of the approval dialog.
	 */
	private GuildApprovalSelectDialog.OnApprovalSelectListener checkboxListener = new GuildApprovalSelectListener(this);
	private void showGuildApprovalSelectDialog(View.OnClickListener posListener, View.OnClickListener negListener,
			GuildApprovalSelectDialog.OnApprovalSelectListener chkListener, boolean isBackCancelable) {
		if (mGuildApprovalSelectDialog == null) {
			mGuildApprovalSelectDialog = new GuildApprovalSelectDialog(this);
		}
		
		// Listeners are set again on each show because the instance may be new.
		mGuildApprovalSelectDialog.setButtonParams(posListener, negListener, chkListener);
		// The boolean from modifyGuildApprove decides whether the back key can cancel the dialog.
		mGuildApprovalSelectDialog.setCancelable(isBackCancelable);
		mGuildApprovalSelectDialog.show();
	}
	
	/**
	 * Dismisses only if it is showing, but always drops the reference, so
	 * getGuildApprovalSelectDialog afterwards returns a new, unshown dialog.
	 */
	public void dismissGuildApprovalSelectDialog() {
		if (mGuildApprovalSelectDialog != null) {
			if (mGuildApprovalSelectDialog.isShowing()) {
				mGuildApprovalSelectDialog.dismiss();
			}
			mGuildApprovalSelectDialog = null;
		}
	}
	
	public void modifyGuildApprove(View v) {
		StatReporter.reportEvent(GuildManagerActivity.this, UserSession.getMyUid(), "click_edit_guild_base_info");
		// By argument order, GuildApprovalDialogCloseListener is the positive button listener and
		// GuildApproveSaveListener the negative one.
		showGuildApprovalSelectDialog(new GuildApprovalDialogCloseListener(this), new GuildApproveSaveListener(this), checkboxListener, true);
		// Runs after show so the dialog marks the current approve value stored in JGroupInfo for
		// this group.
		getGuildApprovalSelectDialog().setCheckedIndex(JGroupInfo.info(mGid).approve);
	}
	
	public GuildApprovalSelectDialog getGuildApprovalSelectDialog() {
		// Creates the dialog if needed, the same way showGuildApprovalSelectDialog does, so
		// callers never get null.
		if (mGuildApprovalSelectDialog == null) {
			mGuildApprovalSelectDialog = new GuildApprovalSelectDialog(this);
		}
		return mGuildApprovalSelectDialog;
	}

	public void guildGameManage(View v) {
		StatReporter.reportEvent(GuildManagerActivity.this, UserSession.getMyUid(), "click_guild_game_manage");
		Bundle bundle = new Bundle();
		// Each launcher below passes only "group_id" in the bundle, using the same key that
		// onCreate reads.
		bundle.putLong("group_id", mGid);
		ActivityStarter.startActivity(ActivityStarter.StartRequest.create(this, GuildGameSettingActivity.class, bundle, R.anim.push_up_in, 0));
	}
	
	public void editGameInstallPackage(View v) {
		StatReporter.reportEvent(GuildManagerActivity.this, UserSession.getMyUid(), "click_modify_guild_game_apk");
		Bundle bundle = new Bundle();
		bundle.putLong("group_id", mGid);
		ActivityStarter.startActivity(ActivityStarter.StartRequest.create(this, ModifyGameApkUrlActivity.class, bundle, R.anim.push_up_in, 0));
	}
	
	public void guildMemberManage(View v) {
		StatReporter.reportEvent(GuildManagerActivity.this, UserSession.getMyUid(), "click_guild_member_manage");
		Bundle bundle = new Bundle();
		bundle.putLong("group_id", mGid);
		ActivityStarter.startActivity(ActivityStarter.StartRequest.create(this, GuildMemberManageActivity.class, bundle, R.anim.push_up_in, 0));
	}

	/**
	 * Unlike most launchers, this one reports no stat event.
	 */
	public void guildBindToGroup(View v) {
		Bundle bundle = new Bundle();
		bundle.putLong("group_id", mGid);
		ActivityStarter.startActivity(ActivityStarter.StartRequest.create(this, GuildGroupBindActivity.class, bundle, R.anim.push_up_in, 0));
	}
	
	public void guildGiftManage(View v) {
		Bundle bundle = new Bundle();
		bundle.putLong("group_id", mGid);
		// This is the only launcher that uses the create overload without the push_up_in animation
		// arguments.
		ActivityStarter.startActivity(ActivityStarter.StartRequest.create(this, GuildGiftManageActivity.class, bundle));
	}
	
	public void guildGiftAdd(View v) {
		// Opens a web page built from the "app/gift.html" path; no group id is passed along.
		WebBrowserActivity.goWebBrowser(this, UrlBuilder.buildUrl("app/gift.html"));
	}
	
	public void setRoomOrder(View v) {
		Bundle bundle = new Bundle();
		bundle.putLong("group_id", mGid);
		ActivityStarter.startActivity(ActivityStarter.StartRequest.create(this, SettingRoomOrderActivity.class, bundle, R.anim.push_up_in, 0));
	}
	
	public void destroyGuild(View v) {
		StatReporter.reportEvent(GuildManagerActivity.this, UserSession.getMyUid(), "click_destroy_guild");
		// The Cancel text comes before the OK text, and GuildDialogHideListener before
		// GuildDestroyClickListener. Nothing is destroyed until the second listener reaches
		// requestDestroyGuild through accessRequestDestroyGuild.
		getDialogManager().showConfirmDialog(getString(R.string.destroy_group_dialog_text),
				getString(R.string.destroy_group_cancel), getString(R.string.destroy_group_ok),
				new GuildDialogHideListener(this), new GuildDestroyClickListener(this), true);
	}
	
	private void requestDestroyGuild() {
		// Shows the progress dialog before the service call; GuildDestroyCallback receives the
		// outcome.
		getDialogManager().showProgressDialog(getString(R.string.destroy_group_please_wait), false);
		AppServiceNames.group.getService(GroupService.class).destroyGroup(mGid, new GuildDestroyCallback(this));
	}

	//============= KVO about groupinfo =================//
	@KvoAnnotation(name = "logourl", refClass = JGroupInfo.class, stringResolver = 1)
	public void setPortrait(KvoEvent.KvoChange change) {
		// The annotation binds this method to JGroupInfo's "logourl" key. A missing value becomes
		// an empty string.
		String logo = change.getValue(String.class, "");
		mLogo.setImageURI(logo);
	}
	
	@KvoAnnotation(name = "approve", refClass = JGroupInfo.class, stringResolver = 1)
	public void setGroupApprove(KvoEvent.KvoChange change) {
		Integer value = change.getValue(Integer.class, 0);
		// A missing value becomes 0 and is mapped through GroupApprove.valueOf before being turned
		// into display text.
		String str = approveText(GroupApprove.valueOf(value));
		mGuildApprove.setText(str);
	}
	
	@KvoAnnotation(name = "intro", refClass = JGroupInfo.class, stringResolver = 1)
	public void setIntro(KvoEvent.KvoChange change) {
		String notice = change.getValue(String.class, "");
		mNotice.setText(notice);
	}
	
	@KvoAnnotation(name = "ownerId", refClass = JGroupInfo.class, stringResolver = 1)
	public void setOwnerId(KvoEvent.KvoChange change) {
		// Only the owner sees the destroy row. For example, uid 100 with ownerId 100 shows it,
		// while ownerId 0, the default, hides it for any nonzero uid.
		Long ownerId = change.getValue(Long.class, 0l);
		if (UserSession.getMyUid() == ownerId) {
			mDestroyGuildLayout.setVisibility(View.VISIBLE);
		} else {
			mDestroyGuildLayout.setVisibility(View.GONE);
		}
	}
	//============= KVO about groupinfo =================//
	
	private String approveText(GroupApprove approve) {
		// Needless and RefuseAnybody get their own strings, and every other GroupApprove value
		// falls through to the "need approval" text.
		String text = "";
		switch (approve) {
		case Needless:
			text = getResources().getString(R.string.guild_approve_needless);
			break;
			
		case RefuseAnybody:
			text = getResources().getString(R.string.guild_approve_refuseAnybody);
			break;
			
		default:
			text = getResources().getString(R.string.guild_setting_needApprove);
			break;
		}
		return text;
	}
}
