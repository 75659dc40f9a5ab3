/*
 * Forwards the game picked in the scrolling game selector to GamePreferentialActivity.switchGame,
 * so the activity moves to that game id.
 */
package unnamed;

import com.duowan.xgame.ui.game.GamePreferentialActivity;
import com.duowan.xgame.ui.guild.view.GameScrollSelectView;

public class GamePreferentialScrollListener implements GameScrollSelectView.OnGameSelectListener {

    final GamePreferentialActivity activity;

    public GamePreferentialScrollListener(GamePreferentialActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onGameChange(int gameId) {
        GamePreferentialActivity.switchGame(activity, gameId);
    }
}
