package app.sharing2

import android.content.Context
import app.format.ContentTitleFormatter
import share3.ShareUtils
import mobi.garlavel.rest.content.GarlaVel

/**
 * A thin adapter that exposes ShareUtils.getShareTitle through the ContentTitleFormatter
 * interface.
 */
class ShareTitleProvider(private val context: Context) : ContentTitleFormatter {

    override fun formatTitle(content: GarlaVel): String {
        return ShareUtils.getShareTitle(context, content)
    }
}
