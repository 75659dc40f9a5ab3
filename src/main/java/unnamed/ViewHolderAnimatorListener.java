/*
 * Listens to one RecyclerView item's move animation for ViewAdapter. A start is reported to the
 * adapter, and a cancel puts the view's translation back to zero on each axis that moved. The end
 * detaches this listener, reports the move finished, drops the holder from the adapter's
 * moveAnimations, then calls dispatchFinishedWhenDone.
 */
package unnamed;

import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPropertyAnimatorCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

class ViewHolderAnimatorListener extends ViewAdapter.AnimatorListenerBase
{

    final ViewAdapter adapter;
    final RecyclerView.ViewHolder holder;
    final int deltaX;
    final int deltaY;
    final ViewPropertyAnimatorCompat animator;

    ViewHolderAnimatorListener(ViewAdapter adapter, RecyclerView.ViewHolder holder, int deltaX, int deltaY, ViewPropertyAnimatorCompat animator)
    {
        this.adapter = adapter;
        this.holder = holder;
        this.deltaX = deltaX;
        this.deltaY = deltaY;
        this.animator = animator;
    }

    @Override
    public void onAnimationStart(View view)
    {
        adapter.dispatchMoveStarting(holder);
    }

    @Override
    public void onAnimationCancel(View view)
    {
        // Only axes with a nonzero delta are reset, e.g. deltaX 40 with deltaY 0 resets X only.
        if(deltaX != 0)
        {
            ViewCompat.setTranslationX(view, 0.0F);
        }
        if(deltaY != 0)
        {
            ViewCompat.setTranslationY(view, 0.0F);
        }
    }

    @Override
    public void onAnimationEnd(View view)
    {
        // Cleared first so that this animator, if started again later, no longer calls back into
        // this listener.
        animator.setListener(null);
        adapter.dispatchMoveFinished(holder);
        // Removed before dispatchFinishedWhenDone so that call no longer finds this holder in
        // moveAnimations.
        adapter.moveAnimations.remove(holder);
        adapter.dispatchFinishedWhenDone();
    }
}
