/*
 * Dialog button listener that passes the runnable's outer object and its secondaryActionTypes to
 * Installer.handleSecondaryAction; the clicked button index is ignored.
 */
package unnamed;

import android.content.DialogInterface;

class SecondaryActionClickListener implements DialogInterface.OnClickListener {

  final SendActionRunnable outer;

  SecondaryActionClickListener(SendActionRunnable outer) {
    this.outer = outer;
  }

  @Override
  public void onClick(DialogInterface dialogInterface, int i) {
    Installer.handleSecondaryAction(this.outer.outer, this.outer.secondaryActionTypes);
  }
}
