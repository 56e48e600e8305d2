/*
 * Rewrites generic ad-show and video-success statistics events into video-play or insert-show
 * events, enriching them with parameters cached from earlier events. isAcceptedEvent stores the
 * parameters of video-complete, video-play and insert-show events in static maps. convertEventId
 * later merges those maps into the event and clears them when it turns a show event into its
 * specific form or handles a video-success event. Because the maps are shared static state, a
 * later save replaces an earlier one and each cached set feeds at most one conversion. When the
 * SDK_PROJECT config flag is true, neither method converts, caches or accepts anything.
 */
package ad;

import android.text.TextUtils;

import com.common.common.ConfigReader;
import com.common.common.utils.DebugLog;
import com.common.common.utils.StatisticUtils;

import java.util.HashMap;

public class AdShowEventFilter {

    private static String showEvent = "dbt_ad_show";
    private static String apiEvent = "api_ad";
    private static String videoCompleteEvent = "dbt_ad_videoComplete";
    private static String videoPlayEvent = "video_play";
    private static String insertShowEvent = "insert_show";
    private static String videoSuccessEvent = "video_success";
    private static String tag = "AdShowEventFilter";
    /**
     * adz_type codes that decide which branch convertEventId takes for a show event: 1 insert, 2
     * splash, 4 video.
     */
    private static int insertAdType = 1;
    private static int splashAdType = 2;
    private static int videoAdType = 4;
    /**
     * Caches filled by the save methods and drained by convertEventId; each save clears the old
     * contents before copying the new params in.
     */
    private static HashMap<String, Object> videoParams = new HashMap<>();
    private static HashMap<String, Object> successParams = new HashMap<>();
    private static HashMap<String, Object> insertParams = new HashMap<>();
    private static HashMap<String, Object> completeParams = new HashMap<>();
    /**
     * Read once when the class is loaded, so a later change to the config is not seen.
     */
    private static boolean isSdkProject = ConfigReader.getBoolean("SDK_PROJECT", false);

    /**
     * Returns the event id to report and mutates params in place when the id is rewritten; null
     * params, a missing adz_type or an unmatched type leave a show event's id as it was.
     */
    public static String convertEventId(String event, HashMap<String, Object> params) {
        if (isSdkProject) {
            DebugLog.log(tag,"curr project is sdk ");
            return event;
        }

        //对于广告播放成功的事件需要拆分
        if (TextUtils.equals(showEvent, event)) {
            if (params != null) {
                // adz_type must hold an Integer; a missing key leaves adType null, so no branch
                // below matches.
                Integer adType = (Integer) params.get("adz_type");
                if (adType != null && adType == videoAdType) {
                    if (params.containsKey("jhsdk")) {
                        params.remove("jhsdk");
                    }
                    if (params.containsKey("adz_type")) {
                        params.remove("adz_type");
                    }
                    //存起来等视频播放成功的时候一并上报
                    saveSuccessParams(params);
                    // Cached video-play params overwrite keys of the same name in the show event.
                    params.putAll(videoParams);
                    videoParams.clear();
                    DebugLog.log(tag,"convert event_id form " + event + " to " + videoPlayEvent);
                    return videoPlayEvent;
                } else if (adType != null &&
                        (adType == insertAdType
                                || (adType == splashAdType && TextUtils.equals("SPLASH2", (String) params.get("adzCode"))))) {
                    // Reached for adz_type 1, or for adz_type 2 only when adzCode is SPLASH2; for
                    // example adz_type 2 with another adzCode falls through with the id unchanged.
                    if (params.containsKey("jhsdk")) {
                        params.remove("jhsdk");
                    }
                    if (params.containsKey("adz_type")) {
                        params.remove("adz_type");
                    }
                    params.putAll(insertParams);
                    insertParams.clear();
                    DebugLog.log(tag,"convert event_id form " + event + " to " + insertShowEvent);
                    return insertShowEvent;
                }
            }
        } else if (TextUtils.equals(videoSuccessEvent, event)) {
            if (params != null) {
                // jhsdk is dropped before the emptiness check, so a complete cache holding only
                // jhsdk counts as empty and the success snapshot is merged instead.
                if (completeParams.containsKey("jhsdk")) {
                    completeParams.remove("jhsdk");
                }
                if (completeParams.isEmpty()) {
                    params.putAll(successParams);
                    successParams.clear();
                } else {
                    params.putAll(completeParams);
                    completeParams.clear();
                }
            }
            // Play params still cached here were not consumed by a show event, so a show event
            // with adz_type 4 is sent; the cache itself is not cleared.
            if (!videoParams.isEmpty()) {
                HashMap<String, Object> showParams = new HashMap<>();
                showParams.put("adz_type", videoAdType);
                StatisticUtils.onNewEvent(showEvent, showParams, new int[]{1});
            }
        }
        return event;

    }

    private static void saveInsertParams(HashMap<String, Object> params) {
        if (params != null) {
            insertParams.clear();
            insertParams.putAll(params);
        }
    }

    private static void saveSuccessParams(HashMap<String, Object> params) {
        if (params != null) {
            successParams.clear();
            successParams.putAll(params);
        }
    }

    private static void saveCompleteParams(HashMap<String, Object> params) {
        if (params != null) {
            completeParams.clear();
            completeParams.putAll(params);
        }
    }

    private static void saveVideoParams(HashMap<String, Object> params) {
        if (params != null) {
            videoParams.clear();
            videoParams.putAll(params);
        }
    }

    /**
     * Returns true for four event ids, caching params for three of them; null params leave the
     * existing cache as it was, and any other id returns false.
     */
    public static boolean isAcceptedEvent(String event, HashMap<String, Object> params) {
        if (isSdkProject) {
            DebugLog.log(tag,"curr project is sdk ");
            return false;
        }
        if (TextUtils.equals(apiEvent, event)) {
            return true;
        } else if (TextUtils.equals(videoCompleteEvent, event)) {
            saveCompleteParams(params);
            return true;
        } else if (TextUtils.equals(videoPlayEvent, event)) {
            saveVideoParams(params);
            return true;
        } else if (TextUtils.equals(insertShowEvent, event)) {
            saveInsertParams(params);
            return true;
        }
        return false;
    }
}
