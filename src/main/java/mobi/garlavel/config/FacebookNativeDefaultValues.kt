/*
 * Supplies fallback Facebook native ad settings as interface defaults: disabled, zero bid lifetime
 * and empty IDs, each overridable by implementors.
 */
package mobi.garlavel.config

interface FacebookNativeDefaultValues {

    fun isEnabledByDefault(): Boolean {
        return false
    }

    val bidLifeTimeMillis: Long
        get() {
            return 0
        }

    val appId: String
        get() {
            return ""
        }

    val placementId: String
        get() {
            return ""
        }
}
