/*
 * Builds Media3 progressive media sources. Content Uris are read through a ContentDataSource tied
 * to the given Context, and a lazily made factory for file reads is also kept.
 */
package app.util6

import android.content.Context
import android.net.Uri
import androidx.media3.common.MediaItem
import androidx.media3.datasource.ContentDataSource
import androidx.media3.datasource.FileDataSource
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import lazyvalue.LazyFactory

object MediaSourceProvider {

    /** Lazily created media source factory that reads from the file system */
    private val dataSourceFactoryLazy = LazyFactory.create {
        ProgressiveMediaSource.Factory(FileDataSource.Factory())
    }

    @JvmStatic
    fun createContentMediaSource(context: Context, uri: Uri): MediaSource =
        ProgressiveMediaSource.Factory {
            // Each source the factory creates uses this context.
            ContentDataSource(context)
        }.createMediaSource(MediaItem.fromUri(uri))
}
