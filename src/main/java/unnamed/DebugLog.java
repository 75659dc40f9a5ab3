package unnamed;

import android.util.Log;

public class DebugLog {
	/**
	 * When false, logInfo and logError skip both formatting and logging.
	 */
	private static boolean debugEnabled = true;
	private static String defaultTag = "StorageDebugLog";

	/**
	 * Picks the first stack frame that is not native and not in java.lang.Thread or DebugLog. It formats that
	 * frame with the thread name and id, and returns null if no frame qualifies.
	 */
	private static String findCallerLocation() {
		String result = null;
		StackTraceElement[] stacktrace = Thread.currentThread()
				.getStackTrace();
		if (stacktrace != null) {
			StringBuilder sb = new StringBuilder();
			for (StackTraceElement element : stacktrace) {
				if ((!element.isNativeMethod() == true)
						&& (element.getClassName().equals(Thread.class.getName()) == false)
						&& (element.getClassName().equals(DebugLog.class.getName()) == false)) {
					sb.append("[").append(Thread.currentThread().getName())
							.append("(").append(Thread.currentThread().getId())
							.append("): ").append(element.getFileName())
							.append(":").append(element.getMethodName())
							.append(":").append(element.getLineNumber())
							.append("]");
					result = sb.toString();
					break;
				}
			}
		}
		return result;
	}

	/**
	 * Output which class/thread/line invoked DebugLog.logInfo
	 */
	private static String formatWithCaller(String msg) {
		// The message is prefixed with the frame location only when one was found.
		String caller = findCallerLocation();
		String result;
		if (caller != null) {

			result = caller + " - " + msg;
		} else {
			result = msg;
		}
		return result;
	}

	public static void logInfo(String tag, String message) {
		if (debugEnabled) {
			String msg = formatWithCaller(message);
			Log.i(tag, msg);
		}
	}

	public static void logInfo(String message) {
		logInfo(defaultTag, message);
	}

	public static void logError(String tag, String msg) {
		if (debugEnabled) {
			msg = formatWithCaller(msg);
			Log.e(tag, msg);
		}
	}

	public static void setDebug(boolean isDebug) {
		debugEnabled = isDebug;
	}
}
