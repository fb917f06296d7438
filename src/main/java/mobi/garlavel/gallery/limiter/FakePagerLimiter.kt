/*
 * A PagerLimiter that does nothing: every init, reset, trim and restore call is ignored, and the
 * position limits are always a default GalleryPositionLimits.
 */
package mobi.garlavel.gallery.limiter

import mobi.garlavel.di.scope.GalleryScope
import mobi.garlavel.gallery.state.data.GalleryPositionLimits
import javax.inject.Inject

@GalleryScope
class FakePagerLimiter @Inject constructor() : PagerLimiter {

    override fun getGalleryPositionLimits(): GalleryPositionLimits = defaultPositionLimits

    override fun init() {}

    override fun reset() {}

    override fun resetLeftBorder() {}

    override fun restoreState(positionLimits: GalleryPositionLimits) {}

    override fun trimMemory(position: Int) {}

    override fun restorePagerState() {}

    override fun trimSavedAd() {}

    override fun resetTrimmedAd() {}

    private companion object {
        /**
         * Created once and returned by every call, so callers always get the same object.
         */
        private val defaultPositionLimits = GalleryPositionLimits()
    }
}
