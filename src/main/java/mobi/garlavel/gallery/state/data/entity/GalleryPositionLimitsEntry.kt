/*
 * Holds a left border and a trimmed ad count, both starting at GalleryPositionLimits sentinel
 * constants.
 */
package mobi.garlavel.gallery.state.data.entity

import mobi.garlavel.gallery.state.data.GalleryPositionLimits

open class GalleryPositionLimitsEntry {
    var leftBorder: Int = GalleryPositionLimits.NO_LEFT_BORDER
    var trimedAdCount: Int = GalleryPositionLimits.NO_TRIMMED_AD
}
