/*
 * Runs after EndlessLoadingAdapter schedules a check. It does nothing if the loading view is
 * missing or detached. It hides the view when paging is not possible or the view lies outside its
 * parent's height, and otherwise calls onRefresh. For example, a top of 0 hides the view, while a
 * top of 300 in an 800-tall parent triggers a refresh.
 */
package unnamed;

import android.view.ViewGroup;

class EndlessLoadingChecker implements Runnable {

    final EndlessLoadingAdapter adapter;

    EndlessLoadingChecker(EndlessLoadingAdapter inner) {
        adapter = inner;
    }

    @Override
    public void run() {
        if (adapter.loadingView == null || adapter.loadingView.getParent() == null) {
            return;
        }
        if (!adapter.isReady()) {
            // 不能够分页的，隐藏
            adapter.loadingView.hide();
        } else {
            ViewGroup parent = (ViewGroup) adapter.loadingView.getParent();
            // 没有在可视范围内，隐藏
            if (adapter.loadingView.getTop() <= 0 || adapter.loadingView.getTop() >= parent.getHeight()) {
                adapter.loadingView.hide();
            } else {
                // 触发翻页
                adapter.onRefresh();
            }
        }
    }
}
