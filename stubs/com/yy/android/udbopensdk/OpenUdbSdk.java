// Stand-in for the UDB open SDK (account sign-in): holds the context its helpers use; there is no UDB server.
package com.yy.android.udbopensdk;

import android.content.Context;

public enum OpenUdbSdk {
	INSTANCE;

	private Context context;

	public void init(Context context) {
		this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
	}

	public Context getContext() {
		return context;
	}
}
