/*
 * Posted by DoHandler to run requestPageData on the handler's bridge with the script's key.
 */
package unnamed;

class RequestPageTask implements Runnable {

	final JsBridge.DoHandler handler;
	final String key;
	
	RequestPageTask(JsBridge.DoHandler handler, String key) {
		this.handler = handler;
		this.key = key;
	}

	@Override
	public void run() {
		handler.bridge.requestPageData(key);
	}

}
