/*
 * Static shortcuts that look up GoldCoinService from the AppServiceNames.pay gateway on every call
 * and fill in fixed arguments. They fetch the coin shop list from index 0 with 20 items and the
 * gift list from index 0 with 100 items. Each payment route supplies its own pay method and
 * channel pair.
 */
package unnamed;

import android.app.Activity;

public class PayFacade {
	
	public static int defaultPageSize = 15;
	public static int defaultTimeoutSeconds = 15;
	
	public static void fetchCoinShopList(NetRequests.ResponseCallback callback) {
		ServiceGateway gateway = AppServiceNames.pay;
		GoldCoinService service = gateway.get(GoldCoinService.class);
		service.fetchCoinShopList(0, 20, callback);
	}
	
	public static void payByAlipay(Activity activity, int shopId, int amount, long orderId, GoldCoinManager.PayCallback callback) {
		ServiceGateway gateway = AppServiceNames.pay;
		GoldCoinService service = gateway.get(GoldCoinService.class);
		// "WapApp" makes PayResponseListener hand the reply to schedulePayCheck; the channel id is
		// "Zfb".
		service.payCoins(activity, shopId, amount, "WapApp", "Zfb", orderId, callback);
	}
	
	public static void payByUnionpay(Activity activity, int shopId, int amount, long orderId, GoldCoinManager.PayCallback callback) {
		ServiceGateway gateway = AppServiceNames.pay;
		GoldCoinService service = gateway.get(GoldCoinService.class);
		// "Wap" makes PayResponseListener open the server's pay URL through openPayUrl.
		service.payCoins(activity, shopId, amount, "Wap", "Unionpay", orderId, callback);
	}
	
	public static void sendPayFeedback(long orderId, NetRequests.ResponseCallback callback) {
		ServiceGateway gateway = AppServiceNames.pay;
		GoldCoinService service = gateway.get(GoldCoinService.class);
		service.sendPayFeedback(orderId, callback);
	}
	
	public static void fetchGiftList(NetRequests.ResponseCallback callback) {
		ServiceGateway gateway = AppServiceNames.pay;
		GoldCoinService service = gateway.get(GoldCoinService.class);
		service.fetchGiftList(0, 100, callback);
	}
	
}
