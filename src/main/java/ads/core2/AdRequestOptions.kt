/*
 * Ad request settings in which every member has a default, so an implementer overrides only what
 * differs.
 */
package ads.core2

import android.location.Location

interface AdRequestOptions {
    val isHighPriority: Boolean
        get() = false

    /**
     * Test mode blocks ads unless the request is high priority, and being disabled always blocks;
     * the defaults give true.
     */
    val isAdAllowed: Boolean
        get() = (!isTestMode || isHighPriority) && isEnabled

    val refreshIntervalMs: Long
        get() = -1

    val location: Location?
        get() = null

    fun getAdSource(): String {
        return "other"
    }

    val isEnabled: Boolean
        get() = true

    val isTestMode: Boolean
        get() = false

    companion object Defaults
}
