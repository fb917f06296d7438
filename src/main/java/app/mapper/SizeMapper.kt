/*
 * Maps stored Dimensions to the rest Size and back, width to w and height to h. A new object is
 * built each way, and null input stays null.
 */
package app.mapper

import app.convert.Converter
import app.entity.Dimensions
import mobi.garlavel.rest.content.Size

class SizeMapper : Converter<Dimensions?, Size?> {
    override fun convert(from: Dimensions?): Size? =
            from?.let {
                Size().apply {
                    w = from.width
                    h = from.height
                }
            }

    override fun reverse(from: Size?): Dimensions? =
            from?.let {
                Dimensions().apply {
                    width = from.w
                    height = from.h
                }
            }
}
