/*
 * Builds share content for a game gift and opens the share dialog, with a ShareResultListener
 * reporting the outcome. The title comes from the gift's name. The text and description come from
 * the name of the gift's game, and the image from that game's icon. The link is built from the
 * gift id. ShareResultListener calls back into showNotInstalledToast when the chosen app is
 * missing.
 */
package unnamed;

import android.content.Context;

import com.duowan.xgame.R;
import com.duowan.xgame.module.datacenter.tables.JGameGiftInfo;
import com.duowan.xgame.module.datacenter.tables.JGameInfo;
import com.duowan.xgame.module.share.ShareModuleData;

public class ShowShareHelper {
    private static boolean inGettingBroadcastTimes;

    /**
     * Starts from the not-installed text and appends a platform name string for codes 3 and 4, for
     * 5, and for 6 and 7; any other code shows the bare text.
     */
    static void showNotInstalledToast(int xgPlatform) {
        String info = EventCenter.context.getString(R.string.not_install_yet);
        switch (xgPlatform) {
            case 3:
            case 4:
                info += EventCenter.context.getString(R.string.wechat);
                break;
            case 5:
                info += EventCenter.context.getString(R.string.weibo);
                break;
            case 6:
            case 7:
                info += EventCenter.context.getString(R.string.qq);
                break;
            default:
                break;
        }
        ToastUtil.showText(info);

    }

    public static void setInGettingBroadcastTimes(boolean inGettingBroadcastTimes) {
        ShowShareHelper.inGettingBroadcastTimes = inGettingBroadcastTimes;
    }

    public static void shareGift(Context context, long giftId) {
        // Every field of the content is looked up from the gift and game tables at the moment the
        // dialog is requested.
        ShareModuleData.ShareContent sContent = buildShareData(context, giftId);
        ShareHelper.showShareDialog(context, sContent, new ShareResultListener());
    }

    private static ShareModuleData.ShareContent buildShareData(Context context, long giftId) {
        ShareModuleData.ShareContent sContent = new ShareModuleData.ShareContent();
        sContent.title = getGiftName(context, giftId);
        sContent.content = getShareContent(context, giftId);
        sContent.description = getShareDescription(context, giftId);
        sContent.image_remote = getGameIcon(giftId);
        // The same icon string fills both the remote and the local image fields.
        sContent.image_local = getGameIcon(giftId);
        // The gift id is appended to the built URL, so gift 42 ends the link with id=42.
        sContent.url = UrlBuilder.buildUrl("app/share.html?id=") + giftId;
        return sContent;
    }

    private static String getGameIcon(long giftId) {
        // The long game id is cast to int for this lookup, so a value above Integer.MAX_VALUE
        // would wrap to a different id.
        return JGameInfo.info((int) (long) JGameGiftInfo.info(giftId).gameId).icon;
    }

    private static String getGiftName(Context context, long giftId) {
        return JGameGiftInfo.info(giftId).name;
    }

    private static String getShareDescription(Context context, long giftId) {
        String gameName = JGameInfo.info(JGameGiftInfo.info(giftId).gameId).name;
        String descriptionString;
        // When PathUtils.isEmpty does not report the game name empty, the name fills the
        // show_share_description format; otherwise the fixed show_share_content_mine text is used.
        if (!PathUtils.isEmpty(gameName))
            descriptionString = String.format(context.getResources().getString(R.string.show_share_description), gameName);
        else
            descriptionString = context.getResources().getString(R.string.show_share_content_mine);
        return descriptionString;
    }

    private static String getShareContent(Context context, long giftId) {
        // Produces the same text as the description, from the same format string and fallback.
        String gameName = JGameInfo.info(JGameGiftInfo.info(giftId).gameId).name;
        String contentString;
        if (!PathUtils.isEmpty(gameName))
            contentString = String.format(context.getResources().getString(R.string.show_share_description), gameName);
        else
            contentString = context.getResources().getString(R.string.show_share_content_mine);
        return contentString;
    }
}
