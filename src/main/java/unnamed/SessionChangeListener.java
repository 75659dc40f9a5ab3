/*
 * Reacts to a session change by scheduling SessionChangeTask through JDb 1000 ms later and
 * returning null; the task reaches the PushHandler through owner.
 */
package unnamed;

import android.content.Context;

import com.duowan.xgame.module.datacenter.JDb;

class SessionChangeListener implements ServerSwitcher.Listener {
    final PushHandler owner;

    SessionChangeListener(final PushHandler owner) {
        this.owner = owner;
    }

    @Override
    public Object onSessionChange(ServerSwitcher.Session session, String[] params, Context context) {
        JDb.post(new SessionChangeTask(this), 1000L);
        return null;
    }
}
