/*
 * Parses a dotted version string of up to three numeric parts into major, minor and patch numbers,
 * and orders versions by those parts in that sequence.
 */
package mobi.garlavel.forceupdate

import co.`milavia`.bricks.SoftAssert

internal data class BuildVersion(val version: String) : Comparable<BuildVersion> {
    var major: Int
        private set
    var minor: Int
        private set
    var patch: Int
        private set

    init {
        // version must be like 1, 8.1, 8.5.2 and so on...
        val matchResult = "^(\\d+)(\\.(\\d+))?(\\.(\\d+))?$".toRegex().find(version)
        // On a match, a missing minor or patch group defaults to 0, so "8.5" gives 8, 5, 0.
        if (matchResult != null) {
            major = matchResult.groups[1]?.value?.toIntOrNull() ?: 0
            minor = matchResult.groups[3]?.value?.toIntOrNull() ?: 0
            patch = matchResult.groups[5]?.value?.toIntOrNull() ?: 0
        } else {
            // A string that does not match, such as "8.5-rc", gets -1 in every part and so sorts
            // below any parsed version.
            major = -1
            minor = -1
            patch = -1
            SoftAssert.fail("incorrect version pattern for \"$version\"")
        }
    }

    override fun compareTo(other: BuildVersion): Int {
        when {
            // Identical strings return 0 at once; otherwise the first differing part decides, so
            // 8.10 is greater than 8.9 because 10 > 9.
            this.version == other.version -> return 0
            this.major != other.major -> return this.major.compareTo(other.major)
            this.minor != other.minor -> return this.minor.compareTo(other.minor)
            else -> return this.patch.compareTo(other.patch)
        }
    }
}
