package unnamed;

import android.util.Base64;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.Charset;

/**
 * The data format of the pay-authorisation service: a request's form data travels as the Base64
 * of its UTF-8 text, and a reply is one JSON object.
 */
public class JsonUtils {
    private static final Charset UTF8 = Charset.forName("UTF-8");

    public static String encrypt(String data) {
        return Base64.encodeToString(data.getBytes(UTF8), Base64.NO_WRAP);
    }

    /**
     * The JSON object of a reply; throws when the reply holds no JSON object.
     */
    public static String parse(String reply) throws JSONException {
        return new JSONObject(reply == null ? "" : reply.trim()).toString();
    }
}
