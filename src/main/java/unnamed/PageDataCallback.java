/*
 * Handles the page-data response for one key: stores its param in the bridge's extraData and posts
 * OpenUrlTask when a URL is present.
 */
package unnamed;

import protocol.PageDataExchangeRes;

class PageDataCallback implements NetTask.Callback {

	final String key;
	final JsBridge owner;
	
	PageDataCallback(JsBridge bridge, String key) {
		owner = bridge;
		this.key = key;
	}

	/**
	 * A timeout changes nothing, so a get for the key finds no new data.
	 */
	@Override
	public void onTimeOut(ProtocolResponse response) {
	}

	@Override
	public void onRespond(ProtocolResponse response) {
		PageDataExchangeRes res = response.body().pageDataExchangeRes;
		if (res != null) {
			if (res.param != null) {
				owner.extraData.put(key, res.param);
			}
			if (res.url != null) {
				TaskDispatcher.get().post(1, new OpenUrlTask(this, res));
			}
		}
	}

}
