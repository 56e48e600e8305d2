// Stand-in for the host SDK's DebugLog: writes to android.util.Log.
package com.common.common.utils;

import android.util.Log;

public class DebugLog {
    public static void log(String tag, String msg) {
        Log.d(tag, msg);
    }
}
