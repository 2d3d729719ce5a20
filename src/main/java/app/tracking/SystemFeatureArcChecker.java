/*
 * Decides ARC status by asking the PackageManager whether the "org.chromium.arc.device_management"
 * system feature is present.
 */
package app.tracking;

import android.content.Context;

public class SystemFeatureArcChecker implements ArcDeviceChecker {
   public SystemFeatureArcChecker() {
   }

   @Override
   public boolean isArcDevice(Context context) {
      return context.getPackageManager().hasSystemFeature("org.chromium.arc.device_management");
   }
}
