/*
 * A plain two-value tuple with data-class equality, hashing and copying.
 */
package tuples

data class Pair<A, B>(val first: A, val second: B)
