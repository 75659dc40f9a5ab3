package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

final class LinearLayoutHelper extends OrientationHelper {

    LinearLayoutHelper(RecyclerView.LayoutManager layoutManager) {
        super(layoutManager);
    }

    /**
     * Equals d() minus f().
     */
    @Override
    public int c() {
        return mLayoutManager.u() - mLayoutManager.y();
    }

    @Override
    public int d() {
        return mLayoutManager.u();
    }

    @Override
    public void a(int offset) {
        mLayoutManager.g(offset);
    }

    @Override
    public int b() {
        return mLayoutManager.w();
    }

    /**
     * Adds the horizontal margins: e(view) of 100 with margins 8 and 4 gives 112.
     */
    @Override
    public int c(View view) {
        final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view
                .getLayoutParams();
        return mLayoutManager.e(view) + params.leftMargin
                + params.rightMargin;
    }

    /**
     * Same as c(View) but with the top and bottom margins.
     */
    @Override
    public int d(View view) {
        final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view
                .getLayoutParams();
        return mLayoutManager.f(view) + params.topMargin
                + params.bottomMargin;
    }

    @Override
    public int b(View view) {
        final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view
                .getLayoutParams();
        return mLayoutManager.i(view) + params.rightMargin;
    }

    /**
     * Subtracts the left margin, while b(View) adds the right one.
     */
    @Override
    public int a(View view) {
        final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view
                .getLayoutParams();
        return mLayoutManager.g(view) - params.leftMargin;
    }

    /**
     * Equals c() minus b().
     */
    @Override
    public int e() {
        return mLayoutManager.u() - mLayoutManager.w()
                - mLayoutManager.y();
    }

    @Override
    public int f() {
        return mLayoutManager.y();
    }

}
