/*
 * Receives location availability, result and flush callbacks and forwards each one, wrapped in a
 * notifier object, to the ListenerHolder of its CallbackRegistration. withListenerHolder swaps the
 * holder in place and returns the same stub for chaining, and notifyCompletion calls clear on the
 * current holder.
 */
package location;

import android.os.RemoteException;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;

import binder.LocationCallbackBinder;

final class LocationCallbackStub extends LocationCallbackBinder {
   private final CallbackRegistration registration;

   LocationCallbackStub(CallbackRegistration registration) {
      this.registration = registration;
   }

   /**
    * Static accessor that exposes a stub's registration without making the field visible.
    */
   static CallbackRegistration getRegistration(LocationCallbackStub stub) {
      return stub.registration;
   }

   @Override
   public final void onLocationAvailability(LocationAvailability availability) throws RemoteException {
      this.registration.getListenerHolder().notifyListener(new AvailabilityNotifier(this, availability));
   }

   @Override
   public final void onLocationResult(LocationResult result) throws RemoteException {
      this.registration.getListenerHolder().notifyListener(new ResultNotifier(this, result));
   }

   @Override
   public final void onLocationFlush() {
      this.registration.getListenerHolder().notifyListener(new FlushNotifier(this));
   }

   final void notifyCompletion() {
      this.registration.getListenerHolder().clear();
   }

   /**
    * Changes the shared registration, so every later callback goes to the new holder.
    */
   final LocationCallbackStub withListenerHolder(ListenerHolder<LocationCallback> listenerHolder) {
      this.registration.setListenerHolder(listenerHolder);
      return this;
   }
}
