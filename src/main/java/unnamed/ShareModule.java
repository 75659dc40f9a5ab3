/*
 * Sends shares to Weixin, Weibo, QQ and QZone and routes each outcome back to the caller's
 * listener. share stores the params in shareInfos under their transaction key, then picks a path
 * by platform. Each path fails early when title, url or transaction is empty. SDK responses return
 * through onWeixinResp, onWeiboResponse or the QQ and QZone listeners. onShareResult finds the
 * stored params by transaction, and notifyResult tells the listener and drops the entry;
 * successful shares are also reported to the server.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.duowan.xgame.module.share.ShareModuleData;
import com.duowan.xgame.module.share.WeiboShareActivity;
import com.sina.weibo.sdk.api.share.BaseResponse;
import com.sina.weibo.sdk.constant.WBConstants;
import com.tencent.connect.share.QQShare;
import com.tencent.connect.share.QzoneShare;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.modelmsg.WXMusicObject;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tencent.tauth.Tencent;

import java.util.ArrayList;

import protocol.PType;
import protocol.SPUser;
import protocol.UserShowShareReq;

public class ShareModule extends BaseModule implements ShareChannel {

	/**
	 * Holds pending shares in shareInfos, keyed by transaction. Entries are added in share and
	 * removed in notifyResult.
	 */
	private ShareModuleData shareData;
	/**
	 * Created on first use by getWxApi or shareToWeixin, then reused for later calls.
	 */
	private IWXAPI wxApi;
	/**
	 * Created on the first QQ or QZone share from that call's context, then reused.
	 */
	private Tencent tencent;

	public ShareModule() {
		super();
		shareData = new ShareModuleData();
		ModuleKeys.shareService.register(this, shareData);
	}

	@Override
	public IWXAPI getWxApi() {
		if (wxApi == null) {
			registerWeixin();
		}
		return wxApi;
	}

	@Override
	public void onWeixinResp(BaseResp resp) {
		switch (resp.errCode) {
		case BaseResp.ErrCode.ERR_OK:
			// Every Weixin success is reported under channel 3, whether the share went to the
			// session or to the timeline.
			reportShare(ShareChannels.channelName(3));
			onShareResult(resp.transaction, ShareModuleData.Result.ok);
			break;
		case BaseResp.ErrCode.ERR_USER_CANCEL:
			onShareResult(resp.transaction, ShareModuleData.Result.user_cancel);
			break;
		default:
			onShareResult(resp.transaction, ShareModuleData.Result.fail);
			break;
		}
	}

	@Override
	public void onWeiboResponse(BaseResponse resp) {
		Logger.info(this, "ShareModule onWeiboResponse errCode:" + resp.errCode + "; msg:" + resp.errMsg + "; " + resp.reqPackageName);

		// Only ERR_OK is reported to the server. An errCode other than OK, cancel or fail notifies
		// no one, so its pending entry stays in shareInfos.
		switch (resp.errCode) {
		case WBConstants.ErrorCode.ERR_OK:
			reportShare(ShareChannels.channelName(5));
			onShareResult(resp.transaction, ShareModuleData.Result.ok);
			break;
		case WBConstants.ErrorCode.ERR_CANCEL:
			onShareResult(resp.transaction, ShareModuleData.Result.user_cancel);
			break;
		case WBConstants.ErrorCode.ERR_FAIL:
			onShareResult(resp.transaction, ShareModuleData.Result.fail);
		default:
			break;
		}
	}

	@Override
	public String createTransactionId() {
		// With ChannelConfig.channel "abc" at 1234 ms the id is "abc_1234". Two ids made in the same
		// millisecond are equal.
		return StringUtils3.concat(new Object[]{ChannelConfig.channel, "_", String.valueOf(System.currentTimeMillis())});
	}

	@Override
	public void onShareResult(String transId, ShareModuleData.Result shareResult) {
		// An unknown or already finished transId gives null params, which notifyResult ignores.
		ShareModuleData.ShareParams params = shareData.shareInfos.get(transId);
		notifyResult(params, shareResult);
	}

	@Override
	public void share(Context context, ShareModuleData.ShareParams msg) {
		// The params are stored before dispatch so later responses can find them by transaction.
		// For an unknown platform, notifyResult removes the entry again at once.
		shareData.shareInfos.put(msg.transaction, msg);

		// 3: Weixin session, 4: Weixin timeline, 5: Weibo, 6: QQ, 7: QZone
		switch (msg.platform) {
		case 3:
			shareToWeixin(msg, SendMessageToWX.Req.WXSceneSession);
			break;

		case 4:
			shareToWeixin(msg, SendMessageToWX.Req.WXSceneTimeline);
			break;
		case 5:
			shareToWeibo(context, msg);
			break;
		case 6:
			shareToQQ(context, msg);
			break;
		case 7:
			shareToQZone(context, msg);
			break;
		default:
			notifyResult(msg, ShareModuleData.Result.fail);
			break;
		}
	}

	private void shareToWeixin(ShareModuleData.ShareParams msg, int scene) {
		// A null msg also ends here, and notifyResult does nothing for it.
		if (msg == null || TextUtils.isEmpty(msg.title) || TextUtils.isEmpty(msg.url) || TextUtils.isEmpty(msg.transaction)) {
			notifyResult(msg, ShareModuleData.Result.fail);
			return;
		}

		if (wxApi == null) {
			registerWeixin();
		}
		// This check runs after the field checks, so missing fields report fail even when Weixin
		// is not installed.
		if (!wxApi.isWXAppInstalled()) {
			notifyResult(msg, ShareModuleData.Result.not_install_app);
			return;
		}

		WXWebpageObject webObj;
		WXMusicObject musicObj;
		WXMediaMessage.IMediaObject mo;
		// A non-empty thumbUrl makes a music message, with url as the music page and thumbUrl as
		// the data stream. Otherwise it builds a plain web page message.
		if (TextUtils.isEmpty(msg.thumbUrl)) {
			webObj = new WXWebpageObject();
			mo = webObj;
			webObj.webpageUrl = msg.url;
		} else {
			musicObj = new WXMusicObject();
			mo = musicObj;
			musicObj.musicUrl = msg.url;
			musicObj.musicDataUrl = msg.thumbUrl;
		}

		WXMediaMessage wxMediaMessage = new WXMediaMessage(mo);
		wxMediaMessage.title = msg.title;
		// On the timeline a non-empty description replaces the title, while content still fills
		// the description.
		if (scene == SendMessageToWX.Req.WXSceneTimeline) {
			if (!TextUtils.isEmpty(msg.description)) {
				wxMediaMessage.title = msg.description;
			}
		}
		if (msg.content != null) {
			wxMediaMessage.description = msg.content;
		}
		if (msg.imageData != null) {
			wxMediaMessage.thumbData = msg.imageData;
		}

		SendMessageToWX.Req req = new SendMessageToWX.Req();
		req.transaction = msg.transaction;
		req.message = wxMediaMessage;
		req.scene = scene;

		Logger.info(this, new StringBuilder("ShareModule shareToWeixin scene:").append(req.scene).append("; url:").append(msg.url)
				.append("; title:").append(wxMediaMessage.title).append("; desc:")
				.append(wxMediaMessage.description == null ? "" : wxMediaMessage.description).append("; transaction:")
				.append(req.transaction).toString());

		// A false from sendReq fails at once. Otherwise the result arrives later through
		// onWeixinResp.
		if (!wxApi.sendReq(req)) {
			notifyResult(msg, ShareModuleData.Result.fail);
		}
	}

	private void shareToQQ(Context context, ShareModuleData.ShareParams msg) {
		if (msg == null || TextUtils.isEmpty(msg.title) || TextUtils.isEmpty(msg.url) || TextUtils.isEmpty(msg.transaction)) {
			notifyResult(msg, ShareModuleData.Result.fail);
			return;
		}

		if (tencent == null) {
			createTencent(context);
		}

		Bundle bundle = new Bundle();
		// With thumbUrl set the share is the audio type, using thumbUrl as the audio URL.
		// Otherwise it is the default type.
		if (TextUtils.isEmpty(msg.thumbUrl)) {
			bundle.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_DEFAULT);
		} else {
			bundle.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_AUDIO);
			bundle.putString(QQShare.SHARE_TO_QQ_AUDIO_URL, msg.thumbUrl);
		}

		bundle.putString(QQShare.SHARE_TO_QQ_TARGET_URL, msg.url);
		bundle.putString(QQShare.SHARE_TO_QQ_TITLE, msg.title);
		if (msg.content != null) {
			bundle.putString(QQShare.SHARE_TO_QQ_SUMMARY, msg.content);
		}
		if (msg.localImagePath != null) {
			bundle.putString(QQShare.SHARE_TO_QQ_IMAGE_URL, msg.localImagePath);
		}

		// This check comes after the Tencent instance and bundle are built. A non-Activity context
		// fails without any SDK call.
		if (!(context instanceof Activity)) {
			Logger.info(this, "ShareModule shareToQQ context:" + context + "; is not an Activity!");
			notifyResult(msg, ShareModuleData.Result.fail);
			return;
		}

		Activity activity = (Activity) context;
		tencent.shareToQQ(activity, bundle, new QQShareListener(this, msg));
	}

	private void shareToQZone(Context context, ShareModuleData.ShareParams msg) {
		if (msg == null || TextUtils.isEmpty(msg.title) || TextUtils.isEmpty(msg.url) || TextUtils.isEmpty(msg.transaction)) {
			notifyResult(msg, ShareModuleData.Result.fail);
			return;
		}

		if (tencent == null) {
			createTencent(context);
		}

		Bundle bundle = new Bundle();
		bundle.putInt(QzoneShare.SHARE_TO_QZONE_KEY_TYPE, QzoneShare.SHARE_TO_QZONE_TYPE_IMAGE_TEXT);
		bundle.putString(QzoneShare.SHARE_TO_QQ_TITLE, msg.title);
		bundle.putString(QzoneShare.SHARE_TO_QQ_TARGET_URL, msg.url);
		if (msg.content != null) {
			bundle.putString(QzoneShare.SHARE_TO_QQ_SUMMARY, msg.content);
		}
		if (msg.localImagePath != null) {
			// QZone takes images as a list, which here holds the single localImagePath.
			ArrayList<String> imageList = new ArrayList<String>();
			imageList.add(msg.localImagePath);
			bundle.putStringArrayList(QzoneShare.SHARE_TO_QQ_IMAGE_URL, imageList);
		}

		if (!(context instanceof Activity)) {
			Logger.info(this, "ShareModule shareToQZone context:" + context + "; is not an Activity!");
			notifyResult(msg, ShareModuleData.Result.fail);
			return;
		}

		tencent.shareToQzone((Activity) context, bundle, new QZoneShareListener(this, msg));
	}

	private void shareToWeibo(Context context, ShareModuleData.ShareParams msg) {
		// Weibo also needs an Activity, checked together with the fields. Its result returns
		// through onWeiboResponse.
		if (msg == null || TextUtils.isEmpty(msg.title) || TextUtils.isEmpty(msg.url) || TextUtils.isEmpty(msg.transaction)
				|| !(context instanceof Activity)) {
			notifyResult(msg, ShareModuleData.Result.fail);
			return;
		}

		WeiboShareActivity.share((Activity) context, msg);
	}

	private void registerWeixin() {
		wxApi = WXAPIFactory.createWXAPI(appContext, "YOUR_WEIXIN_APP_ID", false);
		boolean ret = wxApi.registerApp("YOUR_WEIXIN_APP_ID");
		Logger.info(this, "ShareModule registerWeixinApp ret:" + ret);
	}

	private void createTencent(Context context) {
		tencent = Tencent.createInstance("YOUR_QQ_APP_ID", context);
	}

	/**
	 * The entry is removed only when a listener was told, so params without a listener stay in
	 * shareInfos.
	 */
	void notifyResult(ShareModuleData.ShareParams msg, ShareModuleData.Result shareResult) {
		if (msg != null && msg.listener != null) {
			msg.listener.onResult(shareResult, msg);
			shareData.shareInfos.remove(msg.transaction);
		}
	}

	/**
	 * Sends the channel name to the server with a 15000 ms timeout. The callback only logs, so no
	 * share result waits on the report.
	 */
	void reportShare(String channelName) {
		UserShowShareReq req = new UserShowShareReq.Builder().shareinfo(channelName).build();
		NetRequests.newRequest().type(PType.PUser).requestUri(SPUser.PUserShowShareReq).responseUri(SPUser.PUserShowShareRes)
				.body(AppHub.newBuilder().userShowShareReq(req).build()).timeout(15000L)
				.callback(new ShareReportCallback(this)).send();
	}
}
