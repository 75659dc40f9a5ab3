/*
 * Base for message handlers: a single message runs through accept, onValid and handle, while a
 * batch has only its last message passed to handle.
 */
package unnamed;

import com.duowan.xgame.module.datacenter.tables.JMessage;

import java.util.List;

public abstract class MessageFilter {
    private int lowestId = Integer.MAX_VALUE;

    public abstract boolean accept(JMessage jMessage);

    public abstract void handle(JMessage jMessage);

    public abstract void onValid(JMessage jMessage);

    public MessageFilter(int lowestMsgId) {
        this.lowestId = lowestMsgId;
    }

    /**
     * Only the final element is handled, and accept and onValid are skipped; a null or empty batch
     * does nothing.
     */
    public void onMessages(List<JMessage> newMsgs) {
        if (newMsgs != null && !newMsgs.isEmpty()) {
            handle(newMsgs.get(newMsgs.size() - 1));
        }
    }

    public void onMessage(JMessage msg) {
        if (accept(msg)) {
            onValid(msg);
        }
        // Runs for every message, accepted or not, after onValid.
        handle(msg);
    }
}
