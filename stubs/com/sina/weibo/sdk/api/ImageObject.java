// Stand-in for the Weibo share SDK: an image in a Weibo message.
package com.sina.weibo.sdk.api;

public class ImageObject extends BaseMediaObject {
	public byte[] imageData;
}
