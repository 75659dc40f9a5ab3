/*
 * Keeps the hot-ad list in HotAdStore in step with the server and with a JSON copy saved in
 * DSetting. The constructor registers for protocol responses and events, and schedules LoadAdTask
 * to restore the saved copy. A successful login asks the server for page 3. onAdListRes and
 * loadAdFromLocal both compare a hash of the ad JSON with lastAdHash, so a payload applied through
 * one path is not applied again through the other.
 */
package unnamed;

import com.duowan.fw.FwEventAnnotation;
import com.duowan.xgame.module.DSetting;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import protocol.AdListReq;
import protocol.AdListRes;
import protocol.MessagePub;
import protocol.PType;
import protocol.SPAd;

public class AdListManager extends BaseModule implements GuildBannerRequest {
    private static Gson gson = new Gson();
    HotAdStore adStore = new HotAdStore();

    public AdListManager() {
        ServiceLocator.adService.register(this, adStore);
        logger = Logger.DEFAULT;
        ProtocolResponse.register(this);
        EventBinder.bind(this);
        // Restoring the saved ads is deferred to LoadAdTask instead of running inside the
        // constructor.
        TaskDispatcher.getInstance().schedule(3, new LoadAdTask(this));
    }

    @Override
    public void requestAds(final int protoHashId, NetTask.Callback callback) {
        Logger.info(logger, "sync ad from server");
        // The request's page is protoHashId, and storeHotAds only stores responses whose page is
        // 3. The callback may be null, as onLoginSuccessful passes it.
        AdListReq req = AdListReq.newBuilder().page(protoHashId).build();
        NetTask.create(PType.PAd, SPAd.PAdListReq, SPAd.PAdListRes, ProtocolHelper.newRequest().adListReq(req).build())
                .timeout(15000L).callback(callback).execute();
    }

    @FwEventAnnotation(event = "E_LoginSuccessful")
    public void onLoginSuccessful(EventHub.EventMessage message) {
        // The arguments 20 and 1 match the type and subType of the handler on onAdListRes.
        if (RequestTimeRecorder.getInstance().hasElapsed(20, 1, 120000L)) {
            requestAds(3, null);
        }
    }

    @ProtoResponseHandler(type = 20, subType = 1, mode = 4)
    public void onAdListRes(final ProtocolResponse response) {
        if (response.getMessage().result.success) {
            AdListRes adListRes = response.getMessage().adListRes;
            if (adListRes != null && adListRes.adbody != null && adListRes.adbody.ad != null) {
                String jsonStr = gson.toJson(adListRes);
                int currAdHash = jsonStr.hashCode();
                Logger.info(logger, "receive ad from server: %s", jsonStr);
                // only store and persist when the payload changed
                if (currAdHash != lastAdHash) {
                    storeHotAds(adListRes);
                    saveAdToLocal(adListRes, jsonStr);
                }

            }
        }
    }

    /**
     * Copies the ads into a fresh list, so the store never holds adbody.ad itself. Responses for
     * pages other than 3 are not stored.
     */
    private void storeHotAds(AdListRes adListRes) {
        if (adListRes.adbody != null && adListRes.adbody.ad != null) {
            List<MessagePub> msgPubs = new ArrayList<MessagePub>();
            for (MessagePub msg : adListRes.adbody.ad) {
                msgPubs.add(msg);
            }
            switch (adListRes.page) {
            case 3:
                adStore.setValue(HotAdStore.Kvo_hotAdList, msgPubs);
                break;

            default:
                break;
            }
        }
    }

    private void saveAdToLocal(AdListRes adListRes, String jsonStr) {
        if (jsonStr == null) {
            jsonStr = gson.toJson(adListRes);
        }
        DSetting.getInstance().setValue("AdModule_ad_body_key", null, jsonStr);
        Logger.info(logger, "save ad to local: %s", jsonStr);
        lastAdHash = jsonStr.hashCode();
    }

    void loadAdFromLocal() {
        String adBodyJson = (String) DSetting.getInstance().getValue("AdModule_ad_body_key", null, "");
        int currAdHash = adBodyJson.hashCode();
        // A missing value reads as "" and is skipped. If the server already delivered this same
        // JSON, lastAdHash matches and the list is left alone.
        if (adBodyJson.length() > 0 && lastAdHash != currAdHash) {
            Logger.info(logger, "load ad from local: %s", adBodyJson);
            AdListRes adListRes = gson.fromJson(adBodyJson, AdListRes.class);
            if (adListRes != null) {
                storeHotAds(adListRes);
            }
            lastAdHash = adBodyJson.hashCode();
        }
    }
    
    int lastAdHash;
    
    
    Logger.Tag logger;
}
