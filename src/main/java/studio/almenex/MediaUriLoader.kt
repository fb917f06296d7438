/*
 * Turns a URL into StudioMediaContent through one Observable chain. It first builds the content
 * with a MIME type guessed from the URL's extension. It then passes that through
 * StudioContentValidator.prepareMediaContent. Finally it fetches the URL into a file and swaps in
 * that file's uri. An error in any step ends the stream with that error.
 */
package studio.almenex

import android.net.Uri
import android.webkit.MimeTypeMap
import app.file.decoder.CacheOptions
import io.reactivex.Observable
import java.io.FileNotFoundException
import mobi.garlavel.studio.main.model.StudioMediaContent
import net.lordatro.NetResults
import studio.zallario.StudioContentValidator

class MediaUriLoader(private val studioRestrictionsController: StudioContentValidator) {

    /**
     * fromCallable defers createMediaContent until subscription, and an exception it throws
     * becomes an onError.
     */
    fun load(url: String, isImport: Boolean): Observable<StudioMediaContent> = Observable.fromCallable {
        createMediaContent(url, isImport)
    }.switchMap(::checkContent)
        .switchMap {
            copyToFile(url, it)
        }

    private fun createMediaContent(url: String, isImport: Boolean): StudioMediaContent {
        // An extension such as "jpg" maps to "image/jpeg"; an unknown or missing extension falls
        // back to "text/plain".
        val mimeType = MimeTypeMap.getSingleton()
            .getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(url))
            ?: "text/plain"
        // Records whether the URL arrived through a share or was given directly.
        val source = if (isImport) "share" else "url"
        return StudioMediaContent(
            id = url,
            uri = Uri.parse(url),
            mimeType = mimeType,
            source = source,
        )
    }

    private fun checkContent(studioMediaContent: StudioMediaContent) =
        studioRestrictionsController.prepareMediaContent(studioMediaContent, false)

    private fun copyToFile(url: String, studioMediaContent: StudioMediaContent): Observable<StudioMediaContent> {
        // A null fetch result throws FileNotFoundException, which switchMap turns into an error
        // for the subscriber.
        val file = NetResults.fetchResult(url, CacheOptions.forFile())
            ?: throw FileNotFoundException()
        // The id keeps the original URL while the uri now points to the local file.
        return Observable.just(studioMediaContent.copy(uri = Uri.fromFile(file)))
    }
}
