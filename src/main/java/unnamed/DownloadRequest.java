/*
 * Plain description of a download to enqueue; SystemDownloadBackend requires uri and uses the
 * other fields only when they are non-empty.
 */
package unnamed;

public class DownloadRequest
{
    public String uri;
    public String fileName;
    public String directory;
    public String mimeType;
    public String userAgent;
}
