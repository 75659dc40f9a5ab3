/*
 * Reports the bind item's input to the item after each edit. Only the final text is used, so the
 * before and during hooks do nothing.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.duowan.xgame.ui.guild.view.GuildGroupBindItem;

public class GroupBindTextWatcher implements TextWatcher
{

    final GuildGroupBindItem item;

    public GroupBindTextWatcher(GuildGroupBindItem item)
    {
        this.item = item;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count)
    {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after)
    {

    }

    @Override
    public void afterTextChanged(Editable s)
    {
        // The text is trimmed first, so " 123 " and "123" reach the item as the same value.
        GuildGroupBindItem.dispatchInputChanged(item, s.toString().trim());
    }
}
