/*
 * Creates item views by view type for BaseItemAdapter, reports how many types it supports, and
 * frees its resources on release.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public interface ItemBuilder {

    View createView(ViewGroup parent, int viewType);

    int getItemCount();

    void release();
}
