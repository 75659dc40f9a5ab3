/*
 * Updates the recommended-games title in the guild game settings header when a game search reply
 * arrives. An empty search result list gives the empty-result text, and any other size gives the
 * results-below text. A timeout only shows a toast and leaves the title unchanged.
 */
package unnamed;

import com.duowan.xgame.R;
import com.duowan.xgame.ui.guild.GuildGameSettingActivity;

class GuildGameSearchCallback implements ProtoRequest.ResponseCallback {
   final GuildRecommendGameListAdapter adapter;

   GuildGameSearchCallback(GuildRecommendGameListAdapter adapter) {
      this.adapter = adapter;
   }

   @Override
   public void onRespond(Response response) {
      int count = ModuleKeys.searchService.getModule(SearchLists.class).gameSearchList.size();
      String title;
      if(count == 0) {
         title = this.adapter.activity.getString(R.string.search_game_result_empty);
      } else {
         title = this.adapter.activity.getString(R.string.search_game_result_below);
      }

      GuildGameSettingActivity.getGuildGameSettingHeader(this.adapter.activity).updateRecommendGameTitle(title);
   }

   @Override
   public void onTimeOut(Response response) {
      ToastUtils.showStringResource(R.string.time_out);
   }
}
