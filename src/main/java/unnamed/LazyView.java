package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewStub;

/**
 * A view of a layout found by its id the first time it is asked for, so it can be declared
 * before the layout is set. A ViewStub found under the id is inflated then, and the inflated
 * view is what the holder gives from that on.
 */
public class LazyView<T extends View> {
    private final Activity activity;
    private final View root;
    private final int id;
    private final boolean optional;
    private T view;

    public LazyView(Activity activity, int id) {
        this(activity, id, false);
    }

    /**
     * An optional view may be missing from the layout; then get gives null without a complaint.
     */
    public LazyView(Activity activity, int id, boolean optional) {
        this.activity = activity;
        this.root = null;
        this.id = id;
        this.optional = optional;
    }

    public LazyView(View root, int id) {
        this.activity = null;
        this.root = root;
        this.id = id;
        this.optional = false;
    }

    @SuppressWarnings("unchecked")
    public T get() {
        if (view == null) {
            View found = activity != null ? activity.findViewById(id) : root.findViewById(id);
            if (found instanceof ViewStub) {
                found = ((ViewStub) found).inflate();
            }
            if (found == null && !optional) {
                Logger.error(this, "no view with id 0x%x in the layout", id);
            }
            view = (T) found;
        }
        return view;
    }

    public T getView() {
        return get();
    }

    public boolean isInflated() {
        return view != null;
    }

    public boolean isInitialized() {
        return view != null;
    }

    public void setVisibility(int visibility) {
        get().setVisibility(visibility);
    }

    public void setOnClickListener(View.OnClickListener listener) {
        get().setOnClickListener(listener);
    }
}
