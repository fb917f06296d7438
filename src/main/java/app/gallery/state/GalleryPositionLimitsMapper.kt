/*
 * Copies position limits between the stored PositionLimits form and GalleryPositionLimits in both
 * directions, and a null input gives null.
 */
package app.gallery.state

import app.convert.Converter
import gallery.state3.PositionLimits

class GalleryPositionLimitsMapper : Converter<PositionLimits, GalleryPositionLimits> {
    override fun convert(from: PositionLimits?): GalleryPositionLimits? =
        from?.let {
            GalleryPositionLimits().apply {
                // leftBorder pairs with lowerLimit and trimmedAdCount with upperLimit, so a round
                // trip keeps both values.
                this.leftBorder = it.lowerLimit
                this.trimmedAdCount = it.upperLimit
            }
        }

    override fun reverse(from: GalleryPositionLimits?): PositionLimits? =
        from?.let {
            PositionLimits().apply {
                this.lowerLimit = it.leftBorder
                this.upperLimit = it.trimmedAdCount
            }
        }
}
