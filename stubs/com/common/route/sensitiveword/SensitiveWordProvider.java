// Stand-in for the host SDK router's SensitiveWordProvider interface.
package com.common.route.sensitiveword;

import com.common.common.utils.ResultCallback;

public interface SensitiveWordProvider {
    void init();

    void checkThirdSensitiveInfo(int type, String content, String thirdData, ResultCallback<String> callback);
}
