/*
 * Helpers for sending messages: per-message upload state, bit-mask arithmetic, a list with a
 * larger starting capacity, and SendPlan, which turns a content type into an ordered queue of
 * steps plus any extra upload items.
 */
package com.duowan.xgame.module.message;

import com.duowan.fw.kvo.KvoArray;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;

import unnamed.KvoEvent;

public class MessageMisc {

    public static class SendingState {
        public boolean uploading = false;
        /**
         * Progress and speed both start at the pair (0, 0) before any upload data arrives.
         */
        public KvoArray.Pair progress = KvoArray.Pair.of(0, 0);
        public KvoArray.Pair speed = KvoArray.Pair.of(0, 0);
        public List<KvoEvent.KvoChange> callbacks = new ArrayList<KvoEvent.KvoChange>(2);
    }

    public static class BitOps {
        public static int bitMaskSet(int original, int mask, int data) {
            // Clears the masked bits, then ORs in data; bits of data outside the mask are set as
            // well. Example: original 0b1011, mask 0b0011, data 0b0001 gives 0b1000 | 0b0001 =
            // 0b1001.
            return (original & ~mask) | data;
        }

        public static int bitAnd(int v1, int v2) {
            return v1 & v2;
        }
    }

    public static class PreSizedList<T> extends ArrayList<T> {

        public PreSizedList() {
            // Starts with room for 32 elements, so the list does not grow until a 33rd is added.
            super(32);
        }

        public PreSizedList(Collection<? extends T> collection) {
            super(collection);
        }
    }

    public enum MessageSendProcessing {
        MessageSendProcessing_SendText,
        MessageSendProcessing_UploadImage,
        MessageSendProcessing_UploadVoice,
        MessageSendProcessing_UploadVideo,
        MessageSendProcessing_CreateVideoSnapshot,
    }

    /*
     * 发消息流程的构造。 1、如果是图片类型消息，先上传图片，再发消息； 2、如果是语音类型消息，先上传语音，再发消息；
     * 3、如果是视频类型消息，先上传视频，再创建快照，再发消息。
     */

    public static class UploadItem {
        public String text;
        public int priority;

        public UploadItem(String t, int p) {
            text = t;
            priority = p;
        }
    }

    public static class SendPlan {
        /**
         * Steps are stored in the order they must run, and every filled plan ends with SendText.
         */
        public LinkedList<MessageSendProcessing> steps = new LinkedList<MessageSendProcessing>();
        public LinkedList<UploadItem> items = new LinkedList<UploadItem>();

        public SendPlan(int contentType, MessageMisc.UploadItem[] others) {
            // Only types 1, 2 and 3 add steps; any other content type leaves steps empty.
            switch (contentType) {
                case 2: {
                    // voice
                    steps.add(MessageMisc.MessageSendProcessing.MessageSendProcessing_UploadVoice);
                    steps.add(MessageMisc.MessageSendProcessing.MessageSendProcessing_SendText);
                    break;
                }
                // Video needs three steps in this order, because the snapshot is created after the
                // video upload.
                case 3: {
                    // video
                    steps.add(MessageMisc.MessageSendProcessing.MessageSendProcessing_UploadVideo);
                    /* 上传视频后接着创建快照 */
                    steps.add(MessageMisc.MessageSendProcessing.MessageSendProcessing_CreateVideoSnapshot);
                    steps.add(MessageMisc.MessageSendProcessing.MessageSendProcessing_SendText);
                    break;
                }
                case 1: {
                    // pic
                    steps.add(MessageMisc.MessageSendProcessing.MessageSendProcessing_UploadImage);
                    steps.add(MessageMisc.MessageSendProcessing.MessageSendProcessing_SendText);
                    break;
                }
            }

            // A null array leaves items empty; otherwise items keep the array's order, duplicates
            // included.
            if (others != null) {
                for (UploadItem item : others) {
                    items.add(item);
                }
            }
        }
    }

}
