/*
 * Downloads every URL in the list through DensityUtil.downloadImages, logging any exception
 * instead of letting it escape run.
 */
package unnamed;

import java.util.ArrayList;

final class ImageListDownloadTask implements Runnable {
	final ArrayList imageUrls;
	
	ImageListDownloadTask( ArrayList urlList){
		this.imageUrls = urlList;
	}
	
	@Override
	public void run() {
		try{
			DensityUtil.downloadImages( this.imageUrls);
		}catch( Exception e){
			Logger.d( this, "download splash image error : " + e);
		}
	}
}
