/*
 * Pager adapter for GameInfoActivity's tabs: the fragment classes and title string ids come from
 * the activity's static arrays, and each page gets a Bundle holding the activity's game id under
 * game_id, which the tab fragments read in onCreate.
 */
package unnamed;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.duowan.xgame.ui.game.GameInfoActivity;

public class GameInfoPagerAdapter extends FragmentClassPagerAdapter {

    final GameInfoActivity activity;

    public GameInfoPagerAdapter(GameInfoActivity activity, FragmentActivity fa) {
        super(fa);
        this.activity = activity;
    }

    @Override
    public Class<?>[] getItemClasses() {
        return GameInfoActivity.getFragmentClasses();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // position indexes the titles array, so it needs at least as many entries as there are
        // fragment classes.
        return activity.getString(GameInfoActivity.getFragmentTitles()[position]);
    }

    @Override
    public Bundle getItemArgs(final int position) {
        final Bundle args = new Bundle();
        args.putInt("game_id", GameInfoActivity.getGameId(activity));
        return args;
    }
}
