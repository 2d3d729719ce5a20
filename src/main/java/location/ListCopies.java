/*
 * Static helper that takes defensive list copies.
 */
package location;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

final class ListCopies {
   private ListCopies() {
   }

   /**
    * An unmodifiable copy of the list; an empty one for null.
    */
   static <T> List<T> copyOf(List<T> list) {
      // Copying into a new ArrayList first means later changes to the source list do not show
      // through the returned view.
      return list == null ? Collections.<T>emptyList() : Collections.unmodifiableList(new ArrayList<>(list));
   }
}
