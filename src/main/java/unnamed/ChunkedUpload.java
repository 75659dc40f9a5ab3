/*
 * Tracks one file upload that reads the file in 2,097,152-byte chunks through a FileChannel at a
 * running offset and reports the outcome through a SnapshotCallback. readChunk opens the file on
 * first use, returns the next chunk and advances the offset; at end of file it closes the file and
 * returns null. onSuccess or onFail reports the result, then release clears the callback, file and
 * buffer, so each instance reports once. Timing logs measure from construction.
 */
package unnamed;

import com.duowan.fw.util.JNetworkUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

public class ChunkedUpload {

	/** the callback when upload completed */
    private MediaCallbacks.SnapshotCallback      callback;
    
	/** the key of upload resource */
    private String          key;
    private String          data;
    private String          extra;
    
    private FileInputStream   stream;
    private FileChannel channel;
    private long                    offset = 0;
    private File            file;
    private ByteBuffer              buffer;
    private long            startTime;
    
    public int             blockIndex;
    public String fileKey;
    private int source;
    public static int failCount = 0;
    
    public ChunkedUpload(File file, String key, MediaCallbacks.SnapshotCallback callback, int source, String ext) {
        this.file = file;
        this.callback = callback;
        this.key = key;
        this.startTime = System.currentTimeMillis();
        this.source = source;
        this.fileKey = ext;
        long size = file.length();
        Logger.debug(this, "[HTTP-BS2] upload begin: " + getKey() + " ts: " + startTime + " size: " + size);
    }

    public void onFail() {
    	long endTime = System.currentTimeMillis();
        if (MediaApi.isQiniuUsed()) {
        	Logger.debug(this, "[HTTP-Qiniu] upload failed: " + getKey() + " ts: " + endTime + " diff: " + (endTime - startTime));
        } else {
        	Logger.debug(this, "[HTTP-BS2] upload failed: " + getKey() + " ts: " + endTime + " diff: " + (endTime - startTime));
        }
		// Counts only failures that happen while the network is available. failCount is static and
		// shared by all uploads. The 22nd counted failure resets it to 0 and sets MediaApi's
		// backend flag.
		if (JNetworkUtil.isNetworkAvailable()) {
			if (failCount > 20) {
				failCount = 0;
				MediaApi.setQiniuUsed(true);
			} else {
				failCount++;
			}
		}
    	// A failure still passes the base URL for source, but with an empty key.
    	callback.onResult(false, CdnUrls.baseUrlFor(source), "");
    	release();
    }

    public void onSuccess() {
    	long endTime = System.currentTimeMillis();
    	Logger.debug(this, "[HTTP-BS2] upload success: " + getKey() + " ts: " + endTime + " diff: " + (endTime - startTime));
    	callback.onResult(true, CdnUrls.baseUrlFor(source), key);
    	release();
    }

    public String getKey() {
        return key;
    }

    public void setData(String data, String extra) {
		this.data = data;
		this.extra = extra;
	}

    public String getData() {
		return data;
	}

    public String getExtra() {
		return extra;
	}

    public void advance(long byteCount) {
		offset += byteCount;
	}

    /**
     * Counts whole chunks already read: with offset 4,194,304 after two full chunks, the index is
     * 2.
     */
    public int getChunkIndex() {
        return (int)(offset / 2097152L);
    }
    
    /**
     * The read passes an explicit position, so offset alone decides where the next chunk starts.
     * Example: a 5,242,880-byte file yields 2,097,152, 2,097,152 and 1,048,576 bytes, then null.
     */
    public byte[] readChunk() throws IOException {

        if (channel == null) {
            stream = new FileInputStream(file);
            channel = stream.getChannel();
        }

        if (buffer == null) {
            buffer = ByteBuffer.allocate(2097152);
        }

        buffer.clear();

        int count = channel.read(buffer, offset);

        if (count == -1) { // eof
            closeChannel();
            return null;
        }
        
        byte[] result = null;
        // After a positional read into a cleared buffer, position() equals count, so offset
        // advances by exactly the bytes returned.
        advance(buffer.position());
        result = new byte[count];
        buffer.flip();
        buffer.get(result);
        return result;
    }
    
    private void release() {
    	this.file = null;
        this.key = null;
        this.callback = null;
        this.buffer = null;
        this.data = null;
        this.extra = null;
        closeChannel();
    }
    
    /**
     * Nulling both fields makes a later readChunk open the file again from the current offset.
     */
    private void closeChannel() {
        if (channel != null) {
            try {
                channel.close();
                stream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            channel = null;
            stream = null;
        }
    }

    public void logPhase(String phase) {
    	if(DebugConfig.enabled) {
    		long endTime = System.currentTimeMillis();
    		Logger.debug(this, "[HTTP-BS2] upload: " + getKey() + " phase: " + phase + " ts: " + endTime + " diff: " + (endTime - startTime));
    	}
    }

}
