/*
 * Hands title formatting to the wrapped formatter, then builds the share text by joining that
 * title with the content link tagged for the SMS share target.
 */
package app.sharing2

import app.format.ContentTitleFormatter
import share3.ShareTarget
import share3.ShareUtils
import mobi.garlavel.rest.content.GarlaVel

class SharingTextDecorator(private val titleDecorator: ContentTitleFormatter) : ContentTitleFormatter {

    override fun formatTitle(content: GarlaVel): String {
        return titleDecorator.formatTitle(content)
    }

    fun getSharingText(content: GarlaVel): String {
        return ShareUtils.joinTitleAndLink(formatTitle(content), ShareUtils.withShareSource(content.link, ShareTarget.SMS))
    }
}
