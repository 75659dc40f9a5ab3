/*
 * Abstract per-axis helper over a RecyclerView.LayoutManager. createOrientationHelper returns a
 * LinearLayoutHelper for LinearLayout.HORIZONTAL and a VerticalHelper for VERTICAL, and throws for
 * any other value. Subclasses supply getEnd and the other measures; the base class only remembers
 * getEnd from the last completed layout.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

public abstract class OrientationHelper {

    /**
     * Integer.MIN_VALUE means onLayoutComplete has not run yet.
     */
    private int lastLayoutEnd = Integer.MIN_VALUE;

    protected final RecyclerView.LayoutManager layoutManager;

    OrientationHelper(RecyclerView.LayoutManager layoutManager) {
    	this.layoutManager = layoutManager;
    }

    public abstract int a(View view);

    public abstract void offsetChildren(int amount);

    public abstract int b();

    public abstract int b(View view);

    public abstract int c();

    public abstract int c(View view);

    public abstract int d();

    public abstract int d(View view);

    public abstract int getEnd();

    public abstract int f();

    public void onLayoutComplete() {
        lastLayoutEnd = getEnd();
    }

    public int getTotalSpaceChange() {
        // Before any completed layout the change is 0. Otherwise, an end of 1200 after 1000 at the
        // last layout gives 200.
        return Integer.MIN_VALUE == lastLayoutEnd ? 0 : getEnd() - lastLayoutEnd;
    }

    public static OrientationHelper createOrientationHelper(
    		RecyclerView.LayoutManager layoutManager, int orientation) {
        switch (orientation) {
            case LinearLayout.HORIZONTAL:
                return createHorizontalHelper(layoutManager);
            case LinearLayout.VERTICAL:
                return createVerticalHelper(layoutManager);
        }
        throw new IllegalArgumentException("invalid orientation");
    }

    public static OrientationHelper createHorizontalHelper(
    		RecyclerView.LayoutManager layoutManager) {
        return new LinearLayoutHelper(layoutManager);
    }

    public static OrientationHelper createVerticalHelper(
    		RecyclerView.LayoutManager layoutManager) {
        return new VerticalHelper(layoutManager);
    }
    
}
