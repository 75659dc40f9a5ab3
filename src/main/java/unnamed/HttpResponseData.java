/*
 * HttpResponse.read fills these protected fields. Before that, the getters return empty text,
 * status 0 and an empty body.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One HTTP response as read from the storage server: status line, headers (names in lower case)
 * and body.
 */
public class HttpResponseData {
    protected String statusLine = "";
    protected int statusCode;
    protected String statusMessage = "";
    protected final Map<String, String> headers = new LinkedHashMap<String, String>();
    protected byte[] body = new byte[0];

    public String getStatusLine() {
        return statusLine;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    /**
     * This is the live map, not a copy. Keys are stored in lower case, so look them up that way.
     */
    public Map<String, String> getHeaders() {
        return headers;
    }

    public byte[] getBodyBytes() {
        return body;
    }

    /**
     * Each call decodes the bytes again, so keep the string if it is needed more than once.
     */
    public String getBodyString() {
        try {
            return new String(body, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return new String(body);
        }
    }
}
