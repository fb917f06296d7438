/*
 * Supplies a new Handler bound to the main looper each time it is invoked, so it can serve as a
 * lazy initializer.
 */
package mobi.garlavel.gallery.items.exoplayer.subtitles

import android.os.Handler
import android.os.Looper

internal object MainHandlerProvider : () -> Handler {
    override fun invoke(): Handler = Handler(Looper.getMainLooper())
}
