/*
 * Contract for attaching an EvleLioView under a lifecycle, detaching it when the view is
 * destroyed, and holding a mutable scroll flag.
 */
package mobi.garlavel.gallery_new.poll_popup.ui.controller

import com.arkivanov.essenty.lifecycle.Lifecycle
import mobi.garlavel.gallery_new.poll_popup.ui.view.EvleLioView

interface EvleLioController {
    fun onViewCreated(view: EvleLioView, lifecycle: Lifecycle)
    fun onDestroyView()
    var isWebViewScrolledByY: Boolean
}
