/*
 * Wraps the base instant-params merge so that it runs only while the debug controller has instant
 * updates enabled, and skips it otherwise.
 */
package mobi.garlavel.debugpanel.app

import mobi.garlavel.app.params.ProductInstantParamsManager
import mobi.garlavel.app.params.ProductParams
import mobi.garlavel.debugpanel.InstantProductParamsController

class DebugProductInstantParamsManager<T : ProductParams<*>>(
    private val instantProductParamsController: InstantProductParamsController
) : ProductInstantParamsManager<T>() {

    override fun mergeInstantParams(
        currentParams: T,
        newParams: T
    ): Boolean {
        return if (instantProductParamsController.isInstantProductParamsUpdateEnable) {
            super.mergeInstantParams(currentParams, newParams)
        } else {
            // Reports that no merge happened while the toggle is off.
            false
        }
    }
}
