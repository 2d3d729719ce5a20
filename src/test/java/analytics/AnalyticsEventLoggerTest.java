/*
 * Checks that AnalyticsEventLogger passes each logged event to its connection with origin "clx",
 * the same name, and the very same Bundle instance.
 */
package analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsEventLoggerTest {
   @Test
   public void sendsEventsToTheConnectionWithOriginClx() {
      // The lambda records origin, name and params here in that order. A Java lambda can only
      // write through a final reference such as this array.
      final Object[] sent = new Object[3];
      EventLogger logger = new AnalyticsEventLogger((origin, name, params) -> {
         sent[0] = origin;
         sent[1] = name;
         sent[2] = params;
      });
      Bundle params = new Bundle();
      params.putString("key", "value");

      logger.logEvent("crash", params);

      assertEquals("clx", sent[0]);
      assertEquals("crash", sent[1]);
      assertSame(params, sent[2]);
   }
}
