/*
 * Drives the two static calls of AdShowEventFilter in the host's order. First isAcceptedEvent
 * stores a game event's params. Then convertEventId renames a later SDK show or success event and
 * rewrites that event's params map in place. The assertions compare the rewritten map with the
 * expected keys.
 */
package ad;

import static ad.AdShowEventFilter.convertEventId;
import static ad.AdShowEventFilter.isAcceptedEvent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.HashMap;

/** The filter's state is static: each test consumes what it stores. */
@RunWith(RobolectricTestRunner.class)
public class AdShowEventFilterTest {

    /**
     * Takes alternating key and value arguments. Keys must be Strings or the cast throws. An odd
     * argument count throws at pairs[i + 1], and a repeated key keeps its last value.
     */
    public static HashMap<String, Object> params(Object... pairs) {
        HashMap<String, Object> map = new HashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            map.put((String) pairs[i], pairs[i + 1]);
        }
        return map;
    }

    @Test
    public void videoShowBecomesVideoPlayWithStoredParams() {
        // Accepting video_play stores its params, here scene=home, for the next matching show.
        assertTrue(isAcceptedEvent("video_play", params("scene", "home")));
        HashMap<String, Object> show = params("adz_type", 4, "jhsdk", "x", "adzId", 7);
        assertEquals("video_play", convertEventId("dbt_ad_show", show));
        // The show with adz_type 4 takes the stored scene and keeps adzId, while adz_type and
        // jhsdk are dropped.
        assertEquals(params("adzId", 7, "scene", "home"), show);
    }

    @Test
    public void videoSuccessTakesCompleteParamsElseShowParams() {
        // The completion's reward is kept for the next success event, and its jhsdk is left out.
        isAcceptedEvent("dbt_ad_videoComplete", params("jhsdk", "x", "reward", 1));
        HashMap<String, Object> success = params();
        assertEquals("video_success", convertEventId("video_success", success));
        assertEquals(params("reward", 1), success);

        // Second case: a completion holding only jhsdk leaves nothing to keep, so success falls
        // back to the show's remaining params, adzId=8.
        isAcceptedEvent("video_play", params());
        convertEventId("dbt_ad_show", params("adz_type", 4, "adzId", 8));
        isAcceptedEvent("dbt_ad_videoComplete", params("jhsdk", "x"));
        convertEventId("video_success", success = params());
        assertEquals(params("adzId", 8), success);
    }

    @Test
    public void unconsumedVideoPlayReportsShowOnSuccess() {
        isAcceptedEvent("video_play", params("scene", "home"));
        convertEventId("video_success", params());
        // If a video_play is never followed by a show, the success event reports a dbt_ad_show
        // itself, with adz_type 4 for platform 1.
        assertEquals("dbt_ad_show {adz_type=4} [1]", ShadowLog.getLogsForTag("StatisticUtils").get(0).msg);
        convertEventId("dbt_ad_show", params("adz_type", 4));
    }

    @Test
    public void insertAndSplash2ShowsBecomeInsertShow() {
        // adz_type 1 becomes insert_show, and its params are replaced by the stored scene alone.
        isAcceptedEvent("insert_show", params("scene", "level"));
        HashMap<String, Object> show = params("adz_type", 1, "jhsdk", "x");
        assertEquals("insert_show", convertEventId("dbt_ad_show", show));
        assertEquals(params("scene", "level"), show);

        isAcceptedEvent("insert_show", params("scene", "start"));
        // adz_type 2 counts as an insert only when adzCode is SPLASH2, and that adzCode is kept.
        show = params("adz_type", 2, "adzCode", "SPLASH2");
        assertEquals("insert_show", convertEventId("dbt_ad_show", show));
        assertEquals(params("adzCode", "SPLASH2", "scene", "start"), show);

        // A plain SPLASH show passes through unchanged, and dbt_ad_show is itself never accepted.
        show = params("adz_type", 2, "adzCode", "SPLASH");
        assertEquals("dbt_ad_show", convertEventId("dbt_ad_show", show));
        assertEquals(params("adz_type", 2, "adzCode", "SPLASH"), show);
        assertFalse(isAcceptedEvent("dbt_ad_show", show));
    }
}
