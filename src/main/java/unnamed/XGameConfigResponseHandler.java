/*
 * Handles the text reply of the config request. On success the body goes to
 * AppSettings.parseConfig. A parse exception or an HTTP failure is logged together with the body,
 * so neither one reaches the caller.
 */
package unnamed;

import com.loopj.android.http.TextHttpResponseHandler;

import org.apache.http.Header;

final class XGameConfigResponseHandler extends TextHttpResponseHandler
{

    @Override
    public void onSuccess(int i, Header aheader[], String s)
    {
        try
        {
            AppSettings.parseConfig(s);
            return;
        }
        catch(Exception exception)
        {
            Logger.error(this, (new StringBuilder()).append("get XGame Config failed : ").append(s).append(" error : ").append(exception).toString());
        }
    }

    @Override
    public void onFailure(int i, Header aheader[], String s, Throwable throwable)
    {
        Logger.error(this, (new StringBuilder()).append("get XGame Config failed : ").append(s).append(" error : ").append(throwable).toString());
    }

}
