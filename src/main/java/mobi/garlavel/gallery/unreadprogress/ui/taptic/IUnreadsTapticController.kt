package mobi.garlavel.gallery.unreadprogress.ui.taptic

interface IUnreadsTapticController {

    fun attach()

    fun detach()
}
