/*
 * Receives the result of uploading a new guild logo: a failure shows a toast and hides the loading
 * dialog, while a success builds the image URL from domain and key and sends a GroupInfo with just
 * the gid and logo URL set to the group service.
 */
package unnamed;

import com.duowan.xgame.R;
import com.duowan.xgame.ui.guild.GuildManagerActivity;

import protocol.GroupInfo;

public class GuildManagerUploadLogoCallback implements MediaCallbacks.SnapshotCallback {

	final GuildManagerActivity activity;

	public GuildManagerUploadLogoCallback(GuildManagerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(boolean success, String imageKey, String domain) {
		if (!success) {
			ToastUtils.showStringResource(R.string.upload_image_fail);
			activity.getDialogManager().hideLoading();
		} else {
			String url = MediaApi.buildUrl(domain, imageKey);

			GroupInfo g = GroupInfo.newBuilder().gid(GuildManagerActivity.accessGid(activity)).logoUrl(url)
					.build();
			AppServiceNames.group.get(GroupService.class).updateGroup(g, new GuildLogoUploadCallback(this, url));
		}
	}
}
