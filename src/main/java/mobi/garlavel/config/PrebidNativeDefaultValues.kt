/*
 * Supplies fallback Prebid native settings as interface defaults: disabled, an empty fc config ID,
 * zero bid lifetime and a max key length of -1.
 */
package mobi.garlavel.config

interface PrebidNativeDefaultValues {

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

    val maxKeyLength: Long
        get() {
            return -1
        }
}
