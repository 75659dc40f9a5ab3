package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Builds the head of one HTTP/1.1 request (request line and headers) for a raw socket; toString()
 * gives the text to write.
 */
public class HttpHelper {

    /**
     * Receives the outcome of a login over HTTP.
     */
    public interface ResponseCallback {
    }

    private String method = "GET";
    private String uri = "/";
    private final Map<String, String> headers = new LinkedHashMap<String, String>();

    public void reset() {
        method = "GET";
        uri = "/";
        headers.clear();
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public void setUri(String uri) {
        this.uri = uri.startsWith("/") ? uri : "/" + uri;
    }

    /**
     * Sets the path of the request line, as taken from a redirect location.
     */
    public void setCmdline(String cmdline) {
        setUri(cmdline);
    }

    public void setHeader(String name, String value) {
        headers.put(name, value);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(method).append(' ').append(uri).append(" HTTP/1.1\r\n");
        for (Map.Entry<String, String> e : headers.entrySet()) {
            sb.append(e.getKey()).append(": ").append(e.getValue()).append("\r\n");
        }
        return sb.append("\r\n").toString();
    }
}
