package mobi.garlavel.gallery.unreadprogress.ui.taptic

class FakeUnreadsTapticController : IUnreadsTapticController {
    override fun attach() = Unit

    override fun detach() = Unit
}
