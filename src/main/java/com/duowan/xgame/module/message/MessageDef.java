/*
 * Plain data classes for message content, turned into and out of JSON with one shared Gson
 * instance. LocalMessage is the top-level record: contentType picks which of its optional parts is
 * filled. fromJson turns empty or unparsable input into a placeholder whose contentType is
 * Integer.MAX_VALUE instead of throwing a syntax error. Once an upload finishes,
 * refreshLocalMessage writes the returned prefix and hash into the image, voice or video part, so
 * that part must already be set for the matching type.
 */
package com.duowan.xgame.module.message;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import protocol.UserInfo;

import unnamed.Logger;

/**
 * 消息相关的结构
 */
public class MessageDef {
    /**
     * Shared by toJson and fromJson; Gson maps field names to JSON keys by default, so renaming a
     * field in any class here changes the stored and parsed format.
     */
    public static Gson gson = new Gson();

    public static class TxtLink {
        public String txt;
        public String color;
        public String bg;
        public String url;
        public String icon;
        public String desc;
    }

    public static class ImageInfo {
        public String[] hashs;
        public String prefix;
        public int[] types;
        public String summary;
    }

    public static class VoiceInfo {
        public String hashs;
        public String prefix;
        public int len;
        public String summary;

        public String volumns;
    }

    public static class VideoInfo {
        public int len;
        public int iframe;
        public String hashs;
        public String prefix;
        public String summary;
    }

    public static class PubInfo {
        public String[] images;
        public long starttime;
        public long stoptime;
        public String summary;
        public String title;
        public String prefix;
        public String op;
        public String url;
    }

    public static class ActivityInfo {
        public String title;
        public String summary;
        public String[] images;
        public long starttime;
        public long stoptime;
        public String url;
    }

    public static class GroupNotice {
        public int itemid;
        public int num;
        public int memincr;
        public long showlikeuid;
        public GroupMemberRoleItem roler;
    }

    public static class GroupMemberRoleItem {
        public int roler;
        public int state;
    }

    public static class MessageEvent {
        public int eventType;
        public int itemId;
        public int itemNum;
        public int itemLevel;
        public long gid;
        public long uid;
        public String extField;
    }

    public static class MessageEventDice {
        public List<Integer> hits;
    }

    public static class GroupInfo {
        public String name;
        public int members;
        public long gid;
        public int fans;
        public String address;
        public String logourl;
    }

    public static class InputStatus {
        public long speakeruid;
        public int speaking;
    }

    public static class UserApply {
        public long opuid;
        public int optype;
        public String remark;
        public int roler;
        public int opresult;
        public UserInfo userInfo;
    }

    public static class GroupApply {
        public long opuid;
        public int optype;
        public String remark;
        public long gid;
        public int roler;
        public int opresult;
        public UserInfo userInfo;
    }

    public static class UserTask {
        public String name;
        public int coins;
        public int passion;
        public int type;
    }


    /**
     * Only the parts that match contentType are expected to be filled; the rest stay null and Gson
     * leaves them out of the JSON by default.
     */
    public static class LocalMessage {
        public int contentType;
        public String txt;
        public TxtLink txtlink;
        public ImageInfo img;
        public VoiceInfo voice;
        public VideoInfo video;
        public PubInfo[] pub;
        public GroupNotice gift;
        public GroupNotice gnotice;

        public ActivityInfo activity;
        public PubInfo[] ad;
        public MessageEvent event;
        public UserTask userTask;

        public String html;

        public UserApply userApply;
        public GroupApply groupApply;
        public InputStatus inputstatus;
        public GroupInfo group;

        public String title;

        public String toJson() {
        	return gson.toJson(this);
        }

        /**
         * Returns whatever Gson builds from the text, or a new placeholder with contentType
         * Integer.MAX_VALUE when the text is empty or malformed.
         */
        public static LocalMessage fromJson(String jsonStr) {
            LocalMessage msg = null;
            // TextUtils.isEmpty is true for both null and "", so neither reaches Gson.
            if (TextUtils.isEmpty(jsonStr)) {
            	Logger.d(LocalMessage.class, "LocalMessage analyze empty message!");
                msg = new LocalMessage();
                // 未知类型的消息
                msg.contentType = Integer.MAX_VALUE;
            } else {
                try {
                    msg = gson.fromJson(jsonStr, LocalMessage.class);
                } catch (JsonSyntaxException e) {
                	Logger.d(LocalMessage.class, "LocalMessage unknown message:" + jsonStr);
                    msg = new LocalMessage();
                    msg.contentType = Integer.MAX_VALUE;
                }
            }
			return msg;

        }


        /**
         * Types 1, 2 and 3 dereference img, voice and video directly, so the matching part must be
         * non-null before calling; any other type returns with no change.
         */
        public void refreshLocalMessage(String uploadImagePrefix, String uploadImageHashKey) {
            switch (contentType) {
                case 1: {
                    // picture
                    List<String> hashList = img.hashs != null ? new ArrayList<String>(Arrays.asList(img.hashs)) : new ArrayList<String>();
                    // Arrays.asList gives a fixed-size view, so it is copied into an ArrayList
                    // first, otherwise add would fail. For example hashs {"h1"} becomes {"h1",
                    // key}, and null hashs becomes {key}.
                    hashList.add(uploadImageHashKey);
                    // One prefix serves every hash in the array, so the new upload's prefix
                    // replaces the old one for all of them.
                    img.prefix = uploadImagePrefix;
                    img.hashs = hashList.toArray(new String[0]);
                    break;
                }
                // Voice holds a single hash string, so the uploaded key replaces the old one
                // instead of being appended.
                case 2: {
                    // voice
                    voice.hashs = uploadImageHashKey;
                    voice.prefix = uploadImagePrefix;
                    break;
                }
                // Video likewise keeps a single hash, overwritten by the uploaded key.
                case 3: {
                    // video
                    video.hashs = uploadImageHashKey;
                    video.prefix = uploadImagePrefix;
                    break;
                }
                default: {
                    break;
                }
            }
        }

        /**
         * Returns null when the message has no image part.
         */
        public String getImagePrefix() {
            return img != null ? img.prefix : null;
        }
    }
}
