/*
 * Wraps image decoding and video metadata reads in RxJava Observables, which do their work only
 * when subscribed. Images are decoded from a content Uri, with the EXIF orientation passed to the
 * decoder. Video duration and size come from a MediaMetadataRetriever; getVideoSize creates its
 * own retriever and releases it.
 */
package app.media

import android.content.Context
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.util.Size
import co.`milavia`.bricks.art.bitmap.BitmapLoadMeta
import app.bitmap.GalleryImage
import app.bitmap.SlicedBitmapReader
import app.mainthread.ExifUtils
import io.reactivex.Observable
import java.io.IOException

fun decodeImage(
    context: Context,
    uri: Uri,
): Observable<GalleryImage> {
    return Observable.fromCallable { decodeStream(context, uri) }
}

private fun decodeStream(context: Context, uri: Uri): GalleryImage {
    val orientation = ExifUtils.readExifOrientation(context, uri)
    val params = BitmapLoadMeta.Builder()
        .setOrientation(orientation)
        .build()
    val contentResolver = context.contentResolver
    val image = contentResolver.openInputStream(uri)?.use {
        SlicedBitmapReader.getInstance().decode(it, params)
    }
    // A null stream or a null decode result becomes an IOException, which fromCallable delivers as
    // onError.
    return image ?: throw IOException()
}

fun getDuration(retriever: MediaMetadataRetriever): Observable<Long> {
    return Observable.fromCallable { extractDuration(retriever) }
}

/**
 * Throws if the duration key is missing or not numeric. The value is in milliseconds.
 */
private fun extractDuration(retriever: MediaMetadataRetriever) =
    retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)!!.toLong()

fun getVideoSize(context: Context, uri: Uri): Observable<Size> {
    val retriever = MediaMetadataRetriever()
    // The retriever is released once the chain has finished.
    return Observable.fromCallable { retriever.setDataSource(context, uri) }
        .switchMap { getRetrieverSize(retriever) }.doFinally { retriever.release() }
}

fun getRetrieverSize(retriever: MediaMetadataRetriever): Observable<Size> {
    return Observable.fromCallable { extractSize(retriever) }
}

private fun extractSize(retriever: MediaMetadataRetriever): Size {
    // Rotated videos report width and height swapped.
    val rotation =
        when (retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION)) {
            "90", "270" -> 1
            else -> 0
        }

    val widthKey =
        if (rotation == 0) MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH
        else MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT

    val heightKey =
        if (rotation == 0) MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT
        else MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH

    // With a rotation of 90 or 270 the keys are swapped, so a 1920x1080 stream rotated 90 gives
    // Size(1080, 1920).
    val width = retriever.extractMetadata(widthKey)!!.toInt()
    val height = retriever.extractMetadata(heightKey)!!.toInt()
    return Size(width, height)
}
