/*
 * Uploads a local file under its MD5 hex digest as key, once the static appId and appSecret have
 * been set. uploadFile hashes the file, builds a StorageCredential holding a signed token, and
 * hands the path to an uploader from UploaderFactory together with a Bs2UploadCallback that
 * reports the outcome. The token is a binary record of header fields and key/value entries, signed
 * with HMAC-SHA1 under appSecret and Base64-encoded. Failures caught in uploadFile, and those the
 * callback sees, are reported as false with empty strings.
 */
package unnamed;

import android.support.v4.util.ArrayMap;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Map;
import java.util.Random;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class Bs2Uploader extends BaseModule implements FileUploader {

	public static int appId;
	public static String appSecret;

	private void registerBuckets() {
		AppServiceNames.qiniu.getService(MediaBackend.class).deleteFiles("dwgaga-audio","dwgaga-image","dwgaga-video");
	}

	@Override
	public void uploadFile(String path, MediaCallbacks.SnapshotCallback callback, int source, String ext) {

		// Both static credentials must be set first; otherwise the call fails at once, after
		// calling registerBuckets.
		if (appId != 0 && !StringUtils3.isEmpty(appSecret)) {
			try{
				File file = new File(path);
				if (StorageUtils.exists(path)) {
					// The digest serves as the upload key, as the token's filename and as the key
					// returned on success.
					String key = hashFile(file);
					Bs2UploadCallback ulc = new Bs2UploadCallback(this, "BS2 uploadFile", callback, source, key);
					UploaderFactory.createUploader(buildUploadParam(key), ulc).uploadFile(path, 4096000, key, ext, -1);
				}
				else {
					Logger.error(this, "uploadFile: file not exist");
					callback.onResult(false, "", "");
				}
			}catch(Exception e){
				// Exceptions from hashing, building the credential or starting the upload end here
				// and are reported as failure.
				e.printStackTrace();
				Logger.error(this, "uploadFile" + e);
				callback.onResult(false, "", "");
			}
		}
		else {
			registerBuckets();
			callback.onResult(false, "", "");
			Logger.error(this, "have no appKey or secret key for BS2!!");
		}
	}

	/**
	 * Layout: total length (2 bytes), body length (2), appId (4), version (2), end time and
	 * current time in seconds (8 each), nonce (4), one entry per map item, then the 20-byte
	 * signature, so total_len = 30 + body_len + 20. Each entry is key length (1), key, type (1: 3
	 * for int, 9 for string), value length (2) and value, e.g. "AUTH" with an int takes 1+4+1+2+4
	 * = 12 bytes. Returns null on any exception.
	 */
	private String buildToken(String filename) {
		String uptoken;

		try {
			String contextVal = "{\"bucket\":\"more\",\"filename\":\"" + filename + "\"}";
			Map<String, Object> map = new ArrayMap<String, Object>();
			map.put("CONTEXT", contextVal);
			map.put("AUTH", 3);
			map.put("TTL", 24*3600);
			map.put("UID", 1);

			int ver = 1;
			int app_id = appId;
			String key = appSecret;
			short ctx_len = 0;
			short body_len = ctx_len;
			String encoding = "UTF-8";
			// The sizing loop and the writing loop walk the same unchanged map, so body_len
			// matches the bytes written.
			for(Map.Entry<String, Object> entry : map.entrySet()) {
				short len = (short)entry.getKey().getBytes(encoding).length;
				body_len += len + 1 + 1;
				if (entry.getValue() instanceof String) {
					len = (short)((String)entry.getValue()).getBytes(encoding).length;
				}
				else { // 4 bytes for an int value
					len = 4;
				}
				body_len += 2 + len;
			}
			short total_len = (short)(2 + 2 + 4 + 2 + 8 + 8 + 4 + body_len + 20); // including the 20-byte signature
			String endDate = "2114-12-12 12:00:00";
			SimpleDateFormat sdf =new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
			long endDateTime = (sdf.parse(endDate)).getTime()/1000;
			int nonce = new Random().nextInt(Integer.MAX_VALUE); // random nonce
			ByteBuffer bb = ByteBuffer.allocate(total_len);
			bb.order(ByteOrder.LITTLE_ENDIAN);
			bb.putShort(total_len);
			bb.putShort(body_len);
			bb.putInt(app_id);
			bb.putShort((short)ver);
			bb.putLong(endDateTime);
			bb.putLong(new Date().getTime()/1000);
			bb.putInt(nonce);
			for(Map.Entry<String, Object> entry : map.entrySet()){
				byte[] b = entry.getKey().getBytes(encoding);
				bb.put((byte)b.length);
				bb.put(b);
				if (entry.getValue() instanceof Integer) {
					// bb4 keeps ByteBuffer's default big-endian order, so int values are stored
					// big-endian although the header fields are little-endian.
					ByteBuffer bb4 = ByteBuffer.allocate(4);
					bb4.putInt((Integer)entry.getValue());
					bb.put((byte)3);
					bb.putShort((short)4);
					bb.put(bb4.array()); // 4 bytes for int value
				} else {
					bb.put((byte)9);
					bb.putShort((short)((String)entry.getValue()).getBytes(encoding).length);
					bb.put(((String)entry.getValue()).getBytes(encoding));
				}
			}
			byte[] hmacKey = bb.array();
			// After the entries the position is total_len - 20, so the signature covers every byte
			// before it, and put fills the last 20 bytes, the size of an HMAC-SHA1 result.
			byte[] hmacdata = Arrays.copyOfRange(hmacKey, 0, hmacKey.length - 20);
			byte[] signature = hmacSha1(hmacdata, key);
			bb.put(signature);
			uptoken = Base64Codec.encode(bb.array());
		}
		catch(Exception e){
			e.printStackTrace();
			uptoken = null;
		}
		return uptoken;
	}

	/**
	 * Returns null if the encoding, the algorithm or the key is rejected.
	 */
	public static byte[] hmacSha1(byte[] value, String key){
		try {  
			byte[] keyBytes = key.getBytes("UTF-8");
			SecretKeySpec signingKey = new SecretKeySpec(keyBytes, "HmacSHA1");
			Mac mac = Mac.getInstance(signingKey.getAlgorithm());
			mac.init(signingKey);  
			byte[] rawHmac = mac.doFinal(value); 
			return rawHmac;
		}catch (UnsupportedEncodingException e) {  
			e.printStackTrace();  
		}catch (NoSuchAlgorithmException e) {  
			e.printStackTrace();
		}catch (InvalidKeyException e) {  
			e.printStackTrace();
		}  
		return null;
	}

	private StorageCredential buildUploadParam(String key) throws Exception {
		StorageCredential param = new StorageCredential();
		param.setBucket("more");
		String upToken = buildToken(key);
		param.setToken(upToken);
		return param;
	}

	private String hashFile(File file) {
		return FileMd5.Md5Hasher.digestFile(file);
	}


	class UploadCallback implements unnamed.UploadCallback {

		String tag;

		public UploadCallback(String tag) {
			this.tag = tag;
		}

		@Override
		public void onBeginOfTask() {
		}

		@Override
		public void onEndOfTask() {
		}

		@Override
		public void onResult(Object resp) {
			if (resp != null) {
				Logger.info(this, tag + ((HttpResult) resp).toString());
			}
			else {
				Logger.error(this, tag + "CallRet is null");
			}
		}

		@Override
		public void onProgress(int progress) {
		}

		@Override
		public void onError(UploadException e) {
			Logger.error(this, tag + e.toString());
		}
	}

}
