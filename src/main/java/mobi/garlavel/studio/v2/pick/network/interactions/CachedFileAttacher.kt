/*
 * Gives a media item a uri that points to the cached local copy of a fixed url, read through
 * Fetcher with file options, for use as a switchMap step.
 */
package mobi.garlavel.studio.v2.pick.network.interactions

import android.net.Uri

import co.`milavia`.bricks.nets.client.HttpCallOptions
import co.`milavia`.bricks.nets.fetch.Fetcher

import io.reactivex.Observable

import java.io.FileNotFoundException

import mobi.garlavel.studio.v2.main.model.StudioMediaContent

internal class CachedFileAttacher(val url: String) : (StudioMediaContent) -> Observable<StudioMediaContent> {
    override fun invoke(media: StudioMediaContent): Observable<StudioMediaContent> {
        // A cache miss throws here, and subscribers receive it as onError.
        val file = Fetcher.safeFetchFromCache(url, HttpCallOptions.fileOptions()) ?: throw FileNotFoundException()
        val uri = Uri.fromFile(file)
        return Observable.just(media.copy(uri = uri))
    }
}
