/*
 * Takes text wrapped as "@@#...#@@", splits the inside on "@" and runs the handler registered
 * under the first part, falling back to a listener of that name. Built-in commands are put in
 * place when getInstance first builds the single instance, and register adds or replaces entries
 * later. HttpServer hands each request's cmd to runCommand on scheduler thread 1 and waits up to
 * ten seconds for it. It refuses to do so unless localCommandOpen in the shared CommandContext is
 * set.
 */
package unnamed;

import android.content.Context;

import com.duowan.xgame.module.NanoHTTPD;

import java.net.InetAddress;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Debug commands typed as "@@#name@arg@arg#@@" (in the login box, from the About screen, or sent to
 * the debug HTTP server as ?cmd=...). "login@host@port" points the app at another server,
 * "official" / "test" back at the configured ones.
 */
public class ServerSwitcher {

    public interface CommandHandler {
        /**
         * cmd[0] is the command name and the later entries are its arguments, as runCommand splits
         * them.
         */
        Object execute(CommandContext ctx, String[] cmd, Context androidContext);
    }

    public interface Listener {
        Object onSessionChange(Session session, String[] params, Context context);
    }

    /**
     * State shared by the commands. localCommandOpen lets the debug HTTP server run commands.
     */
    public static class CommandContext {
        /**
         * Volatile, so a change made by a command on one thread is seen by serve on the request's
         * thread without locking.
         */
        public volatile boolean localCommandOpen;
        public final Map<String, Object> properties = new ConcurrentHashMap<String, Object>();
    }

    /**
     * Where a command came from: the address of the HTTP client, or null for the app itself.
     */
    public static class Session {
        public final InetAddress remote;

        public Session(InetAddress remote) {
            this.remote = remote;
        }
    }

    /**
     * The debug HTTP server: each request runs the command given in its "cmd" parameter.
     */
    public static class HttpServer extends NanoHTTPD {
        public HttpServer(int port) {
            super(port);
        }

        @Override
        protected int serve(String method, String uri, Map<String, String> params, Map<String, String> headers,
                            InetAddress remote, StringBuilder reply) {
            final ServerSwitcher switcher = getInstance();
            final String command = params.get("cmd");
            if (command == null) {
                reply.append("usage: ?cmd=@@#name@arg#@@");
                return 400;
            }
            // Checked before anything is scheduled, so a closed switch answers 403 without posting
            // work to the main thread.
            if (!switcher.context.localCommandOpen) {
                reply.append("local command closed");
                return 403;
            }
            final Session session = new Session(remote);
            // The one-element array lets the posted task hand its result back to this thread, and
            // the latch's countDown and await make that write visible here.
            final Object[] result = new Object[1];
            final CountDownLatch done = new CountDownLatch(1);
            // Thread 1 is the scheduler's main thread, so every HTTP command runs there. countDown
            // sits in finally so a command that throws still releases the waiter.
            TaskScheduler.getInstance().post(1, new Runnable() {
                @Override
                public void run() {
                    try {
                        result[0] = switcher.runCommand(command, BaseModule.appContext, session);
                    } finally {
                        done.countDown();
                    }
                }
            });
            try {
                // After ten seconds the reply is "time out" with status 200, while the command may
                // still run later and its result is dropped.
                if (!done.await(10, TimeUnit.SECONDS)) {
                    reply.append("time out");
                    return 200;
                }
            } catch (InterruptedException e) {
                // The interrupt flag is restored and the code falls through to read result[0] as
                // it stands.
                Thread.currentThread().interrupt();
            }
            // The identity check against the private sentinel tells an unknown command apart from
            // a handler that returned null, which prints as "null".
            if (result[0] == NOT_A_COMMAND) {
                reply.append("unknown command");
                return 404;
            }
            reply.append(String.valueOf(result[0]));
            return 200;
        }
    }

    /**
     * runCommand returns this for text that is not a command. It is compared by identity, so no
     * handler result can equal it.
     */
    private static final Object NOT_A_COMMAND = new Object();
    private static final String PREFIX = "@@#";
    private static final String SUFFIX = "#@@";
    private static ServerSwitcher instance;

    private final CommandContext context = new CommandContext();
    /**
     * Commands are looked up before listeners, so a listener registered under a command's name is
     * never reached.
     */
    private final Map<String, CommandHandler> commands = new ConcurrentHashMap<String, CommandHandler>();
    private final Map<String, Listener> listeners = new ConcurrentHashMap<String, Listener>();

    private ServerSwitcher() {
        commands.put("official", new LogoutToOfficialServerCommand());
        commands.put("test", new LogoutToTestServerCommand());
        commands.put("local", new LogoutToLocalServerCommand());
        commands.put("ip", new LogoutToIpServerCommand());
        commands.put("login", new ConnectHostCommand());
        commands.put("logout", new LogoutCommand());
        commands.put("enableqiniu", new EnableQiniuCommand());
        commands.put("disableqiniu", new DisableQiniuCommand());
        commands.put("feedback", new FeedbackCommand());
        commands.put("send", new SendProtocolCommand());
        commands.put("report", new ReportSuccessCommand());
        commands.put("ping", new SetPingCommand());
        commands.put("httpd", new StartHttpServerCommand());
        commands.put("openlocal", new OpenLocalCommandCommand(context));
        commands.put("closelocal", new CloseLocalCommandCommand(context));
        commands.put("put", new PutPropertyCommand(context));
    }

    /**
     * Synchronized so concurrent first calls build only one instance.
     */
    public static synchronized ServerSwitcher getInstance() {
        if (instance == null) {
            instance = new ServerSwitcher();
        }
        return instance;
    }

    public void register(String name, Listener listener) {
        listeners.put(name, listener);
    }

    public void register(String name, CommandHandler handler) {
        commands.put(name, handler);
    }

    /**
     * Runs text if it is a command; false when it is not one.
     */
    public boolean handleSwitchCommand(String text, Context context, Session session) {
        // A handler that returns null still counts as a command here.
        return runCommand(text, context, session) != NOT_A_COMMAND;
    }

    public boolean switchServer(String text, Context context, Session session) {
        return handleSwitchCommand(text, context, session);
    }

    Object runCommand(String text, Context androidContext, Session session) {
        if (text == null) {
            return NOT_A_COMMAND;
        }
        text = text.trim();
        // The length check rejects text whose prefix and suffix overlap or enclose nothing:
        // "@@#@@" starts with PREFIX and ends with SUFFIX, but its length of 5 is not above 6.
        if (!text.startsWith(PREFIX) || !text.endsWith(SUFFIX) || text.length() <= PREFIX.length() + SUFFIX.length()) {
            return NOT_A_COMMAND;
        }
        // "@@#login@host@8080#@@" gives ["login", "host", "8080"]. split drops trailing empty
        // parts, so "@@#ping@#@@" gives just ["ping"].
        String[] cmd = text.substring(PREFIX.length(), text.length() - SUFFIX.length()).split("@");
        CommandHandler handler = commands.get(cmd[0]);
        if (handler != null) {
            // Handlers get the shared CommandContext, while listeners get the caller's Session
            // instead.
            return handler.execute(context, cmd, androidContext);
        }
        Listener listener = listeners.get(cmd[0]);
        if (listener != null) {
            return listener.onSessionChange(session, cmd, androidContext);
        }
        return NOT_A_COMMAND;
    }
}
