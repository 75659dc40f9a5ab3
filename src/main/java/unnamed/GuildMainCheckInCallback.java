/*
 * Handles the check-in list reply for the guild main header. Replies go to the header's own
 * handler, and timeouts switch the check-in views.
 */
package unnamed;

import android.view.View;

import com.duowan.xgame.R;
import com.duowan.xgame.ui.guild.view.GuildMainHeader;

public class GuildMainCheckInCallback implements ProtocolClient.Callback
{

    final GuildMainHeader header;

    public GuildMainCheckInCallback(GuildMainHeader header)
    {
        this.header = header;
    }

    @Override
    public void onRespond(ProtocolResponse response)
    {
        header.onCheckInList(response);
    }

    @Override
    public void onTimeOut(ProtocolResponse response)
    {
        // On timeout the no-sign view is shown and the arrow is hidden. INVISIBLE keeps the
        // arrow's layout space.
        header.findViewById(R.id.hgif_no_sigh).setVisibility(View.VISIBLE);
        header.findViewById(R.id.hgif_sign_arrow).setVisibility(View.INVISIBLE);
    }
}
