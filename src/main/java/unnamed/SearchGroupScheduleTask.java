package unnamed;

class SearchGroupScheduleTask implements Runnable {
    final SearchGroupFragment fragment;

    SearchGroupScheduleTask(SearchGroupFragment searchGroupFragment) {
        this.fragment = searchGroupFragment;
    }

    @Override
    public void run() {
        // Binding "search" data lets the fragment's change handlers receive list updates. Once
        // onDestroy has released the binder, nothing is bound.
        KvoBinder searchHelper = this.fragment.searchHelper;
        if (searchHelper != null) {
            searchHelper.bind("search", ModuleKeys.searchService.getData());
        }
    }
}
