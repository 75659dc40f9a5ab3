/*
 * Encrypts and decrypts strings with AES in CBC mode with PKCS5 padding. The 128-bit key comes
 * from a SHA1PRNG generator seeded with a seed string. encrypt runs deriveKey, encryptBytes and
 * bytesToHex, so ciphertext travels as uppercase hex; decrypt reverses this with hexToBytes,
 * deriveKey and decryptBytes. Decryption works only if deriveKey returns the same key bytes for
 * the same seed on both sides. Failures are printed and turned into a null return instead of being
 * thrown.
 */
package unnamed;

import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesCrypto {
    /**
     * Read only by buildKeyFromSource.
     */
    private static String sourceText = new String("idnjfhncnsfuobcnt847y929o449u474w7j3h22aoddc98euk#%&&)*&^%#");

    public static String buildKeyFromSource() {
        String key = new String();
        // Takes the characters at indices 0, 4, 8 and so on, and the bound length - 1 excludes the
        // last index: for a 9-character string it takes indices 0 and 4, but not 8.
        for (int i = 0; i < sourceText.length() - 1; i+=4) {
            key += sourceText.charAt(i);
        }
        
        return key;
    }
    
    /**
     * Returns null when key derivation or encryption throws. A null seed or cleartext throws
     * NullPointerException inside the try, so it also ends in null. getBytes uses the default
     * charset, so decrypt rebuilds the text correctly only under the same charset.
     */
    public static String encrypt(String seed, String cleartext) {
        byte[] rawKey = null;
        byte[] result = null;

        try {
            rawKey = deriveKey(seed.getBytes());
            result = encryptBytes(rawKey, cleartext.getBytes());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

        return bytesToHex(result);
    }

    /**
     * Returns null on any failure, such as invalid hex or a padding mismatch from a different key,
     * after printing the stack trace.
     */
    public static String decrypt(String seed, String encrypted) {
        String result = null;

        try {
            byte[] rawKey = deriveKey(seed.getBytes());
            byte[] resultByte = decryptBytes(rawKey, hexToBytes(encrypted));
            result = new String(resultByte);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    private static byte[] deriveKey(byte[] seed) throws Exception {
        KeyGenerator kgen = KeyGenerator.getInstance("AES");

        // Seeding before the first output makes the generator's bytes depend on the seed, which
        // lets encrypt and decrypt derive matching keys.
        SecureRandom sr = SecureRandom.getInstance("SHA1PRNG", "Crypto");
        sr.setSeed(seed);

        // 128 selects a 16-byte key whose bytes are drawn from sr.
        kgen.init(128, sr);
        SecretKey skey = kgen.generateKey();
        byte[] raw = skey.getEncoded();
        return raw;
    }

    private static byte[] encryptBytes(byte[] raw, byte[] clear) throws Exception {
        SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");

        // CBC 模式需要向量 iv，这里使用全零 iv
        cipher.init(Cipher.ENCRYPT_MODE, skeySpec, new IvParameterSpec(new byte[cipher
                .getBlockSize()]));
        // PKCS5 padding rounds the output up to the next 16-byte multiple: 5 bytes of cleartext
        // give 16 bytes, and 16 bytes give 32.
        byte[] encrypted = cipher.doFinal(clear);
        return encrypted;
    }

    private static byte[] decryptBytes(byte[] raw, byte[] encrypted) throws Exception {
        SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        // Must match encryptBytes in transformation and IV, or decryption produces wrong bytes or
        // a padding error.
        cipher.init(Cipher.DECRYPT_MODE, skeySpec, new IvParameterSpec(new byte[cipher
                .getBlockSize()]));
        byte[] decrypted = cipher.doFinal(encrypted);
        return decrypted;
    }

    /**
     * Reads two hex digits per byte, and an odd length drops the last digit: "ABC" gives the
     * single byte 0xAB. byteValue keeps the low 8 bits, so "FF" becomes -1. Non-hex text throws
     * NumberFormatException.
     */
    public static byte[] hexToBytes(String hexString) {
        int len = hexString.length() / 2;
        byte[] result = new byte[len];
        for (int i = 0; i < len; i++)
            result[i] = Integer.valueOf(hexString.substring(2 * i, 2 * i + 2), 16).byteValue();
        return result;
    }

    /**
     * Emits two uppercase digits per byte, and returns an empty string for null input.
     */
    public static String bytesToHex(byte[] buf) {
        if (buf != null) {
            StringBuffer strbuf = new StringBuffer(buf.length * 2);
            for (int i = 0; i < buf.length; i++)
                append(strbuf, buf[i]);
            return strbuf.toString();
        }
        return "";
    }

    private static void append(StringBuffer strbuf, byte b) {
        // b >> 4 sign-extends negative bytes, so the & 0xF mask is required: for b = -1 both
        // nibbles become 15, giving "FF".
        strbuf.append("0123456789ABCDEF".charAt(b >> 4 & 0xF)).append("0123456789ABCDEF"
                .charAt(b & 0xF));
    }
}
