// Stand-in for the WeChat open SDK (share): base of the requests sent to the WeChat client.
package com.tencent.mm.sdk.modelbase;

public abstract class BaseReq {
	public String transaction;
	public String openId;

	public abstract int getType();
}
