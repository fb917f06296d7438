package mobi.garlavel.gallery.items.controllers.poster.tiling.lib.drawable.decoder.tile

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Rect

import com.facebook.spectrum.SpectrumException

import java.io.File
import java.io.FileNotFoundException

import mobi.garlavel.gallery.items.controllers.poster.tiling.TiledImagesSettings

/**
 * A [TileDecoder] is responsible for producing decoded tiles from the encoded image.
 */
interface TileDecoder {

    /**
     * Obtains a decoded region Bitmap of the encoded image based on the supplied [rect].
     * For configuration of the [Bitmap] to be decoded, pass your pre-configured
     * [BitmapFactory.Options] into [options].
     *
     * @return A [Bitmap] decoded from the supplied image with the configuration supplied in [options]
     * at the coordinates provided in [rect] or `null` if the region could not be decoded.
     */
    @Throws(SpectrumException::class, FileNotFoundException::class)
    fun decode(rect: Rect, options: BitmapFactory.Options): Bitmap?

    /**
     * Performs any resource cleanup that this [TileDecoder] needs in order to free resources.
     */
    fun recycle()

    /**
     * Factory to produce a [TileDecoder] for the given [file].
     */
    class Factory(private val file: File) {
        // The setting is read on every call, so a change affects only decoders created afterwards.
        // Existing decoders keep their implementation. The caller owns the result and must call
        // recycle when done.
        fun create(): TileDecoder =
            if (TiledImagesSettings.shouldUseAndroidDecoder()) {
                AndroidTileDecoder(file)
            } else {
                SpectrumTileDecoder(file)
            }
    }
}
