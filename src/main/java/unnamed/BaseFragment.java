package unnamed;

import android.support.v4.app.Fragment;

/**
 * Root of the app's fragments.
 */
public abstract class BaseFragment extends Fragment {
}
