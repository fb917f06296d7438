/*
 * Wraps blocking media reads from a content Uri in RxJava Observables: decoding an image into a
 * Bitmap or a SlicedBitmap, and reading a video's pixel size or duration through
 * MediaMetadataRetriever. Each public function defers its work into Observable.fromCallable, so
 * nothing runs until subscription and any exception arrives as onError. The Uri-based size reader
 * owns its retriever: it attaches the data source, reads the size, and then releases the
 * retriever. The retriever-based variants leave attaching and releasing to the caller.
 */
@file:JvmName("RxMediaUtlisKt")

package mobi.garlavel.util.rx.media

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.util.Size
import androidx.annotation.WorkerThread
import co.`milavia`.bricks.art.bitmap.BitmapLoadMeta
import co.`milavia`.bricks.art.bitmap.SlicedBitmap
import co.`milavia`.bricks.art.bitmap.SlicedBitmapProxy
import co.`milavia`.bricks.utils.ExifUtils
import io.reactivex.Observable
import java.io.IOException

@WorkerThread
fun getVideoSizePx(context: Context, uri: Uri): Observable<Size> {
    // The retriever is created when this function is called, but it is attached only on
    // subscription. doFinally releases it on completion, error or disposal.
    val retriever = MediaMetadataRetriever()
    // attachDataSource returns Unit, so fromCallable emits Unit once, and switchMap turns that
    // single emission into a size read from the now-attached retriever.
    return Observable.fromCallable { attachDataSource(retriever, context, uri) }
        .switchMap { getVideoSizePx(retriever) }
        .doFinally { retriever.releaseRetriever() }
}

@WorkerThread
fun getVideoSizePx(retriever: MediaMetadataRetriever): Observable<Size> {
    // The caller must already have attached a data source, and remains responsible for releasing
    // the retriever.
    return Observable.fromCallable { readVideoSizePx(retriever) }
}

@WorkerThread
fun fetchImageBitmapFromStorage(context: Context, uri: Uri): Observable<Bitmap> {
    return Observable.fromCallable { decodeBitmap(context, uri) }
}

@WorkerThread
fun fetchImageSlicedBitmapFromStorage(context: Context, uri: Uri): Observable<SlicedBitmap> {
    return Observable.fromCallable { decodeSlicedBitmap(context, uri) }
}

@WorkerThread
fun getVideoDurationMillis(retriever: MediaMetadataRetriever): Observable<Long> {
    return Observable.fromCallable { parseDurationMillis(retriever) }
}

private fun decodeBitmap(context: Context, uri: Uri): Bitmap {
    // openInputStream may return null, and decodeStream returns null for undecodable data; both
    // cases become an IOException. use closes the stream either way.
    val bitmap = context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
    return bitmap ?: throw IOException()
}

private fun decodeSlicedBitmap(context: Context, uri: Uri): SlicedBitmap {
    // The EXIF orientation comes from its own read of the Uri before the decoding stream is
    // opened. It reaches the sliced bitmap only through BitmapLoadMeta.
    val orientation = ExifUtils.parse(context, uri)
    val bitmapLoadMeta = BitmapLoadMeta.Builder()
        .setOrientation(orientation)
        .build()
    val bitmap = context.contentResolver.openInputStream(uri)?.use {
        SlicedBitmapProxy.get().create(it, bitmapLoadMeta)
    }
    return bitmap ?: throw IOException()
}

private fun parseDurationMillis(retriever: MediaMetadataRetriever): Long {
    // The value is a string of milliseconds. If the key is missing, !! throws a
    // NullPointerException. If the text is not numeric, toLong throws a NumberFormatException.
    val duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)!!
    return duration.toLong()
}

private fun attachDataSource(retriever: MediaMetadataRetriever, context: Context, uri: Uri) {
    retriever.setDataSource(context, uri)
}

private fun MediaMetadataRetriever.releaseRetriever() {
    release()
}

private fun readVideoSizePx(retriever: MediaMetadataRetriever): Size {
    // width and height are swapped for videos rotated by 90 or 270 degrees
    val rotation = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION)
    // For example, stored width 1920 and height 1080 with rotation "90" yield Size(1080, 1920). A
    // null or "0" rotation keeps the stored order.
    val reversed = rotation == "90" || rotation == "270"
    val widthMetaKey =
        if (!reversed) MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH else MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT
    val heightMetaKey =
        if (!reversed) MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT else MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH
    // If either dimension is missing, !! throws, and the subscriber receives onError.
    val width = retriever.extractMetadata(widthMetaKey)!!.toInt()
    val height = retriever.extractMetadata(heightMetaKey)!!.toInt()
    return Size(width, height)
}
