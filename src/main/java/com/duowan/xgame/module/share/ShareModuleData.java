/*
 * Holds the share module's data types: result codes, a fixed list of share targets, the parameter
 * bag for one share, a JSON-backed content record and a map of parameters. Each ShareItem carries
 * a ShareParams template that holds only a platform code. copy gives a fresh ShareParams that can
 * then be filled with content and a transaction id. ShareListener receives a Result together with
 * the params it concerns, and ShareContent.parse turns a JSON string into content fields.
 */
package com.duowan.xgame.module.share;

import android.graphics.drawable.Drawable;

import com.duowan.fw.KeepAnnotation;
import com.duowan.xgame.R;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.BaseModule2;
import unnamed.Logger;

public class ShareModuleData extends BaseModule2 {
	public static enum Result {
		ok,
		user_cancel,
		fail,
		not_install_app,
		;
		
	}
	
	public static class ShareItem {
		public int nameRes;
		public String name;
		public int iconRes;
		public Drawable icon;
		public ShareParams params;
	}
	
	public static class ShareItemList {
		/**
		 * Built once, in a fixed order, by the static block below. The list itself is mutable and
		 * shared by every reader. Each entry sets only nameRes, iconRes and a platform code,
		 * leaving name and icon null.
		 */
		public final static List<ShareItem> items = new ArrayList<ShareItem>();
		
		static {
			ShareItem item = new ShareItem();
			item.nameRes = R.string.wechat;
			item.iconRes = R.drawable.icon_wechat;
			item.params = new ShareParams();
			item.params.platform = 3;
			items.add(item);
			
			item = new ShareItem();
			item.nameRes = R.string.wechat_timeline;
			item.iconRes = R.drawable.icon_weixin_timeline;
			item.params = new ShareParams();
			item.params.platform = 4;
			items.add(item);
			
			item = new ShareItem();
			item.nameRes = R.string.weibo;
			item.iconRes = R.drawable.icon_weibo;
			item.params = new ShareParams();
			item.params.platform = 5;
			items.add(item);
			
			item = new ShareItem();
			item.nameRes = R.string.qq;
			item.iconRes = R.drawable.icon_qq;
			item.params = new ShareParams();
			item.params.platform = 6;
			items.add(item);
			
			item = new ShareItem();
			item.nameRes = R.string.qzone;
			item.iconRes = R.drawable.icon_qzone;
			item.params = new ShareParams();
			item.params.platform = 7;
			items.add(item);
		}
	}
	
	public static class ShareParams {
		public String transaction;// 事务id, 作为分享回调的凭证
		public int platform;
		public String subject;
		public String extra;
		public String title;
		public String content; // 内容
		public String url; // 跳转的url
		public String description; // 描述
		public String localImagePath; //本地图片
		public byte[] imageData; // 图片
		public String thumbUrl; // 小图url
		public ShareListener listener;
		
		/**
		 * Copies every field except transaction and listener, so the result starts with no
		 * callback id or listener. imageData is the same array reference, not a cloned buffer.
		 */
		public static ShareParams copy(ShareParams params) {
			ShareParams data = new ShareParams();
			data.platform = params.platform;
			data.subject = params.subject;
			data.extra = params.extra;
			data.title = params.title;
			data.content = params.content;
			data.url = params.url;
			data.description = params.description;
			data.localImagePath = params.localImagePath;
			data.imageData = params.imageData;
			data.thumbUrl = params.thumbUrl;
			return data;
		}
	}
	
	public static interface ShareListener {
		public void onResult(Result result, ShareParams params);
	}
	
	@KeepAnnotation
	public static class ShareContent {
		
		@KeepAnnotation
		public String title;
		
		@KeepAnnotation
		public String url;
		
		@KeepAnnotation
		public String audio_url;
		
		@KeepAnnotation
		public String description;
		
		@KeepAnnotation
		public String image_local;
		
		@KeepAnnotation
		public String image_remote;
		
		@KeepAnnotation
		public String content;
		
		/**
		 * Gson matches JSON keys to field names, so {"audio_url":"x"} fills audio_url and unknown
		 * keys are ignored. Malformed JSON is logged and yields null, and a null input also gives
		 * null, so callers must null-check the result.
		 */
		public static ShareContent parse(String value) {
			ShareContent shareContent = null;
			try {
				shareContent = new Gson().fromJson(value, ShareContent.class);
			} catch (JsonSyntaxException e) {
				Logger.logWithTag("ShareContent", "fromJson JsonSyntaxException json:" + value);
			}
			return shareContent;
		}
	}
		
	
	public HashMap<String, ShareParams> shareInfos = new HashMap<String, ShareParams>();

	public ShareModuleData() {
		super();
	}
	
}
