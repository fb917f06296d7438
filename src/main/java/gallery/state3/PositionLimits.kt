package gallery.state3

import app.gallery.state.GalleryPositionLimits

open class PositionLimits
{
    /**
     * The lower limit of position
     */
    var lowerLimit: Int
    /**
     * The upper limit of position
     */
    var upperLimit: Int

    // Defaults are read once per instance; later default changes don't affect it.
    init
    {
        lowerLimit = GalleryPositionLimits.defaultLeftBorder

        upperLimit = GalleryPositionLimits.defaultTrimmedAdCount
    }
}
