/*
 * Routes page-script calls to native handlers chosen by key and returns each handler's string to
 * the script. The handler map is built on the first dispatch. showMessage, jump and share post
 * tasks rather than acting at once. do and share return "doing": page data later arrives in
 * extraData for get calls, and share results arrive through the page's done function.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.duowan.xgame.module.datacenter.tables.JUserInfo;
import com.duowan.xgame.module.share.ShareModuleData;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import protocol.PType;
import protocol.PageDataExchangeReq;
import protocol.SPWeb;

/**
 * <pre>
 * 网页脚本与android程序互动的处理，按关键字分发：
 *   do: 向服务端请求页面数据，结果存入extraData
 *   get: 读取do请求得到的数据
 *   getUid: 获取当前用户uid
 *   getNick: 获取当前用户昵称
 *   getLocalVer: 获取以"android_"开头的版本渠道串
 *   updateVer: 调用UpdateController.setEnabled(false)
 *   showMessage: 显示提示信息
 *   jump: 交由AppSchemeHandler处理跳转
 *   share: 进行分享，结果通过脚本的done函数回传
 * </pre>
 */
public final class JsBridge {

	Context context;
	/**
	 * Page data keyed by the do target; null until the first do call, and filled by
	 * PageDataCallback when the response arrives.
	 */
	Map<String, String> extraData;

	private HashMap<String, JsInterface.JsHandler> handlers;

	public JsBridge(Context context) {
		this.context = context;
	}

	/**
	 * After release the context is null; a later dispatch rebuilds the handlers, and jump and
	 * share then do nothing because the context is no longer an Activity.
	 */
	public void release() {
		context = null;

		if (handlers != null) {
			handlers.clear();
			handlers = null;
		}
	}

	/**
	 * Returns null for an unknown key or for handlers that give no result.
	 */
	public String dispatch(String type, String target, String jsonData) {
		if (handlers == null) {
			registerHandlers();
		}

		String result = null;
		JsInterface.JsHandler handler = handlers.get(type);
		if (handler != null) {
			result = handler.handle(target, jsonData);
		}
		return result;
	}

	private void registerHandlers() {
		handlers = new HashMap<String, JsInterface.JsHandler>();
		handlers.put("do", new DoHandler());
		handlers.put("get", new GetHandler());
		handlers.put("getUid", new UidHandler());
		handlers.put("getNick", new NickHandler());
		handlers.put("getLocalVer", new LocalVerHandler());
		handlers.put("updateVer", new UpdateVerHandler());
		handlers.put("showMessage", new ShowMessageHandler());
		handlers.put("jump", new JumpHandler());
		handlers.put("share", new ShareHandler());
	}

	class DoHandler implements JsInterface.JsHandler {
		
		final JsBridge bridge;
		
		private DoHandler() {
			bridge = JsBridge.this;
		}

		@Override
		public String handle(final String target, String jsonData) {
			// Created before the request is posted, so the map exists by the time PageDataCallback
			// writes the response into it.
			if (bridge.extraData == null) {
				bridge.extraData = new ConcurrentHashMap<String, String>();
			}

			TaskDispatcher.get().post(2, new RequestPageTask(this, target));
			// Returns at once; the page reads the data later with a get call using the same target
			// key.
			return "doing";
		}

	}

	/**
	 * Sends the page-data request for the given key with a 15000 ms timeout; the answer goes to
	 * PageDataCallback, which keeps the key.
	 */
	final void requestPageData(String target) {
		PageDataExchangeReq req = PageDataExchangeReq.newBuilder().key(target).build();

		NetTask.get()
				.type(PType.PWeb)
				.request(SPWeb.PPageDataExchangeReq)
				.response(SPWeb.PPageDataExchangeRes)
				.data(ProtocolHelper.get().pageDataExchangeReq(req).build())
				.timeout(15000L)
				.callback(new PageDataCallback(this, target))
				.send();
	}

	class GetHandler implements JsInterface.JsHandler {

		private GetHandler() {
		}

		@Override
		public String handle(final String type, String jsonData) {
			String result = null;
			// The parameter named type is the target string from dispatch, used as the extraData
			// key; the result is null until data for it has arrived.
			if (!CollectionUtils.isEmpty(extraData)) {
				result = extraData.get(type);
			}
			return result;
		}

	}

	class UidHandler implements JsInterface.JsHandler {

		private UidHandler() {
		}

		@Override
		public String handle(final String type, String jsonData) {
			return String.valueOf(UserInfo2.get());
		}

	}

	class NickHandler implements JsInterface.JsHandler {

		private NickHandler() {
		}

		@Override
		public String handle(final String type, String jsonData) {
			JUserInfo userInfo = JUserInfo.info(UserInfo2.get());
			return userInfo.nickname;
		}

	}

	class LocalVerHandler implements JsInterface.JsHandler {

		private LocalVerHandler() {
		}

		@Override
		public String handle(final String type, String jsonData) {
			StringBuilder sb = new StringBuilder();
			sb.append("android_").append(BuildUtils.getChannel(BaseModule.context));
			return sb.toString();
		}

	}

	class UpdateVerHandler implements JsInterface.JsHandler {

		private UpdateVerHandler() {
		}

		@Override
		public String handle(final String type, String jsonData) {
			UpdateController updateController = AppContext.update.get(UpdateController.class);
			updateController.setEnabled(false);
			return null;
		}

	}

	class ShowMessageHandler implements JsInterface.JsHandler {

		private ShowMessageHandler() {
		}

		@Override
		public String handle(String target, String jsonData) {
			// Empty text is ignored; otherwise the toast is shown through a posted
			// ShowMessageTask.
			if (!TextUtils.isEmpty(target)) {
				TaskDispatcher.get().post(1, new ShowMessageTask(this, target));
			}
			return null;
		}

	}

	class JumpHandler implements JsInterface.JsHandler {

		final JsBridge bridge;
		
		private JumpHandler() {
			bridge = JsBridge.this;
		}

		@Override
		public String handle(String target, String jsonData) {
			if (target == null) {
				return null;
			}

			// 交由AppSchemeHandler处理跳转
			if (bridge.context instanceof Activity) {
				// The Activity check matters because OpenAppSchemeTask casts the context to
				// Activity.
				TaskDispatcher.get().post(1, new OpenAppSchemeTask(this, target));
			}

			return null;
		}

	}

	class ShareHandler implements JsInterface.JsHandler {

		final JsBridge bridge;

		private ShareHandler() {
			bridge = JsBridge.this;
		}

		@Override
		public String handle(final String target, String jsonData) {
			// The target becomes the key passed back as the first argument of the page's done
			// function once sharing finishes.
			if (TextUtils.isEmpty(target) || TextUtils.isEmpty(jsonData)) {
				return "invalid_param";
			}

			ShareModuleData.ShareContent data = ShareModuleData.ShareContent.parse(jsonData);
			if (data == null) {
				return "invalid_param";
			}

			TaskDispatcher.get().post(1, new ShareTask(this, data, target));
			return "doing";
		}

	}

}
