// Stand-in for the host SDK router's ShareProvider interface.
package com.common.route.share;

public interface ShareProvider {
    void init();

    void shareApp(int shareType, String title, String url, String imagePath, String[] clickIds, int isirs);

    void shareApp(int shareType, String title, String url, String imagePath, String[] clickIds);
}
