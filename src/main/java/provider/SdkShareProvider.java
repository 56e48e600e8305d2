/*
 * Serves as the share provider by sending init to the system share helper singleton and each
 * shareApp call, with the same arguments, to ShareHelper's static methods.
 */
package provider;

import com.common.game.helper.ShareHelper;
import com.common.route.share.ShareProvider;
import com.common.share.SystemShareHelper;

public class SdkShareProvider implements ShareProvider {
    @Override
    public void init() {
        SystemShareHelper.getInstance().init();
    }

    /**
     * The isirs value is passed through unchanged; the other overload leaves it out.
     */
    @Override
    public void shareApp(int shareType, String title, String url, String imagePath, String[] clickIds, int isirs) {
        ShareHelper.shareApp(shareType, title, url, imagePath, clickIds, isirs);
    }

    @Override
    public void shareApp(int shareType, String title, String url, String imagePath, String[] clickIds) {
        ShareHelper.shareApp(shareType, title, url, imagePath, clickIds);
    }
}
