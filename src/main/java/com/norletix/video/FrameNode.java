package com.norletix.video;

/**
 * One encoded video frame pushed to the media session: its frame type (MediaVideoMsg.FrameType),
 * encoder (MediaVideoMsg.EncodeType), timestamps and bytes.
 */
public class FrameNode {
	public int iFrameType;
	public int iEncodeType;
	public long iPts;
	public long iDts;
	public byte[] iData;
}
