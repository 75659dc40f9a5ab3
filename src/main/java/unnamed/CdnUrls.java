package unnamed;

public class CdnUrls {

    public static String imageBaseUrl() {
        return MediaApi.isQiniuUsed()? "http://cdn-image.example/" : "http://image.example/more/";
    }

    public static String audioBaseUrl() {
        return MediaApi.isQiniuUsed()? "http://cdn-audio.example/" : "http://download.example/";
    }

    public static String bs2BaseUrl() {
        return "http://download.example/";
    }

	public static String baseUrlFor(int source) {
		// Source 0 gets the image base URL. Every other value, including unknown ones, gets the
		// download base URL.
		return source == 0 ? "http://image.example/more/" : source == 1 ? "http://download.example/" : source == 2 ? "http://download.example/" : "http://download.example/";
	}
}
