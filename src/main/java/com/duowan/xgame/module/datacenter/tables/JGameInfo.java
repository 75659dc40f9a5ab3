/*
 * Keeps one game's record, keyed by an int game id, in the app database and maps protocol GameInfo
 * messages onto it. The shared TABLE_CONTROLLER does the mapping. Its fromProto copies each
 * non-null proto field into the target through setValue. The static helpers either look a row up
 * by id or hand a proto to queryTarget with its gameid as the key. create passes a caller-chosen
 * JDb to the controller, while info and infos use DbUtils.getAppDb(). buildCache registers an
 * ObjectCache builder that makes bare instances from an Integer id.
 */
package com.duowan.xgame.module.datacenter.tables;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.xgame.module.datacenter.JDb;
import com.duowan.xgame.module.datacenter.JDbTableController;

import java.util.ArrayList;
import java.util.List;

import protocol.GameInfo;

import unnamed.DbUtils;
import unnamed.KvoHelper;
import unnamed.ObjectCache;

public class JGameInfo extends KvoHelper.BaseMemberHolder {
	public static final String Kvo_gameid = "gameid";
	public static final String Kvo_name = "name";
	public static final String Kvo_icon = "icon";
	public static final String Kvo_intro = "intro";
	public static final String Kvo_packagename = "packagename";
	public static final String Kvo_component = "component";
	public static final String Kvo_userCount = "usercount";
	public static final String Kvo_extJson = "extjson";
	public static final String Kvo_groupCount = "groupcount";
	public static final String Kvo_giftLeftNum = "giftleftnum";
	public static final String Kvo_apksize = "apksize";
	public static final String Kvo_apkurl = "apkurl";
	public static final String Kvo_downloadUrl = "downloadUrl";
	public static final String Kvo_giftcount = "giftcount";
	public static final String Kvo_activitytitle = "activitytitle";
	public static final String Kvo_discounttitle = "discounttitle";
	public static final String Kvo_type = "type";
	public static final String Kvo_version = "version";
	public static final String Kvo_yypackagename = "yypackagename";
	public static final String Kvo_thumbnails = "thumbnails";
	
	
	/**
	 * gameid is the key of this table: newObject sets it from the cache key, both info methods
	 * pass it (or the proto's copy) as the lookup key, and equals compares only it.
	 */
	@KvoAnnotation(name = Kvo_gameid, flag = 2, index = 0)
	public int gameid;
	
	@KvoAnnotation(name = Kvo_name, index = 1)
	public String name; //游戏名称
	
	@KvoAnnotation(name = Kvo_icon, index = 2)
	public String icon; //game icon
	
	@KvoAnnotation(name = Kvo_intro, index = 3)
	public String intro; //介绍
	
	@KvoAnnotation(name = Kvo_packagename, index = 4)
	public String packagename;//包名
	
	@KvoAnnotation(name = Kvo_component, index = 5)
	public String component;
	
	@KvoAnnotation(name = Kvo_userCount, index = 6)
	public int usercount;//关注游戏人数
	
	@KvoAnnotation(name = Kvo_extJson, index = 7)
	public String extjson; 
	
	@KvoAnnotation(name = Kvo_groupCount, index = 8)
	public int groupcount; //attached兴趣小组数
	
	@KvoAnnotation(name = Kvo_giftLeftNum, index = 9)
	public int giftleftnum; //all left number
	
	@KvoAnnotation(name = Kvo_apksize, index = 10)
	public long apksize;
	
	@KvoAnnotation(name = Kvo_apkurl, index = 11)
	public String apkurl;
	
	@KvoAnnotation(name = Kvo_downloadUrl, index = 12)
	public String downloadUrl;
	
	@KvoAnnotation(name = Kvo_giftcount, index = 13)
	public int giftcount;
	
	@KvoAnnotation(name = Kvo_activitytitle, index = 14)
	public String activitytitle;
	
	@KvoAnnotation(name = Kvo_discounttitle, index = 15)
	public String discounttitle;
	
	@KvoAnnotation(name = Kvo_type, index = 16)
	public String type; //categories all type
	
	@KvoAnnotation(name = Kvo_version, index = 17)
	public String version; //game version
	
