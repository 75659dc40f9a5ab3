// Stand-in for the Weibo share SDK: receivers of Weibo client callbacks.
package com.sina.weibo.sdk.api.share;

public interface IWeiboHandler {
	interface Response {
		void onResponse(BaseResponse response);
	}
}
