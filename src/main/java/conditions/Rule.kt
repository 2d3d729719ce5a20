/*
 * orDefault swaps only UNSET for the fallback, so UNSET.orDefault(AND) is AND.
 */
package conditions

/**
 * How a condition joins the next one.
 */
enum class Rule {
    AND,
    UNSET;

    fun orDefault(default: Rule): Rule = if (this == UNSET) default else this
}
