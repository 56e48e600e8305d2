// Stand-in for the host SDK's share service: logs every share it is given.
package com.common.game.helper;

import android.util.Log;

import java.util.Arrays;

public class ShareHelper {
    public static void shareApp(int shareType, String title, String url, String imagePath, String[] clickIds, int isirs) {
        Log.i("ShareHelper", shareType + " " + title + " " + url + " " + imagePath + " " + Arrays.toString(clickIds) + " isirs=" + isirs);
    }

    public static void shareApp(int shareType, String title, String url, String imagePath, String[] clickIds) {
        Log.i("ShareHelper", shareType + " " + title + " " + url + " " + imagePath + " " + Arrays.toString(clickIds));
    }
}
