/*
 * Closes the more-menu popup, then starts the QR code capture activity from the popup's context.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.duowan.xgame.ui.guild.view.MainGuildMorePop;
import com.duowan.xgame.ui.qrcode.CaptureActivity;

public class MoreMenuScanListener implements View.OnClickListener
{

    final MainGuildMorePop popup;

    public MoreMenuScanListener(MainGuildMorePop popup)
    {
        this.popup = popup;
    }

    @Override
    public void onClick(View v)
    {
        popup.dismiss();
        // The context is cast to Activity, so the popup must be created from an activity.
        ActivityStarter.startActivity(ActivityStarter.StartRequest.create((Activity) MainGuildMorePop.contextOf(popup), CaptureActivity.class));
    }
}
