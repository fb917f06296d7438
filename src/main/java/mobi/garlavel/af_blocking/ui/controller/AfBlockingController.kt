/*
 * Contract for binding an AfBlockingView to the given Essenty lifecycle once the fragment's view
 * exists.
 */
package mobi.garlavel.af_blocking.ui.controller

import com.arkivanov.essenty.lifecycle.Lifecycle
import mobi.garlavel.af_blocking.ui.view.AfBlockingView

interface AfBlockingController {
    fun onViewCreated(view: AfBlockingView, lifecycle: Lifecycle)
}
