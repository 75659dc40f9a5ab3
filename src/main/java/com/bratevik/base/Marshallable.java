/*
 * Holds one ByteBuffer that acts either as a growing write buffer or as a read cursor over
 * received bytes. Writers push fields and then call marshall() to copy out what has been written
 * so far. Readers call unmarshall to replace the buffer, then pop fields in the same order the
 * writer pushed them.
 */
package com.bratevik.base;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;

/**
 * Little-endian codec shared by requests and events. Fields are pushed and popped in the same
 * order; byte arrays carry a 16-bit (pushBytes, pushString16) or 32-bit (pushBytes32) length in
 * front. A null array or string is written as length 0.
 */
public class Marshallable {
	private static final Charset UTF8 = Charset.forName("UTF-8");

	protected ByteBuffer mBuffer;

	public Marshallable() {
		// 256 bytes is only a starting size, because need grows the buffer whenever a push would
		// not fit.
		this(256);
	}

	public Marshallable(int capacity) {
		mBuffer = ByteBuffer.allocate(capacity).order(ByteOrder.LITTLE_ENDIAN);
	}

	public byte[] marshall() {
		// Copies only up to position, so a message of three pushed ints yields a 12-byte array
		// whatever the capacity is.
		byte[] out = new byte[mBuffer.position()];
		System.arraycopy(mBuffer.array(), mBuffer.arrayOffset(), out, 0, out.length);
		return out;
	}

	public void marshall(ByteBuffer bs) {
		mBuffer = bs.order(ByteOrder.LITTLE_ENDIAN);
	}

	public void unmarshall(byte[] buf) {
		mBuffer = ByteBuffer.wrap(buf == null ? new byte[0] : buf).order(ByteOrder.LITTLE_ENDIAN);
	}

	public void unmarshall(ByteBuffer bs) {
		mBuffer = bs.order(ByteOrder.LITTLE_ENDIAN);
	}

	private void need(int size) {
		if (mBuffer.remaining() < size) {
			// Grows to at least double the capacity, or to exactly enough when a single push is
			// larger. For example, a 256-byte buffer at position 250 that must take 300 more bytes
			// becomes max(512, 550) = 550.
			int cap = Math.max(mBuffer.capacity() * 2, mBuffer.position() + size);
			ByteBuffer grown = ByteBuffer.allocate(cap).order(ByteOrder.LITTLE_ENDIAN);
			// flip bounds the copy to the bytes already written, so the grown buffer keeps the
			// same contents and ends at the same position.
			mBuffer.flip();
			grown.put(mBuffer);
			mBuffer = grown;
		}
	}

	public void pushBool(boolean val) {
		pushByte((byte) (val ? 1 : 0));
	}

	public void pushByte(byte val) {
		need(1);
		mBuffer.put(val);
	}

	public void pushShort(short val) {
		need(2);
		mBuffer.putShort(val);
	}

	public void pushInt(int val) {
		need(4);
		mBuffer.putInt(val);
	}

	public void pushInt64(long val) {
		need(8);
		mBuffer.putLong(val);
	}

	public void pushBytes(byte[] val) {
		int len = val == null ? 0 : val.length;
		// The length goes out as 16 bits. popBytes masks it with 0xFFFF, so lengths from 32768 to
		// 65535 read back as unsigned.
		pushShort((short) len);
		need(len);
		if (len > 0)
			mBuffer.put(val);
	}

	public void pushBytes32(byte[] val) {
		int len = val == null ? 0 : val.length;
		pushInt(len);
		need(len);
		if (len > 0)
			mBuffer.put(val);
	}

	public void pushString16(String val) {
		pushBytes(val == null ? null : val.getBytes(UTF8));
	}

	public void pushIntArray(int[] val) {
		int len = val == null ? 0 : val.length;
		pushInt(len);
		for (int i = 0; i < len; i++)
			pushInt(val[i]);
	}

	/**
	 * Pops read at the current position and throw BufferUnderflowException when fewer bytes remain
	 * than the field needs.
	 */
	public boolean popBool() {
		// Any nonzero byte reads as true.
		return mBuffer.get() != 0;
	}

	public byte popByte() {
		return mBuffer.get();
	}

	public short popShort() {
		return mBuffer.getShort();
	}

	public int popInt() {
		return mBuffer.getInt();
	}

	public long popInt64() {
		return mBuffer.getLong();
	}

	public byte[] popBytes() {
		byte[] out = new byte[mBuffer.getShort() & 0xFFFF];
		mBuffer.get(out);
		return out;
	}

	public byte[] popBytes32() {
		byte[] out = new byte[mBuffer.getInt()];
		mBuffer.get(out);
		return out;
	}

	public String popString16() {
		return new String(popBytes(), UTF8);
	}

	public int[] popIntArray() {
		int[] out = new int[mBuffer.getInt()];
		for (int i = 0; i < out.length; i++)
			out[i] = mBuffer.getInt();
		return out;
	}
}
