/*
 * Contract for attaching an AdOnStartView to an Essenty lifecycle once the view is created.
 */
package mobi.garlavel.interstitial.onstart.mvi.ui.controller

import com.arkivanov.essenty.lifecycle.Lifecycle
import mobi.garlavel.interstitial.onstart.mvi.ui.view.AdOnStartView

internal interface InterstitialController {

    fun onViewCreated(view: AdOnStartView, lifecycle: Lifecycle)
}
