// Stand-in for the Baidu location SDK's request options (kept, not acted on: there is no location service).
package com.baidu.location;

public class LocationClientOption {
	private LocationMode locationMode;
	private String coorType;
	private int scanSpan;
	private boolean isNeedAddress;

	public void setLocationMode(LocationMode mode) {
		this.locationMode = mode;
	}

	public void setCoorType(String coorType) {
		this.coorType = coorType;
	}

	public void setScanSpan(int scanSpan) {
		this.scanSpan = scanSpan;
	}

	public void setIsNeedAddress(boolean isNeedAddress) {
		this.isNeedAddress = isNeedAddress;
	}

	public enum LocationMode {
		Hight_Accuracy, Battery_Saving, Device_Sensors
	}
}
