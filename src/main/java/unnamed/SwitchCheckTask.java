/*
 * Deferred call setting the switch button's checked state to the value captured at construction.
 */
package unnamed;

import com.duowan.xgame.ui.base.view.SwitchButton;

public class SwitchCheckTask implements Runnable {

	final SwitchButton button;
	final boolean checked;

	public SwitchCheckTask(SwitchButton button, boolean checked) {
		this.button = button;
		this.checked = checked;
	}

	@Override
	public void run() {
		button.setChecked(checked);
	}

}
