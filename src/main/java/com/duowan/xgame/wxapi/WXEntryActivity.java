/*
 * Receives callbacks from the WeChat SDK: on creation and on each new intent it fetches the IWXAPI
 * from the share module's ShareChannel and lets it dispatch the intent to onReq or onResp.
 * Responses are passed back to ShareChannel.onWeixinResp, and the activity finishes after handling
 * either kind.
 */
package com.duowan.xgame.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;

import unnamed.AppServiceNames;
import unnamed.Logger;
import unnamed.ShareChannel;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        api = AppServiceNames.share.getModule(ShareChannel.class).getWxApi();
        api.handleIntent(getIntent(), this);
        Logger.info(this, "ShareModule WXEnterActivity onCreate api:" + api);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Logger.info(this, "ShareModule WXEnterActivity onNewIntent");
        // Keeps getIntent in step with the latest delivery before the SDK parses it.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        Logger.info(this, "ShareModule WXEntryActivity onReq:" + req.getType() + ", " + req.transaction + ", " + req.openId);
        // Requests are only logged; the activity closes without acting on them.
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        Logger.info(this, "ShareModule WXEntryActivity onResp:" + resp.transaction + ", " + resp.errCode + ", " + resp.errStr + ", " + resp.getType());
        AppServiceNames.share.getModule(ShareChannel.class).onWeixinResp(resp);
        finish();
    }
}
