/*
 * No-op implementation that ignores every viewed position and always reports null.
 */
package mobi.garlavel.gallery.analytics

class FakeContentViewedPositionController : ContentViewedPositionController {

    override fun handleContentViewed(adapterPosition: Int) {}

    override fun getContentViewedPosition(): Int? = null
}
