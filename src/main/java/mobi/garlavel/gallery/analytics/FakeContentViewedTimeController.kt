package mobi.garlavel.gallery.analytics

/**
 * Defers attach and detach to the interface's default bodies and keeps no tracking state of its
 * own.
 */
class FakeContentViewedTimeController : ContentViewedTimeController {

    override fun attach() = super.attach()

    override fun detach() = super.detach()
}
