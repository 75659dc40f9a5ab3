package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Vertical variant of the orientation helper: measures children along the top/bottom axis.
 */
final class VerticalHelper extends t {

    VerticalHelper(RecyclerView.i layoutManager) {
        super(layoutManager);
    }

    /**
     * Worked example: with a.v()=1000, a.x()=20 and a.z()=30, c() is 970, e() is 950 and f() is
     * 30.
     */
    @Override
    public int c() {
        return a.v() - a.z();
    }

    @Override
    public int d() {
        return a.v();
    }

    @Override
    public void a(int amount) {
        a.h(amount);
    }

    @Override
    public int b() {
        return a.x();
    }

    /**
     * Adds the top and bottom margins to the child's size from a.f.
     */
    @Override
    public int c(View view) {
        final RecyclerView.j params = (RecyclerView.j)
                view.getLayoutParams();
        return a.f(view) + params.topMargin
                + params.bottomMargin;
    }

    /**
     * Adds the left and right margins instead, for the cross axis.
     */
    @Override
    public int d(View view) {
        final RecyclerView.j params = (RecyclerView.j)
                view.getLayoutParams();
        return a.e(view) + params.leftMargin
                + params.rightMargin;
    }

    /**
     * The bottom margin is added here and the top margin subtracted in a(View), so margins count
     * toward the child's span.
     */
    @Override
    public int b(View view) {
        final RecyclerView.j params = (RecyclerView.j)
                view.getLayoutParams();
        return a.j(view)
                + params.bottomMargin;
    }

    @Override
    public int a(View view) {
        final RecyclerView.j
                params = (RecyclerView.j) view.getLayoutParams();
        return a.h(view)
                - params.topMargin;
    }

    @Override
    public int e() {
        return a.v() - a.x()
                - a.z();
    }

    @Override
    public int f() {
        return a.z();
    }
}
