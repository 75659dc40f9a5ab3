/*
 * Observable state for group lists. It holds the followed GroupList; paged hot, lobby, video and
 * star lists; a showings queue; and paged lists keyed by guild id or user id. Each field's KVO
 * name matches a Kvo_ constant, which the controller passes when it sets a field or notifies
 * observers. IsLoadFinish is false while the controller reloads the list from the database.
 */
package unnamed;

import android.support.v4.util.LongSparseArray;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.xgame.module.datacenter.tables.JGroupInfo;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class GroupStore extends BaseModule2 {
    public static final String Kvo_GroupList = "GroupList";
    public static final String Kvo_IsLoadFinish = "IsLoadFinish";
    public static final String Kvo_guildGroupListMap = "guildGroupListMap";
    public static final String Kvo_hotList = "hotList";
    public static final String Kvo_hotMMList = "hotMMList";
    public static final String Kvo_hotVideoList = "hotVideoList";
    public static final String Kvo_showingList = "showings";
    public static final String Kvo_starList = "starList";
    public static final String Kvo_userGroupListMap = "userGroupListMap";
    /**
     * Bit flags carried as opSemantic with list events; the controller tests bit 1 to skip writing
     * back lists it read from the database.
     */
    public static final int OpSemantic_FromDbSetting = 1;
    public static final int OpSemantic_FromServerSync = 4;
    public static final int OpSemantic_FromSessionChange = 2;
    public static final int OpSemantic_FullSetting = 8;
    @KvoAnnotation(name = "GroupList")
    public List<JGroupInfo> GroupList = new ArrayList();
    @KvoAnnotation(name = "hotList")
    public PagedKvoList<JGroupInfo> hotList = new PagedKvoList(this, Kvo_hotList);
    @KvoAnnotation(name = "hotMMList")
    public PagedKvoList<JGroupInfo> hotMMList = new PagedKvoList(this, Kvo_hotMMList);
    @KvoAnnotation(name = "hotVideoList")
    public PagedKvoList<JGroupInfo> hotVideoList = new PagedKvoList(this, Kvo_hotVideoList);
    @KvoAnnotation(name = "IsLoadFinish")
    public boolean IsLoadFinish;
    @KvoAnnotation(name = "showings")
    public LinkedList<JGroupInfo> showings = new LinkedList();
    @KvoAnnotation(name = "starList")
    public PagedKvoList<JGroupInfo> starList = new PagedKvoList(this, Kvo_starList);
    /**
     * Keyed by guild id; GuildGroupListLoadTask adds the entry for the current guild.
     */
    @KvoAnnotation(name = "guildGroupListMap")
    public LongSparseArray<PagedKvoList<JGroupInfo>> guildGroupListMap = new LongSparseArray();
    @KvoAnnotation(name = "userGroupListMap")
    public LongSparseArray<PagedKvoList<JGroupInfo>> userGroupListMap = new LongSparseArray();

    /**
     * Uses the signed-in user's uid from UserSession.
     */
    public static void persistGroupList(List<JGroupInfo> list) {
        persistGroupList(list, UserSession.currentUid());
    }

    public static void persistGroupList(List<JGroupInfo> list, long babyUid) {
    }
}
