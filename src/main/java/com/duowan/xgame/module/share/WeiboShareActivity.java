/*
 * Runs a Weibo share inside a short-lived activity and relays Weibo's reply to the ShareChannel
 * module. share packs ShareParams fields into intent extras and starts the activity. onCreate
 * registers with the Weibo SDK; when a URL extra is present it schedules a WeiboFinishTask, and
 * otherwise it treats the intent as a Weibo callback. shareToWeibo builds a multi-message or a
 * plain message from the extras. A missing Weibo app or a failed send is reported at once by
 * transaction, while replies arrive through onResponse, which forwards them and finishes.
 */
package com.duowan.xgame.module.share;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.sina.weibo.sdk.api.ImageObject;
import com.sina.weibo.sdk.api.WebpageObject;
import com.sina.weibo.sdk.api.WeiboMessage;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.api.share.BaseResponse;
import com.sina.weibo.sdk.api.share.IWeiboHandler;
import com.sina.weibo.sdk.api.share.IWeiboShareAPI;
import com.sina.weibo.sdk.api.share.SendMessageToWeiboRequest;
import com.sina.weibo.sdk.api.share.SendMultiMessageToWeiboRequest;
import com.sina.weibo.sdk.api.share.WeiboShareSDK;
import com.sina.weibo.sdk.utils.Utility;

import unnamed.AppServiceNames;
import unnamed.Logger;
import unnamed.ShareChannel;
import unnamed.TaskScheduler;
import unnamed.WeiboFinishTask;

public class WeiboShareActivity extends Activity implements IWeiboHandler.Response {
	public static final String TRANSACTION = "transaction";
	public static final String TITLE = "title";
	public static final String CONTENT = "content";
	public static final String URL = "url";
	public static final String IMAGE = "image";
	public static final String DESCRIPTION = "description";
	
	private IWeiboShareAPI mWeiboAPI;
	
	/**
	 * Public static route into the private shareToWeibo, which needs mWeiboAPI to have been set by
	 * onCreate first.
	 */
	public static void startShare(WeiboShareActivity self) {
		self.shareToWeibo();
	}
	
	/**
	 * Only url, title, content, imageData, transaction and description travel in the intent.
	 * Platform, listener and the other fields stay behind, so the transaction string is what links
	 * a result reported to ShareChannel back to this share.
	 */
	public static void share(Activity activity, ShareModuleData.ShareParams params) {
		Intent intent = new Intent(activity, WeiboShareActivity.class);
		intent.putExtra(URL, params.url);
		intent.putExtra(TITLE, params.title);
		intent.putExtra(CONTENT, params.content);
		intent.putExtra(IMAGE, params.imageData);
		intent.putExtra(TRANSACTION, params.transaction);
		intent.putExtra(DESCRIPTION, params.description);
		activity.startActivity(intent);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		mWeiboAPI = WeiboShareSDK.createWeiboAPI(this, "YOUR_WEIBO_APP_KEY");
        mWeiboAPI.registerApp();
        Logger.log(this, "ShareModule WeiboShareActivity onCreate url:" + getIntent().getStringExtra(URL));
        
        // A non-empty URL extra marks an outgoing share started by share. Any other intent is
        // handed to handleWeiboResponse as a Weibo callback.
        if (!TextUtils.isEmpty(getIntent().getStringExtra(URL))) {
        	TaskScheduler.getInstance().schedule(1, new WeiboFinishTask(this));
        } else {
        	mWeiboAPI.handleWeiboResponse(getIntent(), this);
        }
	}
	
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// A Weibo reply can reach an already running instance as a new intent, so it is handled
		// here as well as in onCreate.
		mWeiboAPI.handleWeiboResponse(intent, this);
		return;
	}
	
	@Override
	public void onResponse(BaseResponse response) {
		// Forwards the raw response first and then closes the activity, so each reply ends this
		// share attempt.
		AppServiceNames.share.getModule(ShareChannel.class).onWeiboResponse(response);
		finish();
	}
	
	private void shareToWeibo() {
		String transaction = getIntent().getStringExtra(TRANSACTION);
		if (!mWeiboAPI.isWeiboAppInstalled()) {
			AppServiceNames.share.getModule(ShareChannel.class).onShareResult(transaction, ShareModuleData.Result.not_install_app);
			return;
		}
		
		int supportApiLevel = mWeiboAPI.getWeiboAppSupportAPI();
		Logger.log(this, "ShareModule shareToWeibo api level:" + supportApiLevel);
		// newer Weibo clients accept a multi-message with an image
		if (supportApiLevel >= 10351) {
			WeiboMultiMessage message = new WeiboMultiMessage();
			ImageObject imageObject = new ImageObject();
			imageObject.imageData = getIntent().getByteArrayExtra(IMAGE);
			message.imageObject = imageObject;
			message.mediaObject = buildWebpageObject();
			SendMultiMessageToWeiboRequest request = new SendMultiMessageToWeiboRequest();
			request.transaction = transaction;
			request.multiMessage = message;
			// A false return from sendRequest is reported here as fail, using the same transaction
			// that the request carried.
			if (!mWeiboAPI.sendRequest(this, request)) {
				AppServiceNames.share.getModule(ShareChannel.class).onShareResult(transaction, ShareModuleData.Result.fail);
			}
		} else {
			// Older clients get only the webpage object, but the image bytes still go along as its
			// thumbData.
			WeiboMessage message = new WeiboMessage();
			message.mediaObject = buildWebpageObject();
			SendMessageToWeiboRequest request = new SendMessageToWeiboRequest();
			request.transaction = transaction;
			request.message = message;
			if (!mWeiboAPI.sendRequest(this, request)) {
				AppServiceNames.share.getModule(ShareChannel.class).onShareResult(transaction, ShareModuleData.Result.fail);
			}
		}
	}

	/**
	 * Maps extras onto webpage fields: CONTENT becomes description, DESCRIPTION becomes
	 * defaultText, and the IMAGE bytes serve as thumbData. identify gets a new GUID on every call.
	 */
	private WebpageObject buildWebpageObject() {
		WebpageObject mediaObject = new WebpageObject();
		mediaObject.identify = Utility.generateGUID();
		mediaObject.title = getIntent().getStringExtra(TITLE);
		mediaObject.description = getIntent().getStringExtra(CONTENT);
        mediaObject.thumbData = getIntent().getByteArrayExtra(IMAGE);
        mediaObject.actionUrl = getIntent().getStringExtra(URL);
        mediaObject.defaultText = getIntent().getStringExtra(DESCRIPTION);
		return mediaObject;
	}
}
