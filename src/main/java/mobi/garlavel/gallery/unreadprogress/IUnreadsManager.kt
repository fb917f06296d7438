package mobi.garlavel.gallery.unreadprogress

interface IUnreadsManager {
    fun resetUnreadProgress()

    fun handleUnreadPageSelected()
}
