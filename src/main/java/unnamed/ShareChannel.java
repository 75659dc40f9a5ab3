/*
 * Contract for the share module: it gives out the Weixin API, takes Weixin and Weibo responses,
 * makes transaction ids, matches results to pending shares by id and starts shares.
 */
package unnamed;

import android.content.Context;

import com.duowan.xgame.module.share.ShareModuleData;
import com.sina.weibo.sdk.api.share.BaseResponse;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;

public interface ShareChannel {

	public IWXAPI getWxApi();

	public void onWeixinResp(BaseResp resp);

	public void onWeiboResponse(BaseResponse resp);

	public String createTransactionId();

	public void onShareResult(String transId, ShareModuleData.Result shareResult);

	public void share(Context context, ShareModuleData.ShareParams msg);
}
