/*
 * Maps a TimedText to GarlaVel.VineParams and back.
 */
package app.mapper

import app.convert.Converter
import app.entity.TimedText
import mobi.garlavel.rest.content.GarlaVel

class VineParamsMapper: Converter<TimedText, GarlaVel.VineParams?> {
    /**
     * timestamp goes to bytes and text to screen_url, mirrored in reverse. Null yields null;
     * otherwise a new VineParams is returned with only these two fields set.
     */
    override fun convert(from: TimedText?): GarlaVel.VineParams? {
        return if (from == null) {
            null
        } else GarlaVel.VineParams().also { params ->
            params.bytes = from.timestamp
            params.screen_url = from.text
        }
    }

    override fun reverse(from: GarlaVel.VineParams?): TimedText? {
        return from?.let { params ->
            TimedText().also {
                it.timestamp = params.bytes
                it.text = params.screen_url
            }
        }
    }
}
