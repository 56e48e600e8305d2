/*
 * Runs the filter with SDK_PROJECT set to true and checks that it then leaves events alone.
 * Nothing is accepted, and a show keeps both its event name and its params.
 */
package ad;

import static ad.AdShowEventFilterTest.params;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;

/** Own JVM (surefire reuseForks=false): the filter reads SDK_PROJECT when it loads. */
@RunWith(RobolectricTestRunner.class)
public class SdkProjectTest {

    @BeforeClass
    public static void setSdkProject() {
        // This has to run before anything in this JVM loads AdShowEventFilter, or the property is
        // never seen.
        System.setProperty("SDK_PROJECT", "true");
    }

    @Test
    public void sdkProjectPassesEveryEventUnchanged() {
        assertFalse(AdShowEventFilter.isAcceptedEvent("video_play", params("scene", "home")));
        HashMap<String, Object> show = params("adz_type", 4, "jhsdk", "x");
        assertEquals("dbt_ad_show", AdShowEventFilter.convertEventId("dbt_ad_show", show));
        assertEquals(params("adz_type", 4, "jhsdk", "x"), show);
    }
}
