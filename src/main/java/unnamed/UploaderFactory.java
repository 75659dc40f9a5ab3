/*
 * Creates an ImplyUploader from a credential and callback, reaching its protected constructor.
 */
package unnamed;

public class UploaderFactory {
	public static ImplyUploader createUploader(StorageCredential credential, UploadCallback callback)
	{
		return new ImplyUploader(credential, callback);
	}
	
	
}
