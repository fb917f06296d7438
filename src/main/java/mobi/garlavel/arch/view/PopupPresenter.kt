package mobi.garlavel.arch.view

/**
 * Presenter that shows popups on screen.
 */
interface PopupPresenter : Presenter {

    /**
     * Adjusts the top padding of popup notifications.
     */
    fun updateNotificationPadding(popupTopPadding: Float)
}
