package mobi.garlavel.gallery.items.controllers.poster.tiling.lib.drawable.decoder.tile

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Rect
import android.util.Log

import co.`milavia`.bricks.Assert

import com.facebook.spectrum.BitmapTarget
import com.facebook.spectrum.Configuration
import com.facebook.spectrum.DefaultPlugins
import com.facebook.spectrum.EncodedImageSource
import com.facebook.spectrum.Spectrum
import com.facebook.spectrum.SpectrumException
import com.facebook.spectrum.image.ImagePixelSpecification
import com.facebook.spectrum.logging.SpectrumLogcatLogger
import com.facebook.spectrum.options.DecodeOptions
import com.facebook.spectrum.requirements.CropRequirement

import java.io.File
import java.io.FileNotFoundException

/**
 * A [TileDecoder] that uses the [Spectrum] library to decode the image.
 */
class SpectrumTileDecoder(private val file: File) : TileDecoder {

    /**
     * Configuration that does not interpret image metadata during decoding.
     */
    private val configuration = Configuration.Builder()
        .setInterpretMetadata(false)
        .build()

    private val spectrum = Spectrum.make(
        SpectrumLogcatLogger(Log.INFO),
        DefaultPlugins.get()
    )

    @Throws(SpectrumException::class, FileNotFoundException::class)
    private fun decodeTile(rect: Rect, options: BitmapFactory.Options): Bitmap? {
        // The target reuses options.inBitmap only when its config, width and height all match the
        // cropped tile. Otherwise it allocates a new bitmap, so the returned bitmap may not be
        // inBitmap.
        val target = OptionsBitmapTarget(options)
        // Input and output share the pixel specification derived from inPreferredConfig, so the
        // decoded tile is not converted before it reaches the target.
        val imagePixelSpec = ImagePixelSpecification.from(options.inPreferredConfig)
        val decodeOptions = DecodeOptions.Builder(imagePixelSpec)
            .crop(CropRequirement.makeAbsoluteToOrigin(rect, true))
            .outputPixelSpecification(imagePixelSpec)
            .configuration(configuration)
            .build()

        // The last argument labels this call in the logs with the file name and the tile's top
        // edge. SpectrumException and FileNotFoundException propagate to the caller.
        val result = spectrum.decode(
            EncodedImageSource.from(file),
            target,
            decodeOptions,
            "file=${file.name} top=${rect.top}"
        )

        // An unsuccessful result yields null, matching the TileDecoder contract for regions that
        // cannot be decoded.
        if (!result.isSuccessful) {
            Assert.fail("Spectrum failed to transcode bitmap")
            return null
        }

        return target.bitmap
    }

    @Throws(SpectrumException::class, FileNotFoundException::class)
    override fun decode(rect: Rect, options: BitmapFactory.Options): Bitmap? =
        decodeTile(rect, options)

    override fun recycle() {
        // noop, no recycling required
    }

    /**
     * A target that returns the [BitmapFactory.Options.inBitmap] of the supplied [options] if that
     * bitmap matches the requested dimensions and configuration, otherwise lets Spectrum allocate.
     */
    class OptionsBitmapTarget(
        private val options: BitmapFactory.Options
    ) : BitmapTarget() {

        private var reusedBitmap: Bitmap? = null

        /**
         * Example: a 256x256 ARGB_8888 request reuses a 256x256 ARGB_8888 inBitmap, while a
         * 256x128 edge tile gets a fresh bitmap from Spectrum.
         */
        override fun createBitmapArgb(width: Int, height: Int): Boolean {
            val bitmap = options.inBitmap
            return if (
                bitmap != null &&
                bitmap.config == Bitmap.Config.ARGB_8888 &&
                bitmap.width == width &&
                bitmap.height == height
            ) {
                reusedBitmap = bitmap
                true
            } else {
                super.createBitmapArgb(width, height)
            }
        }

        override fun getBitmap(): Bitmap? = reusedBitmap ?: super.getBitmap()
    }
}
