/*
 * Null-tolerant equality: two nulls, or the same reference, count as equal.
 */
package location;

final class ObjectEquality {
   private ObjectEquality() {
   }

   static boolean equal(Object a, Object b) {
      return a == b || (a != null && a.equals(b));
   }
}
