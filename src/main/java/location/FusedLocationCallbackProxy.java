/*
 * Binder proxy for a remote fused-location callback; it passes the binder and that callback's
 * interface descriptor to BaseBinderProxy.
 */
package location;

import android.os.IBinder;

public final class FusedLocationCallbackProxy extends BaseBinderProxy implements FusedLocationCallback {
   FusedLocationCallbackProxy(IBinder binder) {
      super(binder, "com.google.android.gms.location.internal.IFusedLocationProviderCallback");
   }
}
