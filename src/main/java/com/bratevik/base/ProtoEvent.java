package com.bratevik.base;

/**
 * An event from one native module, decoded from the bytes the module sends. eventType is the id
 * the module sends it under.
 */
public class ProtoEvent extends Marshallable {
	public int modType() {
		return 10001;
	}

	public int eventType() {
		return -1;
	}

	public void unmarshal(byte[] buf) {
		unmarshall(buf);
	}
}
