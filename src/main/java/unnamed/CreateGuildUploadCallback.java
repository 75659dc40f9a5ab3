/*
 * Second step of guild creation, run when the logo snapshot upload finishes. A failed upload shows
 * a toast and dismisses the progress dialog. A successful one builds the logo URL from the upload
 * path and key, then sends a Group_Guild create-group request with the stored name, intro and
 * extra text. That request's reply goes to a CreateGuildRequestCallback, which dismisses the
 * dialog then.
 */
package unnamed;

import com.duowan.xgame.R;
import com.duowan.xgame.ui.guild.CreateGuildActivity;

import protocol.GroupType;

public class CreateGuildUploadCallback implements MediaCallbacks.SnapshotCallback {
   final CreateGuildActivity activity;
   final String guildName;
   final String guildIntro;
   final String guildExtra;

   public CreateGuildUploadCallback(CreateGuildActivity activity, String guildName, String guildIntro, String guildExtra) {
      this.activity = activity;
      this.guildName = guildName;
      this.guildIntro = guildIntro;
      this.guildExtra = guildExtra;
   }

   @Override
   public void onResult(boolean success, String uploadKey, String uploadPath) {
      if(!success) {
         ToastUtils.showStringResource(R.string.upload_image_fail);
         this.activity.getDialogManager().dismissDialog();
      } else {
         String logoUrl = MediaApi.buildUrl(uploadPath, uploadKey);
         AppServiceNames.group.getModule(GroupService.class).createGroup(this.guildName, this.guildIntro, logoUrl, GroupType.Group_Guild, this.guildExtra, new CreateGuildRequestCallback(this));
      }

   }
}
