/*
 * Reacts only to low-memory reports, dropping the image loader's in-memory cache and logging that
 * it did; configuration changes do nothing.
 */
package unnamed;

import android.content.ComponentCallbacks;
import android.content.res.Configuration;

import com.duowan.xgame.XgameApp;
import com.nostra13.universalimageloader.core.ImageLoader;

public class LowMemoryCacheClearer implements ComponentCallbacks
{
    final XgameApp app;
	public LowMemoryCacheClearer(XgameApp app)
    {
        this.app = app;
    }

    @Override
    public void onConfigurationChanged(Configuration configuration)
    {
    }

    @Override
    public void onLowMemory()
    {
        // Only the memory cache is cleared; the disc cache configured at startup keeps its files.
        ImageLoader.getInstance().getMemoryCache().clear();
        Logger.info(this, "onLowMemory: clear the image memory cache");
    }

}
