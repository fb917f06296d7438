package app.mapper

import app.convert.Converter
import app.entity.UrlPair
import mobi.garlavel.rest.content.GarlaVel

class CopyrightMapper: Converter<UrlPair, GarlaVel.Copyright?> {
    /**
     * The pairing crosses names: label goes to url and url goes to note. Reverse applies the same
     * pairing backwards, so both methods must change together.
     */
    override fun convert(from: UrlPair?): GarlaVel.Copyright? {
        return if (from == null) {
            null
        } else GarlaVel.Copyright().also { copyright ->
            copyright.url = from.label
            copyright.note = from.url
        }
    }

    override fun reverse(from: GarlaVel.Copyright?): UrlPair? {
        return from?.let { copyright ->
            UrlPair().also {
                it.label = copyright.url
                it.url = copyright.note
            }
        }
    }
}
