/*
 * Counterpart of GuildGroupListLoadTask for a guild whose paged list already exists. It appends
 * the fetched page at the reply's index, marks the list finished when fetchs is null or the page
 * is short, and notifies guildGroupListMap observers.
 */
package unnamed;

import java.util.List;

import protocol.GroupSearchRes;

class GuildGroupListUpdateTask implements Runnable {
    final GroupListController controller;
    final PagedKvoList pageList;
    final GroupSearchRes res;
    final List fetched;
    final List rawGroups;

    GuildGroupListUpdateTask(GroupListController controller, PagedKvoList pageList, GroupSearchRes groupSearchRes, List list, List list2) {
        this.controller = controller;
        this.pageList = pageList;
        this.res = groupSearchRes;
        this.fetched = list;
        this.rawGroups = list2;
    }

    @Override
    public void run() {
        this.pageList.append(this.res.index.intValue(), this.fetched);
        if (this.res.fetchs == null || this.rawGroups.size() < this.res.fetchs.intValue()) {
            this.pageList.markFinished();
        }
        this.controller.store.notifyKvoEvent(GroupStore.Kvo_guildGroupListMap);
    }
}
