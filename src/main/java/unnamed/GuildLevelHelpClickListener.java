/*
 * Opens the in-app web browser on the guild level help page, whose address UrlBuilder builds from
 * a relative page path.
 */
package unnamed;

import android.view.View;

import com.duowan.xgame.ui.browser.WebBrowserActivity;
import com.duowan.xgame.ui.guild.GuildLevelActivity;

public class GuildLevelHelpClickListener implements View.OnClickListener {

	final GuildLevelActivity activity;

	public GuildLevelHelpClickListener(GuildLevelActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		WebBrowserActivity.goWebBrowser(activity, UrlBuilder.buildUrl("app/star.html"));
	}
}
