/*
 * Builds item views by reflection from an array of View classes, one class per view type, each
 * created through its Context constructor with full width and content height. Failures are logged
 * rather than thrown, and release drops the class array and the record of built views.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.WeakHashMap;

public class ClassItemBuilder implements ItemBuilder {

    private Class<? extends View>[] viewClasses;
    private WeakHashMap<View, Integer> viewPositions;

    public ClassItemBuilder(Class<? extends View>[] classes) {
        viewClasses = classes;
        viewPositions = new WeakHashMap<View, Integer>();
    }

    @Override
    public View createView(ViewGroup parent, int viewType) {
        View view = null;
        try {
             // viewType indexes viewClasses directly, so a type outside the array or a class
             // lacking a public (Context) constructor lands in the catch and null is returned.
             view = viewClasses[viewType].getConstructor(Context.class).newInstance(parent.getContext());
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
        return viewClasses.length;
    }

    @Override
    public void release() {
        viewClasses = null;
        if (viewPositions != null) {
            viewPositions.clear();
            viewPositions = null;
        }
    }
}
