package com.duowan.mobile.utils;

import java.util.ArrayDeque;

/**
 * Keeps up to count buffers of bufSize bytes for reuse.
 */
public class ByteArrayPool {
    private final int count;
    private final int bufSize;
    private final ArrayDeque<byte[]> free = new ArrayDeque<byte[]>();

    public ByteArrayPool(int count, int bufSize) {
        this.count = count;
        this.bufSize = bufSize;
    }

    /**
     * A buffer from the pool, or a new one when the pool is empty.
     */
    public synchronized byte[] BorrowByteArray() {
        byte[] buf = free.poll();
        return buf != null ? buf : new byte[bufSize];
    }

    /**
     * Gives a buffer back; one of another size, or beyond count, is dropped.
     */
    public synchronized void ReturnByteArray(byte[] buf) {
        if (buf != null && buf.length == bufSize && free.size() < count) {
            free.push(buf);
        }
    }

    public int getBufSize() {
        return bufSize;
    }
}
