/*
 * Maps a TimedLabel to GarlaVel.CoubParams and back.
 */
package app.mapper

import app.convert.Converter
import app.entity.TimedLabel
import mobi.garlavel.rest.content.GarlaVel

class CoubParamsMapper: Converter<TimedLabel, GarlaVel.CoubParams?> {
    /**
     * timestamp is stored in bytes and label in screen_url. Reverse reads the same two fields
     * back, so any change to the pairing must be made in both methods.
     */
    override fun convert(from: TimedLabel?): GarlaVel.CoubParams? {
        return if (from == null) {
            null
        } else GarlaVel.CoubParams().also { params ->
            params.bytes = from.timestamp
            params.screen_url = from.label
        }
    }

    override fun reverse(from: GarlaVel.CoubParams?): TimedLabel? {
        return from?.let { params ->
            TimedLabel().also {
                it.timestamp = params.bytes
                it.label = params.screen_url
            }
        }
    }
}
