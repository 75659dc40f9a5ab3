/*
 * Contract for requesting ads by page, which AdListManager implements with NetTask.
 */
package unnamed;

public interface GuildBannerRequest {
    void requestAds(int protoHashId, NetTask.Callback callback);
}
