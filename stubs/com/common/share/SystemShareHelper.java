// Stand-in for the host SDK's SystemShareHelper: init only logs that it ran.
package com.common.share;

import android.util.Log;

public class SystemShareHelper {
    private static final SystemShareHelper instance = new SystemShareHelper();

    public static SystemShareHelper getInstance() {
        return instance;
    }

    public void init() {
        Log.i("SystemShareHelper", "init");
    }
}
