/*
 * Inflates a PlayerView from a layout resource on the main thread. It configures the view to keep
 * the last frame across player resets and to show a transparent shutter instead of an opaque one.
 */
package mobi.garlavel.gallery.items.controllers.exo.view

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import androidx.annotation.MainThread
import co.`milavia`.bricks.Assert
import com.google.android.exoplayer2.ui.PlayerView
import javax.inject.Inject
import mobi.garlavel.R

class ExoPlayerViewFactory @Inject constructor(private val context: Context) {

    @MainThread
    fun createPlayerView(): PlayerView {
        // Fails fast when called off the main thread, backing the @MainThread contract before any
        // view inflation happens.
        Assert.assertRunOnMainThread("player must be created on main thread")
        val view =
            LayoutInflater.from(context).inflate(R.layout.playerview_surface, null, false) as PlayerView
        view.setKeepContentOnPlayerReset(true)
        view.setShutterBackgroundColor(Color.TRANSPARENT)
        return view
    }
}
