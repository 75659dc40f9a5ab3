/*
 * Runnable that applies the login-based start page again (1 for a nonzero, non-guest uid, else 0)
 * to the owner's pager and requests a relayout.
 */
package unnamed;

class PagerInitPositionUpdater implements Runnable {
    final MainUserFragment owner;

    PagerInitPositionUpdater(MainUserFragment owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.viewPager.setInitPosition(
                UserSession.getUid() != 0 && !UserSession.isGuestUid(UserSession.getUid()) ? 1 : 0);
        owner.viewPager.requestLayout();
    }
}
