package com.duowan.mobile;

import android.content.Context;

/**
 * The application context of the media SDK, set by the app when it starts the SDK.
 */
public class YYApp {
    public static Context gContext;
}
