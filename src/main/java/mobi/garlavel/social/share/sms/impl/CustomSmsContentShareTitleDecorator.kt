/*
 * Picks a fixed localized subject string based only on whether the content is an image.
 */
package mobi.garlavel.social.share.sms.impl

import android.content.Context
import mobi.garlavel.R
import mobi.garlavel.rest.content.GarlaVel
import mobi.garlavel.social.share.sms.SmsContentShareTitleDecorator
import mobi.garlavel.util.ContentUtils

class CustomSmsContentShareTitleDecorator(
    private val context: Context
) : SmsContentShareTitleDecorator {
    override fun getTitle(content: GarlaVel): String {
        // Any content that is not an image, whatever its real type, gets the video subject.
        val id = if (ContentUtils.isImage(content)) R.string.sharing_subject_picture else R.string.sharing_subject_video
        val title = context.getString(id)

        return title
    }
}
