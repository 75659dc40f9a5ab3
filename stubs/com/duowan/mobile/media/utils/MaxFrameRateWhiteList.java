// Stand-in for the media SDK's device white list for forcing the camera's maximum frame rate: no device is listed.
package com.duowan.mobile.media.utils;

public class MaxFrameRateWhiteList {

	public static boolean isBackCameraForceMaxFrameRateSupported() {
		return false;
	}

	public static boolean isFrontCameraForceMaxFrameRateSupported() {
		return false;
	}
}
