/*
 * Declares opening the mono gallery; implemented by the activity and no-op classes.
 */
package app.navigation3

import mobi.garlavel.gallery.MonoGalleryIntentInfo

interface GalleryNavigator {
    fun openGallery(intentInfo: MonoGalleryIntentInfo)
}
