/*
 * Scroll listener that selects whichever game sits under a fixed anchor while the strip scrolls
 * horizontally.
 */
package unnamed;

import com.duowan.xgame.ui.guild.view.GHorizontalScrollView;
import com.duowan.xgame.ui.guild.view.GameScrollSelectView;

public class GameScrollListener implements GHorizontalScrollView.OnScrollChangedListener {
	final GameScrollSelectView view;
	public GameScrollListener(GameScrollSelectView view) {
		this.view = view;
	}

	@Override
	public void onScrollChanged(int l, int t, int oldl, int oldt) {

		// mod is the anchor's offset inside one item cell; a game is selected only when that
		// offset lies between 9dp and 64dp, so positions near a cell border change nothing.
		int mod = (view.mAuthor + l) % view.mItemWith;
		if (null != view.mGames) {
			if (mod > DensityUtil.dip2px(view.getContext(), 9.0F)
					&& (mod < DensityUtil.dip2px(view.getContext(), 64.0F))) {
				// Example: mAuthor 200, padding 20, l 300, mItemWith 100 gives (200 - 20 - 1 +
				// 300) / 100 = 4; the index is then capped at the last game.
				int index = (view.mAuthor - view.mScrollView.getPaddingLeft()
						- 1 + l)
						/ view.mItemWith;
				index = Math.min(index, view.mGames.size() - 1);
				GameScrollSelectView.selectGame(view, view.mGames.get(index).gameid);
			}
		}
	}
}
