/*
 * Keeps one location callback's listener holder behind synchronized accessors, so a holder that
 * one thread swaps in is seen by the thread that next reads it for delivery.
 */
package location;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.location.LocationCallback;

/**
 * The listener holder that a registered location callback's events currently go to.
 */
final class CallbackRegistration {
   private ListenerHolder<LocationCallback> listenerHolder;

   CallbackRegistration(ListenerHolder<LocationCallback> listenerHolder) {
      this.listenerHolder = listenerHolder;
   }

   synchronized ListenerHolder<LocationCallback> getListenerHolder() {
      return this.listenerHolder;
   }

   synchronized void setListenerHolder(ListenerHolder<LocationCallback> listenerHolder) {
      this.listenerHolder = listenerHolder;
   }
}
