/*
 * Parses a dotted numeric version string of one to three parts into major, minor and patch numbers
 * and orders versions by those parts. A string that does not match the pattern raises a soft
 * assertion and leaves all three parts at -1, so it compares below any matching version. Equality
 * and hashing use only the raw string.
 */
package forceupdate

import app.assertion.SoftAssert

class BuildVersion(private val version: String) : Comparable<BuildVersion> {
    private var major = -1
    private var minor = -1
    private var patch = -1

    init {
        // Example: "2.5" gives major 2, minor 5 and patch 0. A missing group, or digits too large
        // for Int, falls back to 0.
        val versionMatch = Regex("^(\\d+)(\\.(\\d+))?(\\.(\\d+))?$").find(version)
        if (versionMatch != null) {
            versionMatch.groups.let {
                major = it[1]?.value?.toIntOrNull() ?: 0
                minor = it[3]?.value?.toIntOrNull() ?: 0
                patch = it[5]?.value?.toIntOrNull() ?: 0
            }
        } else {
            SoftAssert.fail("incorrect version pattern for \"$version\"")
        }
    }

    override fun compareTo(other: BuildVersion): Int {
        return when {
            // Identical strings return 0 at once. Differing strings such as "1.0" and "1.0.0"
            // reach the part comparison and also return 0 there.
            version == other.version -> 0
            major != other.major -> major.compareTo(other.major)
            minor != other.minor -> minor.compareTo(other.minor)
            else -> patch.compareTo(other.patch)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BuildVersion) return false

        if (version != other.version) return false

        return true
    }

    override fun hashCode(): Int {
        return version.hashCode()
    }

    override fun toString(): String {
        return "BuildVersion(version=$version)"
    }
}
