/*
 * Takes one location fix and writes it to the current user's profile when it differs from what is
 * stored. The constructor configures and registers the client. start begins locating, and the
 * first callback saves the result, then stops, unregisters and drops the client.
 */
package unnamed;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClientOption;
import com.duowan.xgame.module.datacenter.tables.JUserInfo;

import protocol.UserInfo;

public class LocationReporter implements LocationListener {

    private LocationHelper locationClient;//百度定位client


    public LocationReporter() {
        initLocationClient();
    }

    private void initLocationClient() {
        locationClient = new LocationHelper(AppContext.context);
        locationClient.register(this);
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        option.setCoorType("gcj02");
        // A repeat interval matters little here, because handleLocation stops the client after the
        // first callback.
        option.setScanSpan(6000);
        option.setIsNeedAddress(true);
        locationClient.setLocOption(option);
    }

    @Override
    public void onReceiveLocation(BDLocation bdLocation) {
        handleLocation(bdLocation);
    }

    /**
     * Needs locationClient, which stopLocation sets to null, so this only works before the first
     * location arrives.
     */
    public void start() {
        locationClient.start();
    }

    private void handleLocation(BDLocation bdLocation) {
        saveLocation(bdLocation);
        stopLocation();//保存之后定位也就完成了，直接停止服务
    }

    private void stopLocation() {
        if (locationClient != null) {
            locationClient.stop();
            locationClient.unregister(this);
            locationClient = null;
        }
    }

    private void saveLocation(BDLocation bdLocation) {
        if (bdLocation != null) {
            // Only result codes 61 and 161 are saved, and any other code is just logged. A null
            // location saves nothing, though handleLocation still stops the client.
            if (bdLocation.e() == 61 || bdLocation.e() == 161) {
                String location = null, address = null;
                location = PathUtils.join(bdLocation.c(), "#", bdLocation.b());
                if (bdLocation.f() != null && bdLocation.g() != null) {
                    address = PathUtils.join(bdLocation.f(), bdLocation.g());
                }
                JUserInfo myInfo = JUserInfo.info(UserInfo2.getUid());
                // Fields that match the stored profile, ignoring case, become null. For example,
                // the same location with a new address sends only the address, and nothing is sent
                // if both match.
                if (location != null && myInfo.location != null && myInfo.location.equalsIgnoreCase(location)) {
                    location = null;
                }
                if (address != null && myInfo.address != null && myInfo.address.equalsIgnoreCase(address)) {
                    address = null;
                }
                if (location != null || address != null) {
                    UserInfo userInfo = UserInfo.newBuilder().uid(myInfo.uid).location(location).address(address).build();
                    ModuleCenter.user.getService(UserModuleApi.class).modifyUserInfo(userInfo, null);
                }
            } else {
                Logger.debug(null, "get Location Failed : " + bdLocation.e());
            }
        }
    }

}
