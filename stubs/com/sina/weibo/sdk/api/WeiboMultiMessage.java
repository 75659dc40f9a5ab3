// Stand-in for the Weibo share SDK: a Weibo message with an image and a media object.
package com.sina.weibo.sdk.api;

public class WeiboMultiMessage {
	public ImageObject imageObject;
	public BaseMediaObject mediaObject;
}
