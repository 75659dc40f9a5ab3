/*
 * Tracks one RecyclerView item's add (fade-in) animation for its adapter. On start it reports the
 * add as starting, and on cancel it restores full opacity. On end it detaches itself, reports the
 * add as finished, drops the holder from the adapter's addAnimations and calls
 * dispatchFinishedWhenDone.
 */
package unnamed;

import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPropertyAnimatorCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 列表项淡入动画的监听器
 */
class RecyclerAnimatorListener extends ViewAdapter.AnimatorListenerBase
{
    final RecyclerView.ViewHolder viewHolder;
    final ViewPropertyAnimatorCompat animator;
    final ViewAdapter adapter;

    RecyclerAnimatorListener(final ViewAdapter adapter, final RecyclerView.ViewHolder holder, final ViewPropertyAnimatorCompat animation)
    {
        this.adapter = adapter;
        this.viewHolder = holder;
        this.animator = animation;
    }

    @Override
    public void onAnimationStart(View view)
    {
        this.adapter.dispatchAddStarting(viewHolder);
    }

    @Override
    public void onAnimationCancel(View view)
    {
        // A fade interrupted midway would otherwise leave the view partly transparent.
        ViewCompat.setAlpha(view, 1);
    }

    @Override
    public void onAnimationEnd(View view)
    {
        // The animator belongs to the view and is reused, so the listener is cleared first to keep
        // later animations on the same view from calling back here.
        animator.setListener(null);
        adapter.dispatchAddFinished(viewHolder);
        adapter.addAnimations.remove(viewHolder);
        adapter.dispatchFinishedWhenDone();
    }
}
