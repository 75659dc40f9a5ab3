/*
 * Shows the text the page script sent through showMessage as a toast when run.
 */
package unnamed;

class ShowMessageTask implements Runnable {

	final JsBridge.ShowMessageHandler handler;
	final String message;
	
	ShowMessageTask(JsBridge.ShowMessageHandler handler, String message) {
		this.handler = handler;
		this.message = message;
	}

	@Override
	public void run() {
		// toast message
		ToastUtil.showToast(message);
	}

}
