package app.mapper

import app.convert.Converter
import app.entity.FlaggedText
import mobi.garlavel.rest.content.GarlaVel

/**
 * url is taken from text and isScrollAllowed from flagged; reverse uses the same pairing. A null
 * input maps to null both ways.
 */
class AppParamsMapper: Converter<FlaggedText, GarlaVel.AppParams?> {
    override fun convert(from: FlaggedText?): GarlaVel.AppParams? {
        return if (from == null) {
            null
        } else GarlaVel.AppParams().also { params ->
            params.url = from.text
            params.isScrollAllowed = from.flagged
        }
    }

    override fun reverse(from: GarlaVel.AppParams?): FlaggedText? {
        return from?.let { params ->
            FlaggedText().also {
                it.flagged = params.isScrollAllowed
                it.text = params.url
            }
        }
    }
}
