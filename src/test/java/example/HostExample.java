/*
 * Plays the host's part from start to end and prints each step. It turns on debug logging and
 * drives both share calls. It then checks one text for sensitive words and feeds a typical run of
 * ad events through the filter.
 */
package example;

import static ad.AdShowEventFilterTest.params;

import ad.AdShowEventFilter;
import com.common.route.sensitiveword.SensitiveWordProvider;
import com.common.route.share.ShareProvider;
import log.Logger;
import provider.SdkShareProvider;
import provider.SensitiveWordProviderImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.HashMap;

/** Does the host SDK's part: run with mvn -B test -Dtest=HostExample [-Dtext=...] [-DSDK_PROJECT=true]. */
@RunWith(RobolectricTestRunner.class)
public class HostExample {

    @Test
    public void run() {
        // Robolectric captures android.util.Log calls, and this line sends them to the console as
        // well, so the module's logs show up next to the println output.
        ShadowLog.stream = System.out;
        Logger.setDebug(true);
        Logger.info("HostExample", "module started");

        ShareProvider share = new SdkShareProvider();
        share.init();
        share.shareApp(1, "My game", "https://example.com/game", "/sdcard/shot.png", new String[]{"btn1", "btn2"}, 1);
        share.shareApp(2, "My game", "https://example.com/game", "/sdcard/shot.png", new String[]{"btn3"});

        SensitiveWordProvider words = new SensitiveWordProviderImpl();
        words.init();
        // The text property, when set, takes the place of the default sentence, and the callback
        // prints the masked result.
        words.checkThirdSensitiveInfo(0, System.getProperty("text", "Do not gamble here"), "",
                result -> System.out.println("checked text: " + result));

        // Each game event comes before the SDK event it relabels: play, show, complete, success,
        // then an insert followed by an adz_type 1 show.
        event("video_play", "scene", "home");
        event("dbt_ad_show", "adz_type", 4, "jhsdk", "max", "adzId", 7);
        event("dbt_ad_videoComplete", "jhsdk", "max", "reward", 10);
        event("video_success", "adzId", 7);
        event("insert_show", "scene", "level_end");
        event("dbt_ad_show", "adz_type", 1, "jhsdk", "max", "adzId", 9);
    }

    private static void event(String event, Object... pairs) {
        HashMap<String, Object> params = params(pairs);
        boolean accepted = AdShowEventFilter.isAcceptedEvent(event, params);
        // The params are printed after the conversion, so the output shows the map as it was
        // rewritten.
        String id = AdShowEventFilter.convertEventId(event, params);
        System.out.println(event + ": accepted=" + accepted + ", reported as " + id + " " + params);
    }
}
