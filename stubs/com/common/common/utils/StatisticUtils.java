// Stand-in for the host SDK's statistics report: logs each event it is given.
package com.common.common.utils;

import android.util.Log;

import java.util.Arrays;
import java.util.HashMap;

public class StatisticUtils {
    public static void onNewEvent(String eventId, HashMap<String, Object> params, int[] platforms) {
        Log.i("StatisticUtils", eventId + " " + params + " " + Arrays.toString(platforms));
    }
}
