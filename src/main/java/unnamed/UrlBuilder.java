package unnamed;

public class UrlBuilder {
    public static String buildUrl(String path) {
        String serverAddress = ConfigStore.getString("__last_valid_server_address", "server.example");
        // With no saved address this falls back to the public host. Otherwise the URL uses port
        // 10181.
        return serverAddress.equals("server.example") ? PathUtils.join("http://app.example/", path)
                : PathUtils.join("http://", serverAddress, ":10181/", path);
    }
}
