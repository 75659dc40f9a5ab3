/*
 * Supplies the guild search pager's page classes: position 0 is the start page
 * SearchGuildInitFragment, and position 1 is the results page SearchGuildFragment.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;

import com.duowan.xgame.ui.search.SearchGuildActivity;

public class SearchGuildPagerAdapter extends FragmentClassPagerAdapter {
	final SearchGuildActivity activity;

	public SearchGuildPagerAdapter(SearchGuildActivity activity,
			FragmentActivity fa) {
		super(fa);
		this.activity = activity;
	}

	@Override
	public Class<?>[] getItemClasses() {
		return (new Class<?>[] { SearchGuildInitFragment.class,
				SearchGuildFragment.class });
	}
}
