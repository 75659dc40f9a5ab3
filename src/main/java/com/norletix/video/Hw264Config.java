/*
 * Probes hardware H.264 support on a background thread. AsyncLoad reads whether a decoder crash
 * was recorded in preferences, scans the codec list for video/avc decoders and encoders, and
 * reports to the MediaVideoImp given to HoldMediaVideo. The decoder counts as usable only if one
 * exists and no earlier crash was recorded. HoldMediaVideo must be called before the thread
 * finishes, or the result is not delivered.
 */
package com.norletix.video;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;

import com.duowan.mobile.utils.YLog;

/**
 * Hardware H.264 configuration: whether the device has an H.264 decoder and encoder, and whether
 * the hardware decoder crashed in an earlier run (kept in preferences). The result is reported to
 * the held MediaVideoImp.
 */
class Hw264Config {
	private static final String PREFS = "media_hw264_config";
	private static final String KEY_DECODER_CRASHED = "decoder_crashed";
	private static final String AVC = "video/avc";

	private static MediaVideoImp sMediaVideo = null;
	/**
	 * Volatile because the probe thread writes it and IsPrevDecoderCrashed reads it from other
	 * threads; false until the preference has been read.
	 */
	private static volatile boolean sPrevDecoderCrashed = false;

	static void HoldMediaVideo(MediaVideoImp mediaVideo) {
		sMediaVideo = mediaVideo;
	}

	static boolean IsPrevDecoderCrashed() {
		return sPrevDecoderCrashed;
	}

	void AsyncLoad(final Context context) {
		new Thread(new Runnable() {
			@Override
			public void run() {
				SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
				sPrevDecoderCrashed = prefs.getBoolean(KEY_DECODER_CRASHED, false);
				boolean decoder = false;
				boolean encoder = false;
				try {
					// Any Throwable while listing codecs is logged, and both flags keep whatever
					// was found before the failure.
					for (MediaCodecInfo info : new MediaCodecList(MediaCodecList.REGULAR_CODECS).getCodecInfos()) {
						for (String type : info.getSupportedTypes()) {
							if (AVC.equalsIgnoreCase(type)) {
								if (info.isEncoder()) {
									encoder = true;
								} else {
									decoder = true;
								}
							}
						}
					}
				} catch (Throwable t) {
					YLog.error(this, "[call] Hw264Config codec list failed %s", t.toString());
				}
				YLog.info(this, "[call] Hw264Config decoder %b encoder %b prevCrashed %b", decoder, encoder, sPrevDecoderCrashed);
				MediaVideoImp mediaVideo = sMediaVideo;
				if (mediaVideo != null) {
					// Example: a decoder is present but a previous crash is recorded, so the call
					// reports (false, true) if an encoder exists.
					mediaVideo.notifyHardwareCodecConfigured(decoder && !sPrevDecoderCrashed, encoder);
				}
			}
		}, "Hw264Config").start();
	}
}
