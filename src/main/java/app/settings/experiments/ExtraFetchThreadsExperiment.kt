/*
 * Reads comma-separated integer lists for several executors through the parameter delegate and
 * turns each into a List<Int> when its getter is read. Every string parameter defaults to the
 * emptyParams marker, which parseIntList maps to an empty list. Any value that fails to parse also
 * gives an empty list. The four fetch thread counts are fixed constants, not parameters.
 */
package app.settings.experiments

import mobi.garlavel.app.settings.entities.VariantSetting

class ExtraFetchThreadsExperiment : VariantSetting(
    name = "01_11_23_extra_fetch_threads"
) {
    val primaryFetchThreads = 4
    val secondaryFetchThreads = 3
    val tertiaryFetchThreads = 3
    val fallbackFetchThreads = 3
    /**
     * This marker is compared by value in parseIntList, so a real parameter equal to this text is
     * treated as unset.
     */
    private val emptyParams = "emptyParams"
    private val computationExecutorParams: String by parameter("computation_executor", emptyParams)
    private val glideDiskAnimationParams: String by parameter(
        "glide_animation_executor",
        emptyParams
    )
    private val glideDiskExecutorParams: String by parameter("glide_disk_executor", emptyParams)
    private val glideNetworkExecutorParams: String by parameter(
        "glide_network_executor",
        emptyParams
    )
    private val contentExecutorParams: String by parameter("content_executor", emptyParams)
    private val networkExecutorParams: String by parameter("network_executor", emptyParams)
    private val adsNetworkExecutor: String by parameter("ads_executor", emptyParams)

    /**
     * Example: "1,2,3" gives [1, 2, 3]. With "1,x", toInt throws and the whole result is empty
     * rather than partial. Spaces are not trimmed, so "1, 2" is also empty, and so is "".
     */
    private fun parseIntList(string: String): List<Int> {
        return if (string == emptyParams) emptyList() else try {
            string.split(",").map { it.toInt() }
        } catch (exceptions: Exception) {
            emptyList()
        }
    }

    /**
     * Each getter re-parses its string on every read; nothing is cached.
     */
    val computationExecutorIds get() = parseIntList(computationExecutorParams)
    val glideAnimationExecutorIds get() = parseIntList(glideDiskAnimationParams)
    val glideDiskExecutorIds get() = parseIntList(glideDiskExecutorParams)
    val glideNetworkExecutorIds get() = parseIntList(glideNetworkExecutorParams)
    val contentExecutorIds get() = parseIntList(contentExecutorParams)
    val networkExecutorIds get() = parseIntList(networkExecutorParams)
    val adsExecutorIds get() = parseIntList(adsNetworkExecutor)
    val isExpEnabled get() = !isVariantA()
}