	@KvoAnnotation(name = Kvo_yypackagename, index = 18)
	public String yypackagename;
	
	@KvoAnnotation(name = Kvo_thumbnails, index = 19)
	public String thumbnails; 
	
	public static void create(JDb db) {
		TABLE_CONTROLLER.create(db);
	}
	
	
	/**
	 * key returns the first of its arguments unchanged, with no conversion, so the id the caller
	 * passes to queryRow or queryTarget is the one used.
	 */
	public static final JDbTableController<JGameInfo> TABLE_CONTROLLER = new JDbTableController<JGameInfo>(JGameInfo.class, 1) {
			@Override
			public void fromProto(JDb db, JGameInfo t, Object obj) {
				// The cast throws ClassCastException if obj is not a GameInfo.
				GameInfo proto = GameInfo.class.cast(obj);
				t.gameid = proto.gameid;
				if (proto.name != null) {
					t.setValue(Kvo_name, proto.name);
				}
				if (proto.apkSize != null) {
					t.setValue(Kvo_apksize, proto.apkSize);
				}
				if (proto.icon != null) {
					t.setValue(Kvo_icon, proto.icon);
				}
				if (proto.activityTitle != null) {
					t.setValue(Kvo_activitytitle, proto.activityTitle);
				}
				if (proto.discountIntro != null) {
					t.setValue(Kvo_discounttitle, proto.discountIntro);
				}
				if (proto.giftStyleCount != null) {
					t.setValue(Kvo_giftcount, proto.giftStyleCount);
				}
				if (proto.categories != null) {
					t.setValue(Kvo_type, proto.categories);
				}
				if(proto.version != null){
					t.setValue(Kvo_version, proto.version);
				}
				if(proto.downloadUrl != null){
					t.setValue(Kvo_downloadUrl, proto.downloadUrl);
				}
				if(proto.apkUrl != null){
					t.setValue(Kvo_apkurl, proto.apkUrl);
				}
				if (proto.yyPackname != null) {
					t.setValue(Kvo_yypackagename, proto.yyPackname);
				}
				if (proto.thumbnails != null) {
					t.setValue(Kvo_thumbnails, proto.thumbnails);
				}
				if( proto.intro != null){
					t.setValue(Kvo_intro, proto.intro);
				}
			}

			@Override
			public Object key(Object... args) {
				return args[0];
			}
			
		};
		
	/**
	 * Two instances are equal when their gameid matches, whatever their other fields hold;
	 * instanceof already rejects null.
	 */
	@Override
	public boolean equals(Object o) {
		return o != null && o instanceof JGameInfo && this.gameid == ((JGameInfo)o).gameid;
	}
	
	
	/**
	 * Registers a builder with ObjectCache under this class's fully qualified name and returns
	 * what register returns.
	 */
	public static ObjectCache buildCache() {
		return ObjectCache.register(JGameInfo.class.getName(), new ObjectCache.Builder() {
			
			@Override
			public void refreshValues(Object key, Object obj) {
				
			}
			
			@Override
			public Object newObject(Object key) {
				// The key must be an Integer: a Long such as 5L fails the cast and a null key
				// fails the unboxing.
				JGameInfo obj = new JGameInfo();
				obj.gameid = (Integer)key;
				return obj;
			}

			@Override
			public void cacheKWB() {
			}
		});
		
	}


	public static JGameInfo info(int gameId) {
		return TABLE_CONTROLLER.queryRow(DbUtils.getAppDb(), gameId);
	}
	
	/**
	 * proto must be non-null because its gameid is read for the key; the proto itself is handed to
	 * queryTarget along with that key.
	 */
	public static JGameInfo info(GameInfo proto) {
		return TABLE_CONTROLLER.queryTarget(DbUtils.getAppDb(), proto, proto.gameid);
	}
	
	/**
	 * Returns one result per input, in input order; an empty list gives an empty list, and a
	 * repeated game id is looked up once per occurrence.
	 */
	public static List<JGameInfo> infos(List<GameInfo> gamelist) {
		List<JGameInfo> infos = new ArrayList<JGameInfo>();
		for (GameInfo proto : gamelist) {
			infos.add(info(proto));
		}
		
		return infos;
	}
	
}
