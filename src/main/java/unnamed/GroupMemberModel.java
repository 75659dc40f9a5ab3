/*
 * Holds group member view state: a concurrent map from group id to its GroupMemberListHolder, and
 * two KVO paged lists, one for managers and one for search results.
 */
package unnamed;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.xgame.module.datacenter.tables.JGroupMember;

import java.util.concurrent.ConcurrentHashMap;

public class GroupMemberModel extends BaseModule2
{
  /**
   * Must match the literal in groupManagerList's annotation, since the two strings are written
   * separately.
   */
  public static final String Kvo_GroupManagerList = "groupManagerList";

  public static final String Kvo_SearchByResultGroupMemberList = "searchByResultGroupMemberList";
  public ConcurrentHashMap<Long, GroupMemberListHolder> groupVmMap;

  @KvoAnnotation(name="groupManagerList")
  public PagedKvoList<JGroupMember> groupManagerList = new PagedKvoList<>();

  @KvoAnnotation(name="searchByResultGroupMemberList")
  public PagedKvoList<JGroupMember> searchByResultGroupMemberList = new PagedKvoList<>();

  public GroupMemberModel()
  {
    this.groupVmMap = new ConcurrentHashMap<>();
  }
}
