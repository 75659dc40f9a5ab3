/*
 * Posted task that binds the game fragment's KVO binder to the search service's data under the
 * name "search".
 */
package unnamed;

class SearchGameScheduleTask implements Runnable {
    final SearchGameFragment fragment;

    SearchGameScheduleTask(SearchGameFragment searchGameFragment) {
        this.fragment = searchGameFragment;
    }

    @Override
    public void run() {
        this.fragment.searchHelper.bind("search", ModuleKeys.searchService.getData());
    }
}
