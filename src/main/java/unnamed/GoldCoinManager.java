/*
 * Client side of gold-coin purchases and gift giving. Request methods build protocol messages and
 * send them through NetRequests with a 15000 ms timeout. Methods marked @MessageHandler apply
 * server pushes to the shared YYCoinsData state. The constructor registers that state with
 * ModuleKeys.payService and this object with AppHub. A coin purchase runs payCoins, then
 * PayResponseListener, which calls back into schedulePayCheck or openPayUrl depending on the pay
 * method string. The gift list is refetched when a heartbeat reports a version newer than
 * state.lastUpdate.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.duowan.xgame.R;
import com.duowan.xgame.module.datacenter.tables.JYYGiftInfo;
import com.squareup.wire.Wire;

import java.util.ArrayList;
import java.util.List;

import protocol.PType;
import protocol.SPGoldCoin;
import protocol.SPShop;
import protocol.UserHeartBeatRes;
import protocol.UserYYCoinsBuyFeedbackReq;
import protocol.UserYYCoinsBuyReq;
import protocol.UserYYCoinsBuyRes;
import protocol.UserYYCoinsPayMethod;
import protocol.UserYYCoinsPayMethodRes;
import protocol.UserYYCoinsQueryReq;
import protocol.UserYYCoinsShopListReq;
import protocol.UserYYCoinsShopListRes;
import protocol.YYGiftDonateReq;
import protocol.YYGiftInfo;
import protocol.YYGiftListReq;
import protocol.YYGiftListRes;
import protocol.YYGiftPayConfirmOpType;
import protocol.YYGiftPayConfirmReq;

public class GoldCoinManager extends BaseModule implements GoldCoinService {
	
	/**
	 * Holds the pay methods, coin shop list, gift list and gift list version; the handlers below
	 * write here instead of returning results.
	 */
	YYCoinsData state = new YYCoinsData();
	
	public GoldCoinManager() {
		ModuleKeys.payService.register(this, state);
		
		LogHelper.logDebug(this);
		AppHub.register(this);
	}
	
	@MessageHandler(module = 11, command = 2, launchMode = 4)
	public void onUserYYCoinsPayMethodRes(Response response) {
		// A failed result keeps the previous pay methods and sends no notification.
		if(!response.getBody().result.success) {
			return;
		}
		
		UserYYCoinsPayMethodRes res = response.getBody().userYYCoinsPayMethodRes;
		// The list is rebuilt from scratch, so an empty server list leaves it empty and still
		// fires the "payMethods" notification.
		state.payMethods.clear();
		
		if(!res.methods.isEmpty()) {
			for(UserYYCoinsPayMethod method : res.methods) {
				state.payMethods.add(method);
			}
		}
		
		state.notifyKvoEvent("payMethods");
	}
	
	@Override
	public void fetchCoinShopList(int index, int fetchs, NetRequests.ResponseCallback callback) {
		UserYYCoinsShopListReq shopReq = UserYYCoinsShopListReq.newBuilder()
			.index(index)
			.fetchs(fetchs)
			.build();
		
		NetRequests.create(
				PType.PGoldCoin, SPGoldCoin.PUserYYCoinsShopListReq, SPGoldCoin.PUserYYCoinsShopListRes,
				AppHub.newRequestBuilder()
					.userYYCoinsShopListReq(shopReq).build())
				.timeout(15000).callback(callback).send();
	}

	@MessageHandler(module = 11, command = 6, launchMode = 4)
	public void onSyncCoinList(Response response) {
		UserYYCoinsShopListRes res = response.getBody().userYYCoinsShopListRes;
		if(!res.records.isEmpty()) {
			// Passes the page's start index and the server's total along with the records; an
			// empty page skips the update, so earlier entries remain.
			state.yycoinsList.update(res.index, res.records, res.total);
		}
	}
	
	@Override
	public void payCoins(Activity activity, int shopId, int amount, String payMethod, String chId,
			long orderId, PayCallback callback) {
		// The caller's orderId is sent in the uid field and shopId as itemId.
		UserYYCoinsBuyReq req = UserYYCoinsBuyReq.newBuilder()
			.payMethod(payMethod)
			.num(amount)
			.chId(chId)
			.itemId(shopId)
			.uid(orderId)
			.build();
		
		// PayResponseListener routes a successful reply by payMethod: "WapApp" goes to
		// schedulePayCheck and "Wap" goes to openPayUrl.
		NetRequests.create(PType.PGoldCoin, SPGoldCoin.PUserYYCoinsBuyReq,
				AppHub.newRequestBuilder().userYYCoinsBuyReq(req).build())
				.service(PType.PGoldCoin)
				.request(SPGoldCoin.PUserYYCoinsBuyReq)
				.response(SPGoldCoin.PUserYYCoinsBuyRes)
				.timeout(15000)
				.callback(new PayResponseListener(this, payMethod, activity, callback))
				.send();
	}

	/**
	 * Reports the server's order id to the caller first. It then schedules an AliPayTask with
	 * TaskScheduler, passing 2 as the first argument and handing over this manager, the activity,
	 * the callback and the full response.
	 */
	void schedulePayCheck(Activity activity, Response response,
			PayCallback callback) {
		UserYYCoinsBuyRes res = response.getBody().userYYCoinsBuyRes;
		
		callback.onOrderCreated(res.orderid);
		TaskScheduler.getInstance().schedule(2, new AliPayTask(this, activity, res, callback, response));
	}

	/**
	 * The order id is reported before the URL check, so onOrderCreated can be followed by onFail
	 * when the URL is missing.
	 */
	void openPayUrl(Response response, Activity activity, PayCallback callback) {
		UserYYCoinsBuyRes res = response.getBody().userYYCoinsBuyRes;
		
		callback.onOrderCreated(res.orderid);
		
		Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        if (res.payurl != null && !res.payurl.isEmpty()) {
            
            intent.setData(Uri.parse(res.payurl));
            // Request code 55 marks this browser launch when its result comes back to the
            // activity.
            activity.startActivityForResult(intent, 55);
        }else {
        	callback.onFail(context.getString(R.string.pay_error_url_null), response);
        }
	}

	@Override
	public void sendPayFeedback(long orderId, NetRequests.ResponseCallback callback) {
		UserYYCoinsBuyFeedbackReq req = UserYYCoinsBuyFeedbackReq.newBuilder()
			.orderid(orderId)
			.build();
		
		NetRequests.create(
				PType.PGoldCoin, SPGoldCoin.PUserYYCoinsBuyFeedbackReq, SPGoldCoin.PUserYYCoinsBuyFeedbackRes,
				AppHub.newRequestBuilder().userYYCoinsBuyFeedbackReq(req).build())
				.timeout(15000).callback(callback).send();
	}

	@Override
	public void queryCoins(NetRequests.ResponseCallback callback) {
		UserYYCoinsQueryReq req = UserYYCoinsQueryReq.newBuilder()
			.build();
		
		// The caller's callback is wrapped in a CoinsQueryCallback together with this manager.
		NetRequests.create(
				PType.PGoldCoin, SPGoldCoin.PUserYYCoinsQueryReq, SPGoldCoin.PUserYYCoinsQueryRes,
				AppHub.newRequestBuilder().userYYCoinsQueryReq(req).build())
				.timeout(15000).callback(new CoinsQueryCallback(this, callback)).send();
	}

	@Override
	public void fetchGiftList(int index, int fetchs, NetRequests.ResponseCallback callback) {
		YYGiftListReq req = YYGiftListReq.newBuilder()
			.index(index)
			.fetchs(fetchs)
			.build();
		
		NetRequests.create(
				PType.PShop, SPShop.PYYGiftListReq, SPShop.PYYGiftListRes,
				AppHub.newRequestBuilder().yYGiftListReq(req).build())
				.timeout(15000).callback(callback).send();
	}
	
	@MessageHandler(module = 17, command = 1, launchMode = 4)
	public void onSyncGiftList(Response response) {
		YYGiftListRes res = response.getBody().yYGiftListRes;
		// The version is stored even when the list below turns out empty, and onGiftListVersion
		// compares against it.
		if(res.version != null) {
			state.lastUpdate = res.version;
		}
		
		// Wire.get returns the default list when the field is null, so isEmpty is never called on
		// null.
		List<YYGiftInfo> infos = Wire.get(res.yygifts, YYGiftListRes.DEFAULT_YYGIFTS);
		if(!infos.isEmpty()) {
			List<JYYGiftInfo> dat = new ArrayList<JYYGiftInfo>(infos.size());
			for(YYGiftInfo i : infos) {
				dat.add(JYYGiftInfo.info(i));
			}
			
			// Replaces the whole gift list; an empty reply keeps the previous one.
			state.yyGiftList.set(dat);
		}
	}
	
	@MessageHandler(module = 1, command = 5, launchMode = 0)
	public void onGiftListVersion(Response response) {
		UserHeartBeatRes res = response.getBody().userHeartBeatRes;
		// Refetches only for a strictly newer version. For example, with lastUpdate 7, a heartbeat
		// of 8 calls fetchGiftList(0, 100, null), while a heartbeat of 7 does nothing.
		if(res.giftListVersion != null && res.giftListVersion > state.lastUpdate) {
			fetchGiftList(0, 100, null);
		}
	}

	@Override
	public void donateGift(int giftNum, long gid, long toUid, String passportId, NetRequests.ResponseCallback callback) {
		// passportId is sent as the gift id.
		YYGiftDonateReq req = YYGiftDonateReq.newBuilder()
			.giftId(passportId)
			.gid(gid)
			.touid(toUid)
			.num(giftNum)
			.build();
		
		// The caller's callback is wrapped in a GoldCoinForwardingCallback together with this
		// manager.
		NetRequests.create(PType.PShop, SPShop.PYYGiftDonateReq, SPShop.PYYGiftDonateRes,
				AppHub.newRequestBuilder().yYGiftDonateReq(req).build()
				).timeout(15000)
				.callback(new GoldCoinForwardingCallback(this, callback))
				.send();
	}
	
	@MessageHandler(module = 17, command = 3, launchMode = 4)
	public void onYYGiftDonateRes(Response response) {
		
	}

	@Override
	public void confirmGiftPay(String orderId, YYGiftPayConfirmOpType opType, long gid, long toUid, NetRequests.ResponseCallback callback) {
		// gid and toUid are sent in the sid and ssid fields.
		YYGiftPayConfirmReq req = YYGiftPayConfirmReq.newBuilder()
			.orderId(orderId)
			.opType(opType)
			.sid(gid)
			.ssid(toUid)
			.build();
		
		NetRequests.create(PType.PShop, SPShop.PYYGiftPayConfirmReq, SPShop.PYYGiftPayConfirmRes,
				AppHub.newRequestBuilder().yYGiftPayConfirmReq(req).build()
				).timeout(15000)
				.callback(new ErrorLoggingCallback(this, callback))
				.send();
	}
	
	/**
	 * In the code here, onOrderCreated fires after the server accepts a buy, onFail covers a
	 * rejected buy or a missing pay URL, and onTimeOut covers a request timeout.
	 */
	public static interface PayCallback {
		void onOrderCreated(long orderId);
		void onSuccess();
		void onFail(String reason, Response response);
		void onTimeOut();
	}

}
