/*
 * Maps between LabeledLevel and GarlaVel.VideoParams in both directions.
 */
package app.mapper

import app.convert.Converter
import app.entity.LabeledLevel
import mobi.garlavel.rest.content.GarlaVel

class VideoParamsMapper: Converter<LabeledLevel, GarlaVel.VideoParams?> {
    /**
     * level is stored as duration and label as url, and reverse applies the same two pairs. Each
     * method builds a new object rather than modifying its input.
     */
    override fun convert(from: LabeledLevel?): GarlaVel.VideoParams? {
        return if (from == null) {
            null
        } else GarlaVel.VideoParams().also { params ->
            params.duration = from.level
            params.url = from.label
        }
    }

    override fun reverse(from: GarlaVel.VideoParams?): LabeledLevel? {
        return from?.let { params ->
            LabeledLevel().also {
                it.level = params.duration
                it.label = params.url
            }
        }
    }
}
