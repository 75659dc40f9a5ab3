/*
 * Holds a target, a method name, a sequence number and a protocol body, and calls
 * ErrorReporter3.report with them later, when the task runs.
 */
package unnamed;

import protocol.ProtoBody;

final class ProtoSendTask implements Runnable {

    final Object target;
    final String method;
    final int seq;
    final ProtoBody body;

    ProtoSendTask(Object target, String method, int seq, ProtoBody body) {
        this.target = target;
        this.method = method;
        this.seq = seq;
        this.body = body;
    }

    @Override
    public void run() {
        ErrorReporter3.report(target, method, seq, body);
    }
}
