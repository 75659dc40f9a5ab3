// Stand-in for the media SDK's camera size helper: fits one size inside another keeping its aspect ratio.
package com.duowan.mobile.media.utils;

public class CameraSizeUtil {

	public static class ImageSize {
		public int width;
		public int height;

		public ImageSize(int width, int height) {
			this.width = width;
			this.height = height;
		}
	}

	/**
	 * The largest size with picSize's aspect ratio that fits inside frameSize; frameSize itself
	 * when either size is empty.
	 */
	public static ImageSize getRealSizeAfterInnerFit(ImageSize picSize, ImageSize frameSize) {
		if (picSize.width <= 0 || picSize.height <= 0 || frameSize.width <= 0 || frameSize.height <= 0) {
			return new ImageSize(frameSize.width, frameSize.height);
		}
		double scale = Math.min((double) frameSize.width / picSize.width, (double) frameSize.height / picSize.height);
		return new ImageSize((int) Math.round(picSize.width * scale), (int) Math.round(picSize.height * scale));
	}
}
