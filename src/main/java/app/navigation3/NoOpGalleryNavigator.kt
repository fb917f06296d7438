/*
 * Implements GalleryNavigator with an empty body, so gallery requests are ignored.
 */
package app.navigation3

import mobi.garlavel.gallery.MonoGalleryIntentInfo

class NoOpGalleryNavigator : GalleryNavigator {
    override fun openGallery(intentInfo: MonoGalleryIntentInfo) {}
}
