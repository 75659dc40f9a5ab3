/*
 * Click handler that submits the guild notice form and then reports a CLICK_CREATE_GUILD_NOTICE
 * event with the current user id. The event is reported on every tap, whatever the submission's
 * outcome.
 */
package unnamed;

import android.view.View;

import com.duowan.xgame.ui.guild.CreateGuildNoticeActivity;

public class CreateGuildNoticeClickListener implements View.OnClickListener {
   final CreateGuildNoticeActivity activity;

   public CreateGuildNoticeClickListener(CreateGuildNoticeActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View view) {
      CreateGuildNoticeActivity.submitNoticeForm(this.activity);
      StatReporter.reportEvent(this.activity, UserSession.getUid(), "CLICK_CREATE_GUILD_NOTICE");
   }
}
