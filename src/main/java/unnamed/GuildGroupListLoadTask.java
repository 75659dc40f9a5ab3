/*
 * Runs on TaskScheduler when the current guild has no paged list yet. It creates one, registers it
 * under the guild id read at run time, appends the fetched page at the reply's index and notifies
 * observers. The list is marked finished when fetchs is null or fewer raw groups came back than
 * fetchs; for example, 7 of 10.
 */
package unnamed;

import com.duowan.xgame.module.datacenter.tables.JGroupInfo;

import java.util.List;

import protocol.GroupSearchRes;

class GuildGroupListLoadTask implements Runnable {
    final GroupListController controller;
    final GroupSearchRes res;
    final List fetched;
    final List rawGroups;

    GuildGroupListLoadTask(GroupListController controller, GroupSearchRes groupSearchRes, List list, List list2) {
        this.controller = controller;
        this.res = groupSearchRes;
        this.fetched = list;
        this.rawGroups = list2;
    }

    @Override
    public void run() {
        PagedKvoList<JGroupInfo> groupList = new PagedKvoList();
        this.controller.store.guildGroupListMap.put(GuildUtils.getCurrentGuildId(), groupList);
        groupList.append(this.res.index.intValue(), this.fetched);
        if (this.res.fetchs == null || this.rawGroups.size() < this.res.fetchs.intValue()) {
            groupList.markFinished();
        }
        this.controller.store.notifyKvoEvent(GroupStore.Kvo_guildGroupListMap);
    }
}
