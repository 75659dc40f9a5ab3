/*
 * Holds the paged result lists for game, guild, group and user searches, which SearchModule clears
 * on refresh and fills from responses. Each list is built with the same name constant that its
 * KvoAnnotation uses, so the annotation and the list share one name.
 */
package unnamed;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.xgame.module.datacenter.tables.JGameInfo;
import com.duowan.xgame.module.datacenter.tables.JGroupInfo;
import com.duowan.xgame.module.datacenter.tables.JUserInfo;

public class SearchLists extends BaseModule2 {
    public static final String Kvo_gameSearchList = "gameSearchList";
    public static final String Kvo_guildSearchList = "guildSearchList";
    public static final String Kvo_groupSearchList = "groupSearchList";
    public static final String Kvo_users = "users";

    @KvoAnnotation(name = Kvo_gameSearchList)
    public PagedKvoList<JGameInfo> gameSearchList = new PagedKvoList<JGameInfo>(this, Kvo_gameSearchList);

    @KvoAnnotation(name = Kvo_guildSearchList)
    public PagedKvoList<JGroupInfo> guildSearchList = new PagedKvoList<JGroupInfo>(this, Kvo_guildSearchList);

    @KvoAnnotation(name = Kvo_groupSearchList)
    public PagedKvoList<JGroupInfo> groupSearchList = new PagedKvoList<JGroupInfo>(this, Kvo_groupSearchList);

    @KvoAnnotation(name = Kvo_users)
    public PagedKvoList<JUserInfo> users = new PagedKvoList<JUserInfo>(this, Kvo_users);
}
