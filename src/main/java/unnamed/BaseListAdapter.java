package unnamed;

/**
 * List adapter that pages: when the loading row after the data comes into view, onLoadMore asks
 * for the next page.
 */
public abstract class BaseListAdapter<T> extends EndlessLoadingAdapter<T> {

    public BaseListAdapter(Class... classes) {
        super(classes);
    }

    @SuppressWarnings("unchecked")
    public T getDataItem(int position) {
        return (T) getItem(position);
    }

    @Override
    public void onRefresh() {
        onLoadMore();
    }

    public void onLoadMore() {
    }
}
