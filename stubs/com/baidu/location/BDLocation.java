// Stand-in for the Baidu location SDK's location result: without a location service no fix is ever made (type 62, no position).
package com.baidu.location;

public class BDLocation {
	public static final int TypeCriteriaException = 62;

	private int locType = TypeCriteriaException;
	private double latitude;
	private double longitude;
	private String province;
	private String city;

	public double b() {
		return latitude;
	}

	public double c() {
		return longitude;
	}

	public int e() {
		return locType;
	}

	public String f() {
		return province;
	}

	public String g() {
		return city;
	}
}
