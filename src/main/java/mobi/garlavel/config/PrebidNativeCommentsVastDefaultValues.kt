/*
 * Supplies fallback Prebid VAST native settings for comments as interface defaults. It is
 * disabled, with an empty config ID, VAST URL and URL params, zero bid lifetime and player size,
 * and a max key length of -1. Implementors override only what differs.
 */
package mobi.garlavel.config

interface PrebidNativeCommentsVastDefaultValues {

    fun isEnabledByDefault(): Boolean {
        return false
    }

    val fcConfigId: String
        get() {
            return ""
        }

    val bidLifeTimeMillis: Long
        get() {
            return 0
        }

    val vastUrl: String
        get() {
            return ""
        }

    val vastUrlParams: String
        get() {
            return ""
        }

    val playerWidth: Long
        get() {
            return 0
        }

    val playerHeight: Long
        get() {
            return 0
        }

    val maxKeyLength: Long
        get() {
            return -1
        }
}
