/*
 * Supplies base URLs for uploaded media; every method, on every branch and for every source value,
 * returns UrlBuilder.buildUrl("bs2/").
 */
package unnamed;

public class CdnUrls {

    public static String imageBaseUrl() {
        return MediaApi.isQiniuUsed()? UrlBuilder.buildUrl("bs2/") : UrlBuilder.buildUrl("bs2/");
    }

    public static String audioBaseUrl() {
        return MediaApi.isQiniuUsed()? UrlBuilder.buildUrl("bs2/") : UrlBuilder.buildUrl("bs2/");
    }

    public static String bs2BaseUrl() {
        return UrlBuilder.buildUrl("bs2/");
    }

	public static String baseUrlFor(int source) {
		return source == 0 ? UrlBuilder.buildUrl("bs2/") : source == 1 ? UrlBuilder.buildUrl("bs2/") : source == 2 ? UrlBuilder.buildUrl("bs2/") : UrlBuilder.buildUrl("bs2/");
	}
}
