package unnamed;

import android.util.Base64;

import java.security.SignatureException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class HmacSigner {
	public static String hmacSha1Base64(String value, String key)
            throws java.security.SignatureException {
        String result = "";

        try {
            // get an hmac_sha1 key from the raw key bytes
            byte[] keyBytes = key.getBytes("UTF-8");
            SecretKeySpec signingKey = new SecretKeySpec(keyBytes, "HmacSHA1");

            // get an hmac_sha1 HmacSHA1Signature object for the HmacSHA1Signature algorithm
            Mac mac = Mac.getInstance("HmacSHA1");

            // initialize the HmacSHA1Signature object with the key
            mac.init(signingKey);

            // compute the hmac on input data bytes
            byte[] rawHmac = mac.doFinal(value.getBytes("UTF-8"));

            result = Base64.encodeToString(rawHmac, Base64.URL_SAFE | Base64.NO_WRAP);

        } catch (Exception e) {
        }
        return result;
    }
}
