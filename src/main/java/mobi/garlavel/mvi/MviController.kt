/*
 * Contract for a controller that binds an MviView of type V to an Essenty Lifecycle.
 */
package mobi.garlavel.mvi

import com.arkivanov.essenty.lifecycle.Lifecycle
import com.arkivanov.mvikotlin.core.view.MviView

interface MviController< V: MviView<*, *> > {

    companion object {
        const val THROTTLE_MS = 300L
    }

    fun onViewCreated(view: V, lifecycle: Lifecycle)
}
