/*
 * Downloads every image listed in a SplashInfo through DensityUtil.downloadImages, logging any
 * exception instead of letting it escape run.
 */
package unnamed;

final class SplashImageDownloadTask implements Runnable {
	final AppSettings.SplashInfo splashInfo;
	
	SplashImageDownloadTask( AppSettings.SplashInfo splashInfo){
		this.splashInfo = splashInfo;
	}
	
	@Override
	public void run() {
		try{
			DensityUtil.downloadImages( this.splashInfo.imgs);
		}catch( Exception e){
			Logger.d( this, "download splash image error : " + e);
		}
	}
}
