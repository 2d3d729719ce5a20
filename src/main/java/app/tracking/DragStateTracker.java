/*
 * Keeps scroll state per key object. A static weak registry maps each key to one tracker, and each
 * tracker records the current and previous state and target pairs plus dragging, settling and idle
 * flags. setState shifts current into previous and clears idle and dragging. onStateChanged sets
 * dragging or settling from a state code, and onSettlingDone returns to idle only after settling
 * was seen.
 */
package app.tracking;

import java.util.Map;
import java.util.WeakHashMap;

public class DragStateTracker {
   /**
    * Weak keys let an entry disappear once its key object is no longer referenced elsewhere.
    */
   private static final Map<Object, DragStateTracker> trackers = new WeakHashMap<>();
   private boolean settling = false;
   private boolean dragging = false;
   private boolean idle = true;
   private Object previousTarget = null;
   /**
    * Stays -1 until the first setState call, which copies the old currentState of 0 into it.
    */
   private int previousState = -1;
   private Object currentTarget = null;
   private int currentState = 0;

   static void register(Object key, DragStateTracker tracker) {
      // The first registration for a key wins; later trackers for that key are ignored.
      if(!trackers.containsKey(key)) {
         trackers.put(key, tracker);
      }

   }

   public static DragStateTracker forTarget(Object key) {
      return trackers.get(key);
   }

   public Object getCurrentTarget() {
      return this.currentTarget;
   }

   public int getCurrentState() {
      return this.currentState;
   }

   public Object getPreviousTarget() {
      return this.previousTarget;
   }

   public int getPreviousState() {
      return this.previousState;
   }

   public boolean isDragging() {
      return this.dragging;
   }

   public void onStateChanged(int state) {
      switch(PagerScrollState.fromValue(state)) {
      case DRAGGING:
         this.dragging = true;
         break;
      case SETTLING:
         this.settling = true;
         break;
      default:
         break;
      }

   }

   public void onSettlingDone(int state) {
      // Settling is cleared only here and not by setState, so one SETTLING report allows one
      // return to idle.
      if(this.settling) {
         this.settling = false;
         this.idle = true;
      }
   }

   public boolean isIdle() {
      return this.idle;
   }

   public void setState(int state, Object target) {
      this.previousState = this.currentState;
      this.previousTarget = this.currentTarget;
      this.currentState = state;
      this.currentTarget = target;
      this.idle = false;
      this.dragging = false;
   }
}
