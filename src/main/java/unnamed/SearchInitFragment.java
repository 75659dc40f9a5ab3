/*
 * Start page fragment for search that inflates the fragment_search_init layout and adds nothing
 * further once its view is created.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;

import com.duowan.xgame.R;

public class SearchInitFragment extends FocusAwareFragment {
	private View view;

	@Override
	public View getContentView() {
		view = LayoutInflater.from(getActivity()).inflate(
				R.layout.fragment_search_init, null);
		return view;
	}

	@Override
	public void onFragmentViewCreated() {
	}
}
