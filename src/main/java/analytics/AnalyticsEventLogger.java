/*
 * Forwards each event name and parameter bundle to the AnalyticsConnection, always passing the
 * fixed first argument "clx".
 */
package analytics;

import android.os.Bundle;

import connector.AnalyticsConnection;

public class AnalyticsEventLogger implements EventLogger {
   private final AnalyticsConnection analytics;

   public AnalyticsEventLogger(AnalyticsConnection connection) {
      this.analytics = connection;
   }

   @Override
   public void logEvent(String name, Bundle params) {
      this.analytics.logEvent("clx", name, params);
   }
}
