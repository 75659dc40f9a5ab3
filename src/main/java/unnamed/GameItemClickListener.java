/*
 * Click handler for one game item in a GameScrollSelectView: it moves the view's arrow under the
 * tapped item and selects that item's game.
 */
package unnamed;

import android.view.View;

import com.duowan.xgame.module.datacenter.tables.JGameInfo;
import com.duowan.xgame.ui.guild.view.GameScrollSelectView;

public class GameItemClickListener implements View.OnClickListener {

	final GameScrollSelectView view;
	final JGameInfo info;
	
	public GameItemClickListener(GameScrollSelectView view, JGameInfo info) {
		this.view = view;
		this.info = info;
	}

	@Override
	public void onClick(View v) {
		// The arrow target is the item's horizontal center in window coordinates: left edge plus
		// half the width, e.g. 120 + 80/2 = 160.
		int[] location = new int[2];
		v.getLocationInWindow(location);

		GameScrollSelectView.moveArrow(view, location[0] + v.getWidth() / 2);
		GameScrollSelectView.selectGame(view, info.gameid);
	}
}
