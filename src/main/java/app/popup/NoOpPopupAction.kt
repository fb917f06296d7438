/*
 * Action that does nothing when executed.
 */
package app.popup

import app.callbacks.Action

class NoOpPopupAction :
    Action {
    override fun execute() = Unit
}
