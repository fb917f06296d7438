/*
 * Persists one debug on/off flag in Prefs. Every get reads Prefs again, so the value survives
 * restarts and is the same for all users of the singleton. It defaults to false when unset.
 */
package mobi.garlavel.debugpanel

import javax.inject.Inject
import javax.inject.Singleton

import mobi.garlavel.app.prefs.Prefs

@Singleton
class InstantProductParamsController @Inject constructor(private val prefs: Prefs) {

    companion object {
        private const val PREF_INSTANT_PRODUCT_PARAMS_UPDATE_ENABLED =
            "prefs.debug_panel.instant_product_params_update_enabled"
    }

    var isInstantProductParamsUpdateEnable: Boolean
        get() = prefs.getBoolean(PREF_INSTANT_PRODUCT_PARAMS_UPDATE_ENABLED, false)
        set(isEnable) {
            prefs.putBoolean(PREF_INSTANT_PRODUCT_PARAMS_UPDATE_ENABLED, isEnable)
        }
}
