/*
 * Builds ExoPlayer progressive media sources for local media: files or file URIs, raw resources
 * bundled with the app, and content URIs. Each method pairs ProgressiveMediaSource.Factory with
 * the data source type for its input, so a URI must go to the method whose data source reads its
 * scheme.
 */
package mobi.garlavel.util

import android.content.Context
import android.net.Uri
import androidx.annotation.RawRes
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.ContentDataSource
import com.google.android.exoplayer2.upstream.FileDataSource
import com.google.android.exoplayer2.upstream.RawResourceDataSource
import java.io.File

object ExoPlayerCommon {

    @JvmStatic
    fun createOnlyFileSource(file: File): MediaSource = createOnlyFileSource(Uri.fromFile(file))

    @JvmStatic
    fun createOnlyFileSource(uri: Uri): MediaSource =
        ProgressiveMediaSource.Factory(FileDataSource.Factory())
            .createMediaSource(MediaItem.fromUri(uri))

    @JvmStatic
    fun createOnlyResSource(context: Context, @RawRes rawResId: Int): MediaSource =
        ProgressiveMediaSource.Factory { RawResourceDataSource(context) }
            .createMediaSource(MediaItem.fromUri(RawResourceDataSource.buildRawResourceUri(rawResId)))

    @JvmStatic
    fun createContentUriSource(context: Context, uri: Uri): MediaSource =
        ProgressiveMediaSource.Factory { ContentDataSource(context) }
            .createMediaSource(MediaItem.fromUri(uri))
}
