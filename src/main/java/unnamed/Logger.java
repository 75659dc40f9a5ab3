/*
 * Each level method resolves a tag through tagOf and a text through messageOf, then hands both to
 * the matching android.util.Log call. The remaining methods are other names that only forward to
 * one of these.
 */
package unnamed;

import android.util.Log;

/**
 * The app's log. The first argument names where a line comes from: a Tag, a tag string, a class,
 * or the object that logs (null gives the default tag). A message with arguments is a
 * String.format pattern; one without is written as it is.
 */
public class Logger {
    public static final Tag DEFAULT = Tag.create("App");

    public static class Tag {
        final String name;

        private Tag(String name) {
            this.name = name;
        }

        public static Tag create(String name) {
            return new Tag(name);
        }
    }

    static String tagOf(Object owner) {
        if (owner == null) {
            return DEFAULT.name;
        }
        if (owner instanceof Tag) {
            return ((Tag) owner).name;
        }
        if (owner instanceof String) {
            return (String) owner;
        }
        // A Class names itself; any other object is named by its class, so passing this from an
        // instance logs under the class name.
        Class<?> cls = owner instanceof Class ? (Class<?>) owner : owner.getClass();
        String name = cls.getSimpleName();
        // Anonymous classes have an empty simple name, so they fall back to the full binary name,
        // for example "unnamed.Foo$1".
        return name.length() > 0 ? name : cls.getName();
    }

    static String messageOf(String msg, Object... args) {
        // With no arguments the text is not formatted, so a literal '%' in a plain message is kept
        // as written; with arguments, a pattern that does not match them throws from
        // String.format.
        return args.length == 0 ? msg : String.format(msg, args);
    }

    public static void verbose(Object owner, String msg, Object... args) {
        Log.v(tagOf(owner), messageOf(msg, args));
    }

    public static void debug(Object owner, String msg, Object... args) {
        Log.d(tagOf(owner), messageOf(msg, args));
    }

    public static void d(Object owner, String msg, Object... args) {
        debug(owner, msg, args);
    }

    public static void info(Object owner, String msg, Object... args) {
        Log.i(tagOf(owner), messageOf(msg, args));
    }

    public static void log(Object owner, String msg, Object... args) {
        info(owner, msg, args);
    }

    public static void warn(Object owner, String msg, Object... args) {
        Log.w(tagOf(owner), messageOf(msg, args));
    }

    public static void error(Object owner, String msg, Object... args) {
        Log.e(tagOf(owner), messageOf(msg, args));
    }

    public static void error(Object owner, Throwable t) {
        // The throwable's toString becomes the message, and the throwable itself is passed so
        // Log.e records its stack trace.
        Log.e(tagOf(owner), String.valueOf(t), t);
    }

    public static void logError(Object owner, Throwable t) {
        error(owner, t);
    }

    public static void logException(Object owner, Throwable t) {
        error(owner, t);
    }

    public static void logWithTag(String tag, String msg) {
        // The tag string passes through tagOf unchanged, and msg is never formatted because no
        // arguments are passed.
        debug(tag, msg);
    }
}
