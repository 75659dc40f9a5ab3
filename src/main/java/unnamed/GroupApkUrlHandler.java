/*
 * Wraps a response callback for a request that changes a guild group's APK link: after the wrapped
 * callback runs, a successful result stores apkUrl on the cached JGameGuildInfo, and a failed one
 * is passed to ErrorReporter3.
 */
package unnamed;

import com.duowan.xgame.module.datacenter.tables.JGameGuildInfo;

class GroupApkUrlHandler extends NetRequests.CallbackAdapter {

    final GameManager owner;
    final long guildId;
    final int groupType;
    final String apkUrl;

    GroupApkUrlHandler(GameManager owner, NetRequests.ResponseCallback callback, long guildId, int groupType, String apkUrl) {
        super(callback);
        this.owner = owner;
        this.guildId = guildId;
        this.groupType = groupType;
        this.apkUrl = apkUrl;
    }

    @Override
    public void onRespond(Response response) {
        // The wrapped callback sees the response before the stored URL changes.
        super.onRespond(response);
        if(response.body().result.success) {
            JGameGuildInfo gameInfo = JGameGuildInfo.info(guildId, groupType);
            gameInfo.setValue("groupApkUrl", apkUrl);
        }
        else {
            ErrorReporter3.report(this, response.body().result);
        }
    }
}
