/*
 * Calls both provider implementations through the router interfaces and checks their effects. For
 * sharing, it checks the log lines of the stub helpers. For masking, it checks the strings
 * collected by the callback.
 */
package provider;

import static org.junit.Assert.assertEquals;

import com.common.route.sensitiveword.SensitiveWordProvider;
import com.common.route.share.ShareProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ProvidersTest {

    @Test
    public void shareProviderReachesShareHelpers() {
        ShareProvider provider = new SdkShareProvider();
        // init on the share provider reaches SystemShareHelper.init, which the first assertion
        // checks.
        provider.init();
        provider.shareApp(1, "title", "url", "image.png", new String[]{"a", "b"}, 1);
        // The five-argument share reaches the helper overload that has no isirs, so its log line
        // has no isirs field.
        provider.shareApp(2, "title2", "url2", "image2.png", new String[]{"c"});
        assertEquals("init", ShadowLog.getLogsForTag("SystemShareHelper").get(0).msg);
        assertEquals("1 title url image.png [a, b] isirs=1", ShadowLog.getLogsForTag("ShareHelper").get(0).msg);
        assertEquals("2 title2 url2 image2.png [c]", ShadowLog.getLogsForTag("ShareHelper").get(1).msg);
    }

    @Test
    public void sensitiveWordsAreMasked() {
        SensitiveWordProvider provider = new SensitiveWordProviderImpl();
        provider.init();
        List<String> results = new ArrayList<>();
        // "毒品" has two characters and becomes "**", while "gamble" becomes six asterisks.
        provider.checkThirdSensitiveInfo(0, "no gamble, no 毒品 here", "", results::add);
        // Text with no listed word comes back unchanged, and results fills up before the assertion
        // runs.
        provider.checkThirdSensitiveInfo(0, "a clean text", "", results::add);
        assertEquals(List.of("no ******, no ** here", "a clean text"), results);
    }
}
