/*
 * On each subscription, builds share URLs for gallery items just past the preload range after the
 * current position, skipping missing or filtered content. The preload count comes from an
 * experiment setting.
 */
package app.content

import flags.GalleryDataSource
import gallery3.GalleryController
import app.experiments3.Experiments2
import io.reactivex.Observable
import mobi.garlavel.rest.content.GarlaVel
import string.sources.StringListSource

class GalleryContentMappingProvider(
    private val galleryContentData: GalleryController,
    private val galleryAdapterItemDelegate: GalleryDataSource,
    private val appExperimentsHelper: Experiments2
) : StringListSource {

    companion object

    // share urls of the items after the preloaded ones, looking at 4 items at most
    private fun getContentMappingUrlsFrom(
        currentPosition: Int
    ) = sequence {
        // Example: position 10 with a preload count of 3 starts at index 13, so indices 13 to 16
        // are examined if the gallery holds that many.
        var nextItem = currentPosition + readPreloadCount()
        while (nextItem < galleryAdapterItemDelegate.getCount()) {
            val contentId = galleryAdapterItemDelegate.getContentId(nextItem)
            val funny = contentId?.let { galleryContentData.getFunny(it) }
            val mappingUrl = if (funny != null && !isFilteredContent(funny)) {
                funny.shareUrl
            } else {
                null
            }
            // Filtered or missing items yield null instead of being skipped, so they still use one
            // of the four slots. The result can hold fewer than four URLs.
            yield(mappingUrl)
            nextItem++
        }
    }.take(4).filterNotNull().toList()

    private fun readPreloadCount() = appExperimentsHelper.contentMapping.firstContentPosition.toInt()

    private fun isFilteredContent(content: GarlaVel) =
        content.isUnsafe || content.isAbused || content.isContentFromBlockedUser || !content.isContentApproved

    override fun observeStrings(): Observable<List<String>> {
        return Observable.fromCallable {
            // A null current position gives an empty list.
            galleryContentData.positionLiveData.value?.let { getContentMappingUrlsFrom(it) } ?: emptyList()
        }
    }
}
