/*
 * orDefault swaps only UNSET for the fallback: UNSET.orDefault(EQUAL) is EQUAL.
 */
package conditions

enum class Comparison {
    EQUAL,
    GREATER_THAN,
    EQUAL_OR_GREATER_THAN,
    UNSET;

    fun orDefault(default: Comparison): Comparison = if (this == UNSET) default else this
}
