package app.view.lifecycle

import gallery.evlelio.EvleLioView
import com.arkivanov.essenty.lifecycle.Lifecycle

/**
 * Ties a EvleLioView to a Lifecycle until onDestroyView is called.
 */
interface ViewLifecycleBinder {
    fun bind(view: EvleLioView, lifecycle: Lifecycle)
    fun onDestroyView()
    val isActive: Boolean
}
