/*
 * Pager adapter whose pages are the ready-made views in GuideActivity's view list. The count
 * follows the list size, and the object for each page is the view itself.
 */
package unnamed;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.duowan.xgame.ui.main.GuideActivity;

public class GuidePagerAdapter extends PagerAdapter {
    final GuideActivity activity;


    public GuidePagerAdapter(GuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return GuideActivity.getViewList(activity).size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // Because instantiateItem returns the view, an identity check matches each page to its
        // view.
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = GuideActivity.getViewList(activity).get(position);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // This undoes the addView in instantiateItem; a view that still had a parent could not be
        // added to the container again.
        container.removeView((View) object);
    }
}
