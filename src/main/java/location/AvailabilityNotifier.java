/*
 * Wraps one availability value for the location library's ListenerHolder, which calls
 * notifyListener with the registered callback.
 */
package location;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationCallback;

/**
 * Hands a change of location availability to the callback.
 */
final class AvailabilityNotifier implements ListenerHolder.Notifier<LocationCallback> {
   /**
    * Captured at construction, so every notification from this object passes the same value.
    */
   private final LocationAvailability availability;

   AvailabilityNotifier(LocationCallbackStub stub, LocationAvailability availability) {
      this.availability = availability;
   }

   @Override
   public final void notifyListener(LocationCallback callback) {
      callback.onLocationAvailability(this.availability);
   }

   /**
    * Nothing is done when the listener could not be notified.
    */
   @Override
   public final void onNotifyListenerFailed() {
   }
}
