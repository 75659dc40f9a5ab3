/*
 * Handles the HTTP reply carrying the dispatch server list. On success it reads the "iplist"
 * string array into a list, gives it to NetClient and stores "sid" as the owner's session id. A
 * parse error or an HTTP failure clears the list with null. Every path ends by setting owner.ready
 * to true, so code waiting on that flag goes on whether the request worked or not.
 */
package unnamed;

import com.duowan.xgame.module.net.NetClient;
import com.loopj.android.http.TextHttpResponseHandler;

import java.util.ArrayList;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONObject;

class DispatchListHandler extends TextHttpResponseHandler {
    final DispatchManager owner;

    DispatchListHandler(DispatchManager owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(int i, Header[] headers, String s) {
        ArrayList<String> serverList;
        try {
            JSONObject jo = new JSONObject(s);
            JSONArray iplist = jo.getJSONArray("iplist");
            serverList = new ArrayList<String>();
            for (int index = 0; index < iplist.length(); index++) {
                serverList.add(iplist.getString(index));
            }
            // The list is installed before "sid" is read. If "sid" is missing, the catch block
            // replaces the list with null.
            NetClient.setDispatchServerList(serverList);
            // Written before ready is set, so the session id is in place when ready turns true on
            // this path.
            owner.sessionId = jo.getLong("sid");
            owner.ready.set(true);
            AppLog.info(DispatchManager.TAG, "success get dispatch server list %s in sid %d", NetClient.serverListToString(serverList), owner.sessionId);
        } catch (Exception e) {
            NetClient.setDispatchServerList(null);
            AppLog.error(DispatchManager.TAG, "get getDispatchServerList failed : " + s + " error : " + e);
            owner.ready.set(true);
        }

    }

    @Override
    public void onFailure(int i, Header[] headers, String s, Throwable throwable) {
        NetClient.setDispatchServerList(null);
        AppLog.error(DispatchManager.TAG, "get getDispatchServerList failed : " + s + " error : " + throwable);
        owner.ready.set(true);
    }
}
