package app.popup

class NoOpPopupAction :
    GarraRiaManager {
    /**
     * Does nothing, so no reminder popup is shown.
     */
    override fun execute() = Unit
}
