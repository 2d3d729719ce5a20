/*
 * Logs one named event, with its parameters packed in an Android Bundle.
 */
package analytics;

import android.os.Bundle;

public interface EventLogger {
   void logEvent(String name, Bundle params);
}
