package mobi.garlavel.interstitial.action.main.interfaces

/**
 * Callback notified of menu show and hide and of forced app closing.
 */
interface OnAppLeftListener {

    fun menuShow()

    fun menuHide()

    fun forceClosingApp()
}
