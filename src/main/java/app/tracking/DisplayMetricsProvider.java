/*
 * Supplies DisplayMetrics for a Context behind a replaceable interface.
 */
package app.tracking;

import android.content.Context;
import android.util.DisplayMetrics;

public interface DisplayMetricsProvider {
   DisplayMetrics getDisplayMetrics(Context context);
}
