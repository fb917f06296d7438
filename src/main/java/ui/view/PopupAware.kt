package ui.view

/**
 * Interface which allows to control the position of view related to other popup bar.
 */
interface PopupAware : ViewLifecycle {
    /**
     * Sets padding from top considering the size of popup.
     *
     * @param popupTopPadding Top padding.
     */
    fun setPopupTopPadding(popupTopPadding: Float)
}
