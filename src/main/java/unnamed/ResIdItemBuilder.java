/*
 * Inflates item views from layout resource ids, one id per view type, without attaching them to
 * the parent, then gives each full width and content height. Failures are logged rather than
 * thrown, and release drops the ids and the record of built views.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.WeakHashMap;

public class ResIdItemBuilder implements ItemBuilder {

    private int[] layoutIds;
    private WeakHashMap<View, Integer> viewPositions;

    public ResIdItemBuilder(int[] ids) {
        layoutIds = ids;
        viewPositions = new WeakHashMap<View, Integer>();
    }

    @Override
    public View createView(ViewGroup parent, int viewType) {
        View view = null;
        try {
            // viewType indexes layoutIds directly, so a type outside the array lands in the catch
            // and null is returned. The inflated layout's own params are replaced on the next
            // line.
            view = LayoutInflater.from(parent.getContext()).inflate(layoutIds[viewType], parent, false);
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            viewPositions.put(view, viewType);
        } catch (Exception e) {
            Logger.d(this, "build Item failed : " + e.toString());
        }
        return view;
    }

    @Override
    public int getItemCount() {
        return layoutIds.length;
    }

    @Override
    public void release() {
        layoutIds = null;
        if (viewPositions != null) {
            viewPositions.clear();
            viewPositions = null;
        }
    }
}
