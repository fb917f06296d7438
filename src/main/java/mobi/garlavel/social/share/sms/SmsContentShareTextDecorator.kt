/*
 * Builds the full SMS share message for one content item.
 */
package mobi.garlavel.social.share.sms

import mobi.garlavel.rest.content.GarlaVel

interface SmsContentShareTextDecorator {
    fun getText(content: GarlaVel): String
}
