/*
 * Empty BaseModule2 subclass; VideoDownloadManager creates one and registers it alongside itself.
 */
package unnamed;

public class DownloadEventModel extends BaseModule2 {
    public DownloadEventModel() {
        super();
    }
}
