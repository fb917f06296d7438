package app.popup

import app.callbacks.Action as GarraRiaManager

class NoOpPopupAction :
    GarraRiaManager {
    /**
     * Does nothing, so no reminder popup is shown.
     */
    override fun execute() = Unit
}
