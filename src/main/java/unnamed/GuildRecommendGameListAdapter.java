/*
 * Endless-loading list of games for the guild game settings screen, binding each row to its
 * JGameInfo with the activity's game click listener. onRefresh loads more games from one of two
 * sources, chosen by the activity's search mode.
 */
package unnamed;

import android.view.View;

import com.duowan.xgame.R;
import com.duowan.xgame.module.datacenter.tables.JGameInfo;
import com.duowan.xgame.ui.guild.GuildGameSettingActivity;
import com.duowan.xgame.ui.guild.view.GuildRecommendGameListItem;

public class GuildRecommendGameListAdapter extends EndlessLoadingAdapter<JGameInfo> {
   final GuildGameSettingActivity activity;

   public GuildRecommendGameListAdapter(GuildGameSettingActivity activity, Class... itemClasses) {
      super(itemClasses);
      this.activity = activity;
   }

   @Override
   public void bindItemView(View view, int position) {
      ((GuildRecommendGameListItem)view).update((JGameInfo)this.getItem(position), GuildGameSettingActivity.getGameItemClickListener(this.activity));
   }

   @Override
   public void onRefresh() {
      // Outside search mode, the title is reset to the recommended-games text and
      // searchMoreOurGames is called with a null callback. In search mode, the trimmed search text
      // is the keyword, and GuildGameSearchCallback later sets the title from the result count.
      if(!GuildGameSettingActivity.isSearchMode(this.activity)) {
         GuildGameSettingActivity.getGuildGameSettingHeader(this.activity).updateRecommendGameTitle(this.activity.getString(R.string.recommend_games));
         AppServiceNames.game.getModule(GameService.class).searchMoreOurGames(null);
      } else {
         String keyword = GuildGameSettingActivity.getSearchText(this.activity).getText().toString().trim();
         AppServiceNames.search.getModule(SearchActions.class).loadMoreGames(keyword, new GuildGameSearchCallback(this));
      }

   }
}
