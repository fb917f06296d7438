/*
 * Callback contract that hands an ad command handler together with a lifecycle.
 */
package interstitial.controller

import app.ads.display.AdCommandHandler
import com.arkivanov.essenty.lifecycle.Lifecycle

interface ViewLifecycleListener {
    fun onViewLifecycle(view: AdCommandHandler, lifecycle: Lifecycle)
}
