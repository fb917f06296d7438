/*
 * Loads Spectrum's native libraries at startup unless TiledImagesSettings chooses the Android
 * decoder, in which case nothing is loaded.
 */
package mobi.garlavel.app.start.regular

import android.app.Application
import co.`milavia`.start.Startup
import com.facebook.spectrum.SpectrumSoLoader
import mobi.garlavel.gallery.items.controllers.poster.tiling.TiledImagesSettings

class SpectrumTileDecoderStartup(
    private val application: Application,
) : Startup {

    override suspend fun initialize() {
        if (!TiledImagesSettings.shouldUseAndroidDecoder()) {
            SpectrumSoLoader.init(application)
        }
    }
}
