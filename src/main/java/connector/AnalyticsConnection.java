/*
 * Each event is logged with an origin string as well as its name and Bundle.
 */
package connector;

import android.os.Bundle;

/**
 * The analytics service an app hands to {@link analytics.AnalyticsEventLogger}.
 */
public interface AnalyticsConnection {
   void logEvent(String origin, String name, Bundle params);
}
