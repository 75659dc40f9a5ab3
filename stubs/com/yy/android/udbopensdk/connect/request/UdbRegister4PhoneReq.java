// Stand-in for the UDB open SDK (account sign-in): server module name of this request.
package com.yy.android.udbopensdk.connect.request;

public class UdbRegister4PhoneReq {
	public static String DST_MODULE;
}
