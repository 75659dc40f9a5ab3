package unnamed;

import com.duowan.xgame.module.net.NetClient;

public class UrlBuilder {
    public static String buildUrl(String path) {
        String serverAddress = ConfigStore.getString("__last_valid_server_address", NetClient.defaultAddress.getHostString());
        // A saved "server.example" means the public host. Otherwise the URL uses port 10181 on the
        // saved address, or on the app server's host while none is saved.
        return serverAddress.equals("server.example") ? PathUtils.join("http://app.example/", path)
                : PathUtils.join("http://", serverAddress, ":10181/", path);
    }
}
