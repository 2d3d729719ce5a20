/*
 * A static factory for tuples.Pair, so Java callers can write Pairs.create.
 */
package tuples

object Pairs {
   @JvmStatic
   fun <A, B> create(first: A, second: B): Pair<A, B> = Pair(first, second)
}
