package unnamed;

import java.util.List;

/**
 * A KvoArray.KvoList filled page by page.
 */
public class PagedKvoList<T> extends ObservableList<T> {
    public PagedKvoList() {
    }

    public PagedKvoList(Kvo.BaseMemberHolder owner, String name) {
        super(owner, name);
    }

    /**
     * A page asked for with fetchs items; a shorter page (or none asked) ends the paging.
     */
    public void appendPage(int index, List<? extends T> items, Integer fetchs) {
        applyPage(index, items);
        if (fetchs == null || items.size() < fetchs) {
            setNoMore();
        }
    }

    public void merge(Integer index, List<? extends T> items, Integer fetchs) {
        appendPage(index != null ? index : 0, items, fetchs);
    }

    /**
     * The index the next page starts at.
     */
    public int getIndex() {
        return nextIndex();
    }
}
