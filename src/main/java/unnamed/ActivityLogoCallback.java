/*
 * Wraps an activity logo download result in an ActivityLogoResultTask and posts it to
 * TaskScheduler queue 1, carrying the target path.
 */
package unnamed;

final class ActivityLogoCallback implements DownloadCallback {
	final String targetPath;
	
	ActivityLogoCallback( String target){
		targetPath = target;
	}
	
	@Override
	public void onResult( boolean isOk, String file) {
		TaskScheduler.getInstance().post( 1, new ActivityLogoResultTask( this, isOk, file));
	}
}
