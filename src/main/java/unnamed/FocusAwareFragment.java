/*
 * Fragment whose view starts as an empty FrameLayout and gets its real content only on the first
 * onGetFocus. That first call also runs onFragmentViewCreated once. Focus, loss and refocus events
 * are forwarded to the view pager with its current item. getViewPager returns null by default, so
 * nothing is forwarded unless a subclass overrides it. onCreateView must run before onGetFocus,
 * because content is added to the frame that onCreateView creates.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.duowan.xgame.ui.base.view.GFragmentViewPager;

public abstract class FocusAwareFragment extends BaseFragment {

    private FrameLayout contentFrame;
    /**
     * Set on the first onGetFocus and never cleared, so later focus calls add no content again,
     * even after the view is destroyed and recreated.
     */
    private boolean contentAdded = false;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        if (contentFrame == null) {
            contentFrame = new FrameLayout(getActivity());
        }
        return contentFrame;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // delay to add content.
    }

    /**
     * Adds the content view the first time the fragment gets focus.
     */
    public void onGetFocus() {
        if (DebugConfig.enabled) {
            Logger.log(this, "GFragment: onGetFocus");
        }

        if (!contentAdded) {
            contentAdded = true;
            // add content view.
            if (getContentView() != null) {
                // getContentView is called twice here. A null result skips adding a view, but
                // onFragmentViewCreated still runs.
                contentFrame.addView(getContentView(), FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT);
            }
            onFragmentViewCreated();
        }
        GFragmentViewPager pager = getViewPager();
        if (pager != null) {
            pager.onFragmentGetFocus(pager.getCurrentItem());
        }
    }

    public void onLoseFocus() {
        if (DebugConfig.enabled) {
            Logger.log(this, "GFragment: onLoseFocus");
        }
        GFragmentViewPager pager = getViewPager();
        if (pager != null) {
            pager.onFragmentLoseFocus(pager.getCurrentItem());
        }
    }

    public void onReFocus() {
        if (DebugConfig.enabled) {
            Logger.log(this, "GFragment: onRefocus");
        }
        GFragmentViewPager pager = getViewPager();
        if (pager != null) {
            pager.onFragmentReFocus(pager.getCurrentItem());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (contentFrame != null) {
            // The frame is kept for the next onCreateView, so it is detached from its old parent
            // to be attachable again.
            ViewGroup parent = (ViewGroup) contentFrame.getParent();
            if (parent != null) {
                parent.removeView(contentFrame);
            }
        }
    }

    public abstract void onFragmentViewCreated();

    public abstract View getContentView();

    public GFragmentViewPager getViewPager() {
        return null;
    }

}
