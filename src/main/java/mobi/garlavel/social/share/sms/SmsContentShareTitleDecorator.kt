/*
 * Produces the SMS share subject line for one content item.
 */
package mobi.garlavel.social.share.sms

import mobi.garlavel.rest.content.GarlaVel

interface SmsContentShareTitleDecorator {
    fun getTitle(content: GarlaVel): String
}
