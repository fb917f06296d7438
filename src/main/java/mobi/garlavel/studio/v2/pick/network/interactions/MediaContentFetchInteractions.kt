/*
 * Builds a media item from a url, passes it through the restrictions controller, and then swaps
 * its uri for the cached file.
 */
package mobi.garlavel.studio.v2.pick.network.interactions

import android.net.Uri
import android.webkit.MimeTypeMap

import io.reactivex.Observable

import javax.inject.Inject

import mobi.garlavel.arch.intent.Interactions
import mobi.garlavel.studio.v2.main.controller.StudioRestrictionsController
import mobi.garlavel.studio.v2.main.model.StudioMediaContent

class MediaContentFetchInteractions @Inject constructor(
    private val restrictionsController: StudioRestrictionsController
) : Interactions {
    /**
     * fromCallable builds the item only on subscription, and switchMap keeps only the latest inner
     * stream at each step.
     */
    fun fetchMediaContent(url: String, isImport: Boolean): Observable<StudioMediaContent> = Observable
        .fromCallable { buildMediaContent(url, isImport) }
        .switchMap { restrictionsController.proceedContent(it, false) }
        .switchMap(CachedFileAttacher(url))

    private fun buildMediaContent(url: String, isImport: Boolean): StudioMediaContent {
        // The mime type comes from the url's extension: a url ending in .png gives image/png, and
        // an unknown or missing extension gives text/plain.
        val mimeType =
            MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(url))
                ?: "text/plain"
        // Imports are labelled "share"; all other fetches are labelled "url".
        val source = if (isImport) "share" else "url"
        val uri = Uri.parse(url)
        return StudioMediaContent(url, uri, mimeType, source)
    }
}
