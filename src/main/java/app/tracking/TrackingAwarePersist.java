/*
 * Gates a delegate Persister on a tracking flag that starts enabled and follows TRACKING_ENABLED
 * and TRACKING_DISABLED events. While the flag is off, messages are dropped, not buffered, and
 * other event types leave the flag unchanged.
 */
package app.tracking;

import com.heapanalytics.android.internal.EventProtos;

import core.Persister;
import core.TrackingEvent;
import core.TrackingStateListener;
import core.TrackingStateListeners;

public class TrackingAwarePersist implements Persister, TrackingStateListener {
   private Persister delegate;
   /**
    * volatile because onTrackingChanged writes it without holding the lock that persist uses.
    */
   private volatile boolean trackingEnabled = true;

   public TrackingAwarePersist(Persister delegate) {
      this.delegate = delegate;
   }

   @Override
   public synchronized void close(boolean immediately) {
      if(this.delegate != null) {
         this.delegate.close(immediately);
      }

   }

   @Override
   public synchronized void persist(EventProtos.Message message) {
      // The flag is checked once per message, so a disable event takes effect from the next
      // persist call.
      if(this.trackingEnabled) {
         this.delegate.persist(message);
      }

   }

   @Override
   public TrackingStateListener withExtension(TrackingEvent.Type type) {
      return TrackingStateListeners.withExtension(this, type);
   }

   @Override
   public void onTrackingChanged(TrackingEvent event) {
      switch (event.getType()) {
      case TRACKING_ENABLED:
         this.trackingEnabled = true;
         break;
      case TRACKING_DISABLED:
         this.trackingEnabled = false;
         break;
      default:
         break;
      }
   }
}
