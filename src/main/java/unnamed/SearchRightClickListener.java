package unnamed;

import android.view.View;

import com.duowan.xgame.ui.guild.GuildMemberManageActivity;

/**
 * The title bar's right button: searches the keyword typed in the search field.
 */
public class SearchRightClickListener implements View.OnClickListener {
    final GuildMemberManageActivity activity;

    public SearchRightClickListener(GuildMemberManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        SearchEditorActionListener.search(activity);
    }
}
