package app.view.lifecycle

import gallery.evlelio.EvleLioView
import com.arkivanov.essenty.lifecycle.Lifecycle as CallbackRegistry

/**
 * Ties a EvleLioView to a CallbackRegistry until onDestroyView is called.
 */
interface ViewLifecycleBinder {
    fun bind(view: EvleLioView, lifecycle: CallbackRegistry)
    fun onDestroyView()
    val isActive: Boolean
}
