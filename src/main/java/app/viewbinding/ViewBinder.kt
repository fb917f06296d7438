package app.viewbinding

import account.deletion2.DeletionRequestView
import com.arkivanov.essenty.lifecycle.Lifecycle

/**
 * Binds a view to a lifecycle.
 */
interface ViewBinder {

    /**
     * @param view the view to be bound
     * @param lifecycle [Lifecycle] of the hosting context
     */
    fun bind(view: DeletionRequestView, lifecycle: Lifecycle)
}
