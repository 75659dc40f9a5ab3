/*
 * Delayed task that logs its fragment, then binds the message-center service's data into that
 * fragment's store under "allMsgs".
 */
package unnamed;

class AllMsgsRefreshTask implements Runnable {
    final MainMessageCenterFragment fragment;
    AllMsgsRefreshTask(MainMessageCenterFragment f) {
        fragment = f;
    }

    @Override
    public void run() {
        LogHelper.logDebug(fragment);
        fragment.dataStore.bind("allMsgs", ModuleKeys.messageCenterService.getData());
    }
}
