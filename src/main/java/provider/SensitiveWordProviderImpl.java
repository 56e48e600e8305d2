/*
 * Answers sensitive-word checks by handing each request to the SensitiveWordChecker singleton,
 * which reports its result through the given callback; init does nothing.
 */
package provider;

import com.common.common.utils.ResultCallback;
import com.common.route.sensitiveword.SensitiveWordProvider;

import sensitive.SensitiveWordChecker;

public class SensitiveWordProviderImpl implements SensitiveWordProvider {

    @Override
    public void init() {
        //没有什么需要初始化的目前
    }

    @Override
    public void checkThirdSensitiveInfo(int type, String content, String thirdData,
                                        ResultCallback<String> callback) {
        SensitiveWordChecker.getInstance().checkSensitiveInfo(type, content, thirdData, callback);
    }
}
