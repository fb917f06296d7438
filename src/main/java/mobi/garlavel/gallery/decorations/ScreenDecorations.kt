/*
 * Source-retained annotation whose companion holds two integer constants, ZOOMED and OVERLAYED.
 */
package mobi.garlavel.gallery.decorations

import kotlin.annotation.AnnotationRetention.SOURCE

@Retention(SOURCE)
annotation class ScreenDecorations {
    companion object {
        const val ZOOMED = 1
        const val OVERLAYED = 2
    }
}
