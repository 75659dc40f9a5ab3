package unnamed;

import com.duowan.xgame.module.net.NetClient;

public class UrlBuilder {
    public static String buildUrl(String path) {
        String serverAddress = ConfigStore.getString("__last_valid_server_address", NetClient.defaultAddress.getHostString());
        // A saved "server.example" means the public host. Otherwise the URL uses the saved address,
        // or the app server's host while none is saved, and port 10181 unless "xgame.http.port" says
        // another.
        return serverAddress.equals("server.example") ? PathUtils.join("http://app.example/", path)
                : PathUtils.join("http://", serverAddress, ":", System.getProperty("xgame.http.port", "10181"), "/", path);
    }
}
