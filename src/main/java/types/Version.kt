/*
 * Parses a dotted version into non-negative int parts and trims trailing zeros, so equals and
 * hashCode agree for "2.1" and "2.1.0". isGreaterThan compares the versions part by part.
 */
package types

import errors.VersionError

/**
 * A dotted version such as "2.10.1"; missing parts count as 0, so "2.1" equals "2.1.0".
 */
class Version(version: String) {
    private val parts: List<Int> = version.split(".").map {
        // A part that is not a non-negative int throws, including the empty part in "2..1".
        it.toIntOrNull()?.takeIf { part -> part >= 0 }
            ?: throw VersionError.Invalid("Invalid version: \"$version\"")
    }.dropLastWhile { it == 0 }

    fun isGreaterThan(other: Version): Boolean {
        // Missing parts read as 0. For example, "2.10" against "2.9.5" differs at the second part,
        // and 10 > 9 gives true.
        for (i in 0 until maxOf(parts.size, other.parts.size)) {
            val mine = parts.getOrElse(i) { 0 }
            val theirs = other.parts.getOrElse(i) { 0 }
            if (mine != theirs) {
                return mine > theirs
            }
        }
        return false
    }

    override fun equals(other: Any?): Boolean = other is Version && other.parts == parts

    override fun hashCode(): Int = parts.hashCode()
}
