/*
 * Pager adapter whose pages are built from classes; index 0 is the not-logged-in page and index 1
 * the logged-in page, matching the positions MainUserFragment selects.
 */
package unnamed;

import android.support.v4.app.Fragment;

class MainUserPagerAdapter extends FragmentClassPagerAdapter {
    final MainUserFragment owner;

    MainUserPagerAdapter(MainUserFragment owner, Fragment parent) {
        super(parent);
        this.owner = owner;
    }

    @Override
    public Class<?>[] getItemClasses() {
        return new Class<?>[] { UserNoLoginFragment.class, UserLoginFragment.class };
    }

}
