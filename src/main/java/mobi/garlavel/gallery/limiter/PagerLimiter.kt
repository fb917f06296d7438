/*
 * Contract for the gallery pager's position limits: init and reset calls, memory and saved-ad
 * trimming, and saving and restoring GalleryPositionLimits.
 */
package mobi.garlavel.gallery.limiter

import mobi.garlavel.gallery.state.data.GalleryPositionLimits

interface PagerLimiter {

    fun init()

    fun reset()

    fun resetLeftBorder()

    fun trimMemory(position: Int)

    fun restoreState(positionLimits: GalleryPositionLimits)

    fun restorePagerState()

    fun trimSavedAd()

    fun resetTrimmedAd()

    fun getGalleryPositionLimits(): GalleryPositionLimits
}
