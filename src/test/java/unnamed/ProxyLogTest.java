/*
 * Checks that ProxyLog drops a message below LogConfig.minLevel, returning -1, and writes one at
 * that level.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.Log;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ProxyLogTest {

    @After
    public void restoreLevel() {
        // minLevel is static, so it is reset to VERBOSE to keep other tests logging every level.
        LogConfig.minLevel = Log.VERBOSE;
    }

    @Test
    public void aLevelUnderTheMinimumIsDroppedAndOneAtItIsWritten() {
        LogConfig.minLevel = Log.INFO;
        assertEquals(-1, ProxyLog.debug("dropped"));
        assertTrue(ShadowLog.getLogsForTag("Mobads Proxy").isEmpty());

        ProxyLog.info("a", null, 5);
        ShadowLog.LogItem item = ShadowLog.getLogsForTag("Mobads Proxy").get(0);
        assertEquals(Log.INFO, item.type);
        // Each argument is followed by one space and the null adds no text, giving a, two spaces,
        // 5 and a trailing space.
        assertEquals("a  5 ", item.msg);
    }
}
