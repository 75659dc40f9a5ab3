// Stand-in for the Alipay SDK's result codes: a(code) gives the status, a() its code, b() its message; no payment is possible, so only failure is known.
package com.alipay.sdk.app;

public final class ResultStatus {
	public static final int FAILED = 4000;

	private final int code;
	private final String memo;

	private ResultStatus(int code, String memo) {
		this.code = code;
		this.memo = memo;
	}

	public static ResultStatus a(int code) {
		return new ResultStatus(code, "payment not available");
	}

	public int a() {
		return code;
	}

	public String b() {
		return memo;
	}
}
