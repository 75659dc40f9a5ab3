/*
 * Handles a click on a dialog by passing the enclosing SendActionRunnable's outer object and its
 * actionTypes to Installer.handleAction.
 */
package unnamed;

import android.content.DialogInterface;

class DialogClickListener implements DialogInterface.OnClickListener {

	final SendActionRunnable outer;

	DialogClickListener(SendActionRunnable outer) {
		this.outer = outer;
	}

	@Override
	public void onClick(DialogInterface dialog, int id) {
		Installer.handleAction(outer.outer, outer.actionTypes);
	}

}
