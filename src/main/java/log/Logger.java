/*
 * Writes info and error messages to the Android log only while debug output is switched on through
 * setDebug.
 */
package log;

import android.util.Log;

public class Logger {
    /**
     * Volatile so that a setDebug call on one thread is seen by logging calls on other threads.
     */
    static volatile boolean debugEnabled = false;

    public static void info(String tag, String msg) {
        if (debugEnabled) {
            if (msg.length() > 4000) {
                logLong(tag, msg);
            } else {
                Log.i(tag, msg);
            }
        }
    }

    public static void error(String tag, String msg) {
        if (debugEnabled) {
            Log.e(tag, msg);
        }
    }

    /**
     * Logs in 4000-character pieces by recursion; a 9000-character message goes out as 4000, 4000
     * and 1000.
     */
    private static void logLong(String tag, String msg) {
        if (msg.length() > 4000) {
            Log.i(tag, msg.substring(0, 4000));
            logLong(tag, msg.substring(4000));
        } else {
            Log.i(tag, msg);
        }
    }

    public static void setDebug(boolean debugEnabled) {
        Logger.debugEnabled = debugEnabled;
    }
}
