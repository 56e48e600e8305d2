/*
 * Checks the module's Logger through the log lines Robolectric records. With debug on, info and
 * error are written at Log's INFO and ERROR levels, and long messages are split into pieces. With
 * debug off, nothing is written.
 */
package log;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LoggerTest {

    @Test
    public void debugLogsInfoAndErrorInChunks() {
        Logger.setDebug(true);
        Logger.info("T", "hello");
        Logger.error("T", "failed");
        // A 9000-character message comes out as pieces of 4000, 4000 and 1000 characters.
        Logger.info("T", "x".repeat(9000));
        List<String> logs = new ArrayList<>();
        ShadowLog.getLogsForTag("T").forEach(item -> logs.add(item.type + ":" + item.msg.length()));
        // android.util.Log: INFO is 4, ERROR is 6
        assertEquals(List.of("4:5", "6:6", "4:4000", "4:4000", "4:1000"), logs);
    }

    @Test
    public void debugOffLogsNothing() {
        // Switching debug off silences errors as well as info.
        Logger.setDebug(false);
        Logger.info("T", "hello");
        Logger.error("T", "failed");
        assertTrue(ShadowLog.getLogsForTag("T").isEmpty());
    }
}
