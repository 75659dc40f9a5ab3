/*
 * Observable update state: each field tagged with KvoAnnotation is named by the matching Kvo_
 * constant.
 */
package unnamed;

import com.duowan.fw.kvo.KvoAnnotation;

public class UpdateStatus extends KvoDataBase{
	public static final String Kvo_updateData = "updateData";
	public static final String Kvo_versionCode = "versionCode";
	public static final String Kvo_versionName = "versionName";
	public static final String Kvo_downloadProgress = "downloadProgress";
	
	/**
	 * Unlike the other fields, this one carries no KvoAnnotation.
	 */
	public long lastCheckTime = 0;
	
	@KvoAnnotation(name=Kvo_updateData)
	public UpdateResult updateData = null;

	@KvoAnnotation(name=Kvo_versionCode)
	public int versionCode = 1;
	
	@KvoAnnotation(name=Kvo_versionName)
	public String versionName = "1.0";
	
	@KvoAnnotation(name=Kvo_downloadProgress)
	public int downloadProgress = 0;
}
