// Stand-in for the Weibo share SDK: the response the Weibo client sends back.
package com.sina.weibo.sdk.api.share;

public class BaseResponse {
	public int errCode;
	public String errMsg;
	public String reqPackageName;
	public String transaction;
}
