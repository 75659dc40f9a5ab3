/*
 * Runnable that selects the first game in the scroll view and points the arrow at the center of
 * the first child in the layout.
 */
package unnamed;

import android.view.View;

import com.duowan.xgame.ui.guild.view.GameScrollSelectView;

public class GameScrollInitTask implements Runnable {

	final GameScrollSelectView view;
	public GameScrollInitTask(GameScrollSelectView view) {
		this.view = view;
	}

	@Override
	public void run() {
		// With no games there is nothing to select and no child at index 0 to measure, so nothing
		// is done.
		if (!view.mGames.isEmpty()) {
			GameScrollSelectView.selectGame(view, view.mGames.get(0).gameid);
			View localView = view.mLinearLayout.getChildAt(0);
			int[] location = new int[2];
			localView.getLocationInWindow(location);

			GameScrollSelectView.moveArrow(view, location[0] + localView.getWidth() / 2);
		}

	}
}
