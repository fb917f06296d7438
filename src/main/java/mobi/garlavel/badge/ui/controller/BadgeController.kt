/*
 * Declares how a controller attaches to a newly created badge view and its lifecycle.
 */
package mobi.garlavel.badge.ui.controller

import com.arkivanov.essenty.lifecycle.Lifecycle
import mobi.garlavel.badge.ui.view.BadgeView

public interface BadgeController {
    fun onViewCreated(view: BadgeView, lifecycle: Lifecycle)
}
