/*
 * An immutable pair of key and value strings, exposed through accessor methods.
 */
package types

class CustomVariable(private val key: String, private val value: String) {
    fun key(): String = key

    fun value(): String = value
}
