package unnamed;

import android.app.Activity;

import protocol.YYGiftPayConfirmOpType;

public interface GoldCoinService {
	
	/**
	 * @param index 从0开始
	 * @param fetchs 本次拉取多少个
	 */
	void fetchCoinShopList(int index, int fetchs, NetRequests.ResponseCallback callback);
	
	/**
	 * payMethod must be "WapApp" or "Wap". Any other value gets no callback call on a successful
	 * response. orderId is sent as the request's uid field.
	 */
	void payCoins(Activity activity, int shopId, int amount, String payMethod, String chId, long orderId, GoldCoinManager.PayCallback callback);
	
	/**
	 * 比如通过支付宝成功了，需要发反馈给服务器
	 */
	void sendPayFeedback(long orderId, NetRequests.ResponseCallback callback);
	
	/**
	 * 查询用户的当前金币数量
	 */
	void queryCoins(NetRequests.ResponseCallback callback);
	
	/**
	 * @param index 从0开始
	 * @param fetchs 本次拉取多少个
	 */
	void fetchGiftList(int index, int fetchs, NetRequests.ResponseCallback callback);
	
	/**
	 * 赠送礼物
	 * @param giftNum 礼物数量
	 * @param toUid 接收方uid
	 * @param passportId 礼物 ID
	 */
	void donateGift(int giftNum, long gid, long toUid, String passportId, NetRequests.ResponseCallback callback);
	
	/**
	 * gid is sent as sid and toUid as ssid.
	 */
	void confirmGiftPay(String orderId, YYGiftPayConfirmOpType opType, long gid, long toUid, NetRequests.ResponseCallback callback);

}
