/*
 * Click listener for the title bar's right button that opens the fragment's more-options popup.
 */
package unnamed;

import android.view.View;

class MainGuildMoreClickListener implements View.OnClickListener {
	final MainGuildFragment mainFragment;

	MainGuildMoreClickListener(MainGuildFragment mainFragment) {
		this.mainFragment = mainFragment;
	}

	@Override
	public void onClick(View v) {
		mainFragment.showMorePop();
	}
}
