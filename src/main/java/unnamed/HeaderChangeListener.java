package unnamed;

import com.duowan.xgame.ui.guild.GuildMemberManageActivity;

/**
 * Redraws the manager grids of the header when the list binds it again.
 */
public class HeaderChangeListener implements HeaderFooterAdapter.HeaderFooterListener {
    final GuildMemberManageActivity activity;

    public HeaderChangeListener(GuildMemberManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onHeaderChanged(int index) {
        GuildMemberManageActivity.getHeader(activity).notifyDataSetChanged();
    }

    @Override
    public void onFooterChanged(int index) {
    }
}
