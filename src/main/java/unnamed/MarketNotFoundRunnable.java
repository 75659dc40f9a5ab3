/*
 * Shows the market-not-found string toast after ActivityStarter.openMarket finds no store app.
 */
package unnamed;

import com.duowan.xgame.R;

final class MarketNotFoundRunnable implements Runnable {

    @Override
    public void run() {
        ToastUtils.showStringResource(R.string.market_not_found);
    }
}
