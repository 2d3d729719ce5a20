package app.values

import ranges.Range

/**
 * ValueSet is an immutable subset of key/value pairs
 */
interface ValueSet : Iterable<ValueSet.Entry> {
    /**
     * Types for entries in the value set
     */
    enum class ValueType {
        BOOL,
        INT,
        DOUBLE,
        STRING,
        MAP
    }

    /**
     * A single key/value pair
     */
    interface Entry {
        fun getKey(): Int
        fun getType(): ValueType
        fun booleanValue(): Boolean
        fun intValue(): Int
        fun doubleValue(): Double
        fun stringValue(): String?
        fun children(): ValueSet?
    }

    fun getBoolean(key: Int): Boolean
    fun getInt(key: Int): Int
    fun getDouble(key: Int): Double
    fun getString(key: Int): String?
    fun contains(key: Int): Boolean

    /**
     * Get a map child
     * @param index Child index
     * @return map of child node
     */
    fun subset(index: Int): ValueSet?
    fun getCount(): Int

    /**
     * RANGE is one shared Range(0, 0xFFFF) instance, and getRange returns that same object on
     * every call.
     */
    companion object Limits {
        private val RANGE = Range(0, 0xFFFF)
        fun getRange(): Range = RANGE
    }
}
