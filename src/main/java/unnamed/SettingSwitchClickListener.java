/*
 * Click listener that toggles the owning SettingSwitchButton by setting it to the opposite of its
 * current checked state.
 */
package unnamed;

import android.view.View;

import com.duowan.xgame.ui.setting.view.SettingSwitchButton;

public class SettingSwitchClickListener implements View.OnClickListener {
    final SettingSwitchButton button;

    public SettingSwitchClickListener(SettingSwitchButton button) {
        this.button = button;
    }

    @Override
    public void onClick(View v) {
        button.setChecked(!SettingSwitchButton.getCheckedState(button));
    }
}
