/*
 * Maps a SingleText to GarlaVel.CaptionParams and back, with text and caption_text as the only
 * field pair.
 */
package app.mapper

import app.convert.Converter
import app.entity.SingleText
import mobi.garlavel.rest.content.GarlaVel

class CaptionParamsMapper: Converter<SingleText, GarlaVel.CaptionParams?> {
    /**
     * Null input gives null; otherwise a new CaptionParams is built with only caption_text set.
     */
    override fun convert(from: SingleText?): GarlaVel.CaptionParams? {
        return if (from == null) {
            null
        } else GarlaVel.CaptionParams().also { params ->
            params.caption_text = from.text
        }
    }

    override fun reverse(from: GarlaVel.CaptionParams?): SingleText? {
        return from?.let { params ->
            SingleText().also {
                it.text = params.caption_text
            }
        }
    }
}
