/*
 * Click handler that opens the in-app web browser on the page built from the relative path
 * app/active.html, with the guild creation activity as the launching context.
 */
package unnamed;

import android.view.View;

import com.duowan.xgame.ui.browser.WebBrowserActivity;
import com.duowan.xgame.ui.guild.CreateGuildActivity;

public class CreateGuildActiveWebListener implements View.OnClickListener {
   final CreateGuildActivity activity;

   public CreateGuildActiveWebListener(CreateGuildActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View view) {
      WebBrowserActivity.goWebBrowser(this.activity, UrlBuilder.buildUrl("app/active.html"));
   }
}
