/*
 * Pager adapter whose pages the subclass supplies as fragment classes. getCount and getItem both
 * read getItemClasses, so that array fixes the page count and order. Each page is built by
 * Fragment.instantiate with optional per-position arguments, and every fragment the pager
 * instantiates is cached by position so callers can reach the live page. release drops the
 * activity and the cache.
 */
package unnamed;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.SparseArray;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;

public abstract class FragmentClassPagerAdapter extends FragmentPagerAdapter {

	private WeakReference<FragmentActivity> activityRef;

	// 存放实例化的Fragment，键值为设置到ViewPager中的位置
	private SparseArray<Fragment> fragments;

	public FragmentClassPagerAdapter(Fragment fragment) {
		// When nested in a fragment, pages are managed by that fragment's child manager.
		super(fragment.getChildFragmentManager());
		initFields(fragment.getActivity());
	}

	public FragmentClassPagerAdapter(FragmentActivity activity) {
		super(activity.getSupportFragmentManager());
		initFields(activity);
	}

	private void initFields(FragmentActivity activity) {
		activityRef = new WeakReference<FragmentActivity>(activity);
		fragments = new SparseArray<Fragment>(4);
	}

	public FragmentActivity getActivity() {
		// Null after release, or once the activity has been collected.
		return activityRef != null ? activityRef.get() : null;
	}

	public abstract Class<?>[] getItemClasses();

	public Class<?> getItemClass(int position) {
		Class<?>[] fragmentClasses = getItemClasses();
		// A position outside the array throws ArrayIndexOutOfBoundsException.
		return fragmentClasses[position];
	}

	@Override
	public Fragment getItem(int position) {
		return Fragment.instantiate(getActivity(), getItemClass(position).getName(), getItemArgs(position));
	}

	public Fragment getCachedFragment(int position) {
		return fragments.get(position);
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		// super may return a fragment the manager already holds instead of calling getItem, so
		// caching here catches both cases.
		Fragment o = (Fragment) super.instantiateItem(container, position);
		fragments.put(position, o);
		return o;
	}

	public Bundle getItemArgs(int position) {
		return null;
	}

	@Override
	public int getCount() {
		return getItemClasses().length;
	}

	/**
	 * Call last: once fragments is null, getCachedFragment and instantiateItem throw
	 * NullPointerException.
	 */
	public void release() {
		if (activityRef != null) {
			activityRef.clear();
			activityRef = null;
		}

		if (fragments != null) {
			fragments.clear();
			fragments = null;
		}
	}

}
