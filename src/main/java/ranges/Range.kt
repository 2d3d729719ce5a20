package ranges

/**
 * The closed range of ints from [start] to [end].
 */
data class Range(val start: Int, val end: Int)
