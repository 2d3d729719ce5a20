/*
 * Pairs the set of active fragment descriptions with the set of inactive ones. Both sets are
 * stored and returned as the same references the caller passed in, so later changes by the caller
 * show through the getters.
 */
package app.tracking;

import com.heapanalytics.android.internal.EventProtos;

import java.util.Set;

public class FragmentSnapshot {
   private final Set<EventProtos.FragmentInfo> activeFragments;
   private final Set<EventProtos.FragmentInfo> inactiveFragments;

   public FragmentSnapshot(Set<EventProtos.FragmentInfo> activeFragments, Set<EventProtos.FragmentInfo> inactiveFragments) {
      this.activeFragments = activeFragments;
      this.inactiveFragments = inactiveFragments;
   }

   public Set<EventProtos.FragmentInfo> getActiveFragments() {
      return this.activeFragments;
   }

   public Set<EventProtos.FragmentInfo> getInactiveFragments() {
      return this.inactiveFragments;
   }
}
