/*
 * Pager adapter for the search screen. It supplies five fragment classes, and each one's array
 * index is its page position.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;

import com.duowan.xgame.ui.search.SearchActivity;

public class SearchPagerAdapter extends FragmentClassPagerAdapter {

    final SearchActivity activity;

    public SearchPagerAdapter(SearchActivity activity, FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        this.activity = activity;
    }

    @Override
    public Class<?>[] getItemClasses() {
        // Reordering this array changes page numbers that callers pass to callSearchInPage, such
        // as 1 and 4.
        return new Class[]{SearchInitFragment.class, SearchUserFragment.class, SearchGuildFragment.class, SearchGameFragment.class, SearchGroupFragment.class};
    }
}
