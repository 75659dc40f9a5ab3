// Stand-in for the UDB open SDK (account sign-in): the stored nonce index and server time of one app id.
package com.yy.android.udbopensdk.entity;

public class Info {
	private long index;
	private String callback;

	public long getIndex() {
		return index;
	}

	public void setIndex(long index) {
		this.index = index;
	}

	public String getCallback() {
		return callback;
	}

	public void setCallback(String callback) {
		this.callback = callback;
	}
}
