/*
 * Contract for attaching a rewarded-ad view to its store for a given lifecycle.
 */
package mobi.garlavel.rewarded.ui.controller

import com.arkivanov.essenty.lifecycle.Lifecycle
import mobi.garlavel.rewarded.ui.view.AdmobRewardedView

interface AdmobRewardedController {
    fun onViewCreated(view: AdmobRewardedView, lifecycle: Lifecycle)
}
