/*
 * Validates the URL typed into the dialog and saves it for the game. Empty or invalid input shows
 * a toast and returns, leaving the dialog open.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.duowan.xgame.R;
import com.duowan.xgame.ui.guild.view.GuildGameSettingListItem;

public class GameApkUrlConfirmListener implements View.OnClickListener
{

    final GuildGameSettingListItem item;

    public GameApkUrlConfirmListener(GuildGameSettingListItem item)
    {
        this.item = item;
    }

    @Override
    public void onClick(View v)
    {
        String url = GuildGameSettingListItem.getActivity(item).getDialogManager().getCurrentDialog().getInputText();

        if (StringUtil.isEmpty(url))
        {
            ToastUtil.show(R.string.game_url_cannot_be_empty);
            return;
        }
        else
        {
            String s = url.toString();

            if (!s.startsWith("http://") && !s.startsWith("https://"))
            {
                s = "http://" + s;
            }

            // Validation runs after the prefix is added, so a bare host name can pass.
            if (!PathUtils.isValidUrl(s))
            {
                ToastUtil.show(R.string.not_valid_url_string);
                return;
            }

            // hide keyboard
            InputMethodManager inputManager = (InputMethodManager) v.getContext().getSystemService(
                    Context.INPUT_METHOD_SERVICE);
            // The keyboard is hidden only while the input method is active, and before the save
            // request is dispatched.
            if (inputManager.isActive())
            {
                inputManager.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
            }

            // save the url
            GuildGameSettingListItem.dispatchSaveGroupApkUrl(item, GuildGameSettingListItem.getGameInfo(item).gameid, s);
        }
    }
}
