/*
 * Handles a click on the discount link by opening the in-app web browser on the discount page
 * path, which UrlBuilder turns into a full URL; the activity serves as the launching context.
 */
package unnamed;

import android.view.View;

import com.duowan.xgame.ui.browser.WebBrowserActivity;
import com.duowan.xgame.ui.game.GamePreferentialActivity;

public class DiscountLinkClickListener implements View.OnClickListener {

    final GamePreferentialActivity activity;

    public DiscountLinkClickListener(GamePreferentialActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        WebBrowserActivity.goWebBrowser(activity, UrlBuilder.buildUrl("app/discount.html"));
    }
}
