package unnamed;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;

/**
 * Static logging helpers that write to the Android log under one fixed tag. Each method first
 * compares its level with LogConfig.minLevel. When the level is filtered out it returns -1;
 * otherwise it returns the android.util.Log result. The object-taking variants join their
 * arguments into one space-separated message before logging.
 */
public final class ProxyLog {
    private static final SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd HH:mm:ss.SSS");

    static {
        // Runs once, when the class is first used, before any logging call.
        LogFile.init("_b_sdk.log");
    }

    public static int debug(String message) {
        int ret;
        // Levels are the android.util.Log priorities.
        if (!isLoggable(android.util.Log.DEBUG)) {
            ret = -1;
        } else {
            if (message == null) {
                message = "";
            }

            syncPoint();
            ret = android.util.Log.d("Mobads Proxy", message);
        }

        return ret;
    }

    public static int verbose(Throwable e) {
        String message = "";
        int ret;
        if (!isLoggable(android.util.Log.VERBOSE)) {
            ret = -1;
        } else {
            appendStackTrace(message, e);
            // Passing the throwable makes android.util.Log append its stack trace to the entry
            // itself.
            ret = android.util.Log.v("Mobads Proxy", message, e);
        }

        return ret;
    }

    public static int debugObjects(Object... objects) {
        String message;
        int res;
        if (!isLoggable(android.util.Log.DEBUG)) {
            res = -1;
        } else {
            message = joinArgs(objects);
            res = debug(message);
        }

        return res;
    }

    private static synchronized void syncPoint() {
    }

    private static void appendStackTrace(String text, Throwable e) {
        StringWriter buf = new StringWriter();
        PrintWriter writer = new PrintWriter(buf);
        e.printStackTrace(writer);
        StringBuilder builder = new StringBuilder(text);
        builder.append("\n").append(buf.toString());
        syncPoint();
        writer.close();

        try {
            // StringWriter.close has no effect but declares IOException, so a failure is only
            // logged as a warning.
            buf.close();
        } catch (IOException ex) {
            android.util.Log.w("Log.debug", "", ex);
        }

    }

    private static boolean isLoggable(int level) {
        // Levels at or above the minimum pass, so a higher minimum means fewer messages.
        return level >= LogConfig.minLevel;
    }

    public static int debugThrowable(Throwable e) {
        int ret;
        if (!isLoggable(android.util.Log.DEBUG)) {
            ret = -1;
        } else {
            String message = "";
            appendStackTrace(message, e);
            ret = android.util.Log.d("Mobads Proxy", message, e);
        }

        return ret;
    }

    public static int error(Object... objects) {
        String message;
        int ret;
        if (!isLoggable(android.util.Log.ERROR)) {
            ret = -1;
        } else {
            message = joinArgs(objects);
            if (!isLoggable(android.util.Log.ERROR)) {
                ret = -1;
            } else {
                if (message == null) {
                    message = "";
                }

                syncPoint();
                ret = android.util.Log.e("Mobads Proxy", message);
            }
        }

        return ret;
    }

    public static int info(Object... objects) {
        String message;
        int ret;
        if (!isLoggable(android.util.Log.INFO)) {
            ret = -1;
        } else {
            message = joinArgs(objects);
            if (!isLoggable(android.util.Log.INFO)) {
                ret = -1;
            } else {
                if (message == null) {
                    message = "";
                }

                syncPoint();
                ret = android.util.Log.i("Mobads Proxy", message);
            }
        }

        return ret;
    }

    /**
     * Null elements print as empty, and every element is followed by a space: ("a", null, 3) gives
     * "a  3 ".
     */
    private static String joinArgs(Object[] objects) {
        StringBuilder builder = new StringBuilder();
        for (int index = 0; index < objects.length; ++index) {
            Object obj = objects[index];
            if (obj == null) {
                obj = "";
            }

            builder.append(obj).append(' ');
        }

        return builder.toString();
    }
}
