/*
 * Delegates SMS share-title creation to the shared share utilities, passing its held Context.
 */
package mobi.garlavel.social.share.sms.impl

import android.content.Context
import mobi.garlavel.rest.content.GarlaVel
import mobi.garlavel.social.share.ShareUtils
import mobi.garlavel.social.share.sms.SmsContentShareTitleDecorator

class DefaultSmsContentShareTitleDecorator(private val context: Context) :
    SmsContentShareTitleDecorator {

    override fun getTitle(content: GarlaVel): String {
        return ShareUtils.makeShareTitle(context, content)
    }
}
