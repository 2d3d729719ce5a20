/*
 * When the holder delivers this notifier, it ignores the callback it is handed and tells the stub
 * that created it to complete. A failed delivery does nothing.
 */
package location;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.location.LocationCallback;

/**
 * A flush ends the callback's registration: once the events before it are delivered, the holder
 * lets go of the callback.
 */
final class FlushNotifier implements ListenerHolder.Notifier<LocationCallback> {
   private final LocationCallbackStub stub;

   FlushNotifier(LocationCallbackStub stub) {
      this.stub = stub;
   }

   @Override
   public final void notifyListener(LocationCallback callback) {
      this.stub.notifyCompletion();
   }

   @Override
   public final void onNotifyListenerFailed() {
   }
}
