/*
 * Handles a splash image download result on the scheduler: on success it copies the downloaded
 * file to the owner callback's target path, otherwise it only logs.
 */
package unnamed;

class SplashImageResultTask implements Runnable {
	final SplashImageCallback owner;
	final boolean isOk;
	final String file;
	
	SplashImageResultTask( SplashImageCallback owner, boolean isOk, String file){
		this.owner = owner;
		this.isOk = isOk;
		this.file = file;
	}
	
	@Override
	public void run() {
		if( isOk){
			StorageUtils.copyFile(this.file, this.owner.targetPath);
		}else{
			Logger.d(this, "download splash image failed");
		}
	}
}
