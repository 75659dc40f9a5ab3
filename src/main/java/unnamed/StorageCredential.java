package unnamed;

/**
 * Mutable bucket name and user token, handed to the upload task and the connector.
 */
public class StorageCredential {

	/**
	 * 云存储空间名
	 */
	String bucket;
	
	public String getBucket() {
		return bucket;
	}

	public void setBucket(String bucket) {
		this.bucket = bucket;
	}

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}

	/**
	 * 用户令牌
	 */
	String token;
	
}
