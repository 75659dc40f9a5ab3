/*
 * Inflates the guild search start page and places a SearchGuildInitHeader inside its fsgi_frame
 * container.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.duowan.xgame.R;
import com.duowan.xgame.ui.search.view.SearchGuildInitHeader;

public class SearchGuildInitFragment extends FocusAwareFragment {
	private View view;
	private FrameLayout headerContainer;

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
	}

	@Override
	public View getContentView() {
		view = LayoutInflater.from(getActivity()).inflate(
				R.layout.fragment_search_guild_init, null);
		headerContainer = (FrameLayout) view.findViewById(R.id.fsgi_frame);
		return view;
	}

	@Override
	public void onFragmentViewCreated() {
		// headerContainer is set in getContentView, which must run first or this line fails on
		// null.
		headerContainer.addView(new SearchGuildInitHeader(getActivity()));
	}
}
