/*
 * Wraps a splash image download result in a SplashImageResultTask and posts it to TaskScheduler
 * queue 1, carrying the target path.
 */
package unnamed;

final class SplashImageCallback implements DownloadCallback {
	final String targetPath;
	
	SplashImageCallback( String target){
		targetPath = target;
	}
	
	@Override
	public void onResult( boolean isOk, String file) {
		TaskScheduler.getInstance().post( 1, new SplashImageResultTask( this, isOk, file));
	}
}
