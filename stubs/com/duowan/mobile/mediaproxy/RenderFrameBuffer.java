// Stand-in for the native media SDK's frame buffer: there is no native renderer, so the load test fails and the native context is 0.
package com.duowan.mobile.mediaproxy;

public class RenderFrameBuffer {

	public static int LoadTest() {
		return -1;
	}

	public long getContext() {
		return 0L;
	}
}
