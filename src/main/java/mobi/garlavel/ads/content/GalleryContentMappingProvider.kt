/*
 * Builds the banner content mapping list from gallery state. On subscription it reads the current
 * central position and walks adapter positions from an experiment-configured offset past it. It
 * emits share URLs for up to four items, skipping content that is missing or filtered. It emits an
 * empty list when no central position is set.
 */
package mobi.garlavel.ads.content

import co.`milavia`.bricks.ads.content.ContentMappingProvider
import io.reactivex.Observable
import javax.inject.Inject
import kotlin.sequences.filterNotNull
import kotlin.sequences.sequence
import kotlin.sequences.take
import kotlin.sequences.toList
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import mobi.garlavel.di.scope.GalleryScope
import mobi.garlavel.gallery.adapter.data.AdapterItemDelegate
import mobi.garlavel.gallery.content.GalleryContentData
import mobi.garlavel.rest.content.GarlaVel

/**
 * Retrieves content mapping data for external banners from the gallery screen.
 */
@GalleryScope
class GalleryContentMappingProvider @Inject constructor(
    private val galleryContentData: GalleryContentData,
    private val adapterItemDelegate: AdapterItemDelegate,
    private val appExperimentsHelper: GarlaVelAppExperimentsHelper
) : ContentMappingProvider {

    override fun provide(): Observable<List<String>> {
        // fromCallable defers the lookup until subscription, so each subscriber reads gallery
        // state at that moment.
        return Observable.fromCallable {
            loadShareUrls()
        }
    }

    private fun loadShareUrls(): List<String> {
        val centralPosition = galleryContentData.galleryCentralPosition.value ?: return emptyList()
        return collectShareUrls(centralPosition)
    }

    private fun collectShareUrls(centralPosition: Int): List<String> {
        // take(4) runs before filterNotNull, so only four positions are examined and skipped items
        // shrink the result. For example, with central 10 and offset 1, positions 11 to 14 are
        // checked, and one filtered item at 12 yields three URLs.
        return sequence {
            var position: Int = centralPosition + firstContentPosition
            while (position < adapterItemDelegate.itemsCount) {
                val contentId = adapterItemDelegate.getContentIdByPosition(position)
                val content = contentId?.let { galleryContentData.getContent(it) }?.takeIf { !isContentFiltered(it) }
                val shareUrl = content?.shareUrl
                yield(shareUrl)
                position++
            }
        }.take(4).filterNotNull().toList()
    }

    /**
     * Content is excluded if it is unsafe, abused, from a blocked user, or not approved.
     */
    private fun isContentFiltered(content: GarlaVel): Boolean {
        return content.isUnsafe || content.isAbused || content.isContentFromBlockedUser || !content.isContentApproved
    }

    private inline val firstContentPosition: Int
        get() {
            return appExperimentsHelper.contentMapping.firstContentPosition.toInt()
        }
}
