/*
 * Handles the download button of a game: it reads the game's locally stored status and, by status
 * code, starts a download, reports that one is pending, cancels the running one or launches the
 * game. Stat events are logged under names that depend on the view's category.
 */
package unnamed;

import android.view.View;

import com.duowan.xgame.R;
import com.duowan.xgame.module.datacenter.tables.JLocalGameInfo;
import com.duowan.xgame.ui.game.view.GameDownloadControlView;

public class DownloadButtonClickListener implements View.OnClickListener {

    final GameDownloadControlView view;

    public DownloadButtonClickListener(GameDownloadControlView view) {
        super();
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        // With no game bound to the view the click does nothing.
        if (GameDownloadControlView.getInfo(view) == null) {
            return;
        }
        // The status is read from the local table at click time, not taken from what the button
        // last showed.
        final JLocalGameInfo localGameInfo = JLocalGameInfo.info(GameDownloadControlView.getInfo(view).gameid);
        // Status codes other than 0 to 4 match no case, so the click then does nothing.
        switch (localGameInfo.status) {
            case 0:
            case 3:
                // The category only picks the stat event; a category other than 0, 1 or 2 reports
                // nothing but the download still starts.
                if (GameDownloadControlView.getCategory(view) == 0) {
                    StatReporter.report("download_game");
                } else if (GameDownloadControlView.getCategory(view) == 2) {
                    StatReporter.report("download_game_in_game_info");
                } else if (GameDownloadControlView.getCategory(view) == 1) {
                    StatReporter.report("GUILD_GAME_CLICK_DOWNLOAD");
                }
                long ret = AppContext.game.get(GameService.class).startGameDownload(GameDownloadControlView.getInfo(view).gameid, null);
                // The result picks the toast: -1 and -5 give their error messages, a positive
                // value gives the started message, and zero or any other negative value shows
                // nothing.
                if (ret == -1L) {
                    ToastUtil.showStringResource(R.string.game_download_task_full);
                } else if (ret == -5L) {
                    ToastUtil.showStringResource(R.string.game_download_manager_disabled);
                } else if (ret > 0){
                    ToastUtil.showStringResource(R.string.game_start_download);
                }
                break;
            case 1:
                ToastUtil.showStringResource(R.string.game_pending_download_please_wait);
                break;
            case 2:
                AppContext.game.get(GameService.class).cancelGameDownload(GameDownloadControlView.getInfo(view).gameid);
                break;
            case 4:
                // At launch, category 1 reports no event, unlike at download.
                if (GameDownloadControlView.getCategory(view) == 0) {
                    StatReporter.report("start_game");
                } else if (GameDownloadControlView.getCategory(view) == 2) {
                    StatReporter.report("start_game_in_game_info");
                }
                AppContext.game.get(GameService.class).launchGame(GameDownloadControlView.getInfo(view).gameid);
                break;
        }
    }
}
