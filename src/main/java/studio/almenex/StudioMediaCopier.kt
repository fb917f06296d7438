/*
 * Copies a media item's uri into a file in the activity's cache directory and emits the same
 * content with its uri pointing to the copy.
 */
package studio.almenex

import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import app.files.FileUtils
import io.reactivex.Observable
import mobi.garlavel.studio.main.model.StudioMediaContent

class StudioMediaCopier(private val activity: AppCompatActivity) {

    /**
     * All calls target the one EDITING_TEMP_FILE name in the cache directory.
     */
    fun copyToCache(studioContent: StudioMediaContent): Observable<StudioMediaContent> =
        with(FileUtils) {
            studioContent.uri.copyToFileSingle(
                activity,
                activity.cacheDir,
                EDITING_TEMP_FILE,
            )
        }.map(withUri(studioContent))

    /**
     * Only the uri changes; id, mimeType and source stay as they were given.
     */
    private fun withUri(studioContent: StudioMediaContent): (Uri) -> StudioMediaContent =
        { studioContent.copy(uri = it) }

    companion object {
        private const val EDITING_TEMP_FILE = "editing_tempfile"
    }
}
