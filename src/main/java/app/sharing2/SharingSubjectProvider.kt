/*
 * Returns a localized sharing subject chosen by the kind of media, not by the content's own title.
 */
package app.sharing2

import android.content.Context
import app.format.ContentTitleFormatter
import app.util6.FunnyTypes
import com.americasbestpics.R
import mobi.garlavel.rest.content.GarlaVel

class SharingSubjectProvider(private val context: Context) : ContentTitleFormatter {

    override fun formatTitle(content: GarlaVel): String {
        // Any content that hasImageType does not report as an image gets the video subject.
        return context.getString(if (FunnyTypes.hasImageType(content)) {
            R.string.sharing_subject_picture
        } else {
            R.string.sharing_subject_video
        })
    }
}
