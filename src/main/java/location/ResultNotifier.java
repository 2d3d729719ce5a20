/*
 * Delivers one fixed LocationResult to whichever callback the holder passes in. A failed delivery
 * does nothing.
 */
package location;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;

/**
 * Hands a location result to the callback.
 */
final class ResultNotifier implements ListenerHolder.Notifier<LocationCallback> {
   /**
    * The same result object goes to the callback on every delivery of this notifier.
    */
   private final LocationResult result;

   ResultNotifier(LocationCallbackStub stub, LocationResult result) {
      this.result = result;
   }

   @Override
   public final void notifyListener(LocationCallback callback) {
      callback.onLocationResult(this.result);
   }

   @Override
   public final void onNotifyListenerFailed() {
   }
}
