/*
 * Reports, for a given Context, whether the app runs on an ARC device.
 */
package app.tracking;

import android.content.Context;

public interface ArcDeviceChecker {
   boolean isArcDevice(Context context);
}
