/*
 * Builds the SMS share text from the content link and a title. The link first goes through the
 * domain criterion and is then turned into an SMS share link. The result is joined with the title
 * from the injected title decorator.
 */
package mobi.garlavel.social.share.sms.impl

import javax.inject.Inject
import mobi.garlavel.rest.content.GarlaVel
import mobi.garlavel.social.share.ShareDestination
import mobi.garlavel.social.share.ShareUtils
import mobi.garlavel.social.share.sms.SmsChangeDomainCriterion
import mobi.garlavel.social.share.sms.SmsContentShareTextDecorator
import mobi.garlavel.social.share.sms.SmsContentShareTitleDecorator

class DefaultSmsContentShareTextDecorator @Inject constructor(
    private val changeDomainCriterion: SmsChangeDomainCriterion,
    private val titleDecorator: SmsContentShareTitleDecorator
) : SmsContentShareTextDecorator, SmsContentShareTitleDecorator {

    override fun getText(content: GarlaVel): String {
        val url = content.link
        // The domain swap is applied before the share link is made, so the link built from it
        // already carries the new host.
        val shareUrl = changeDomainCriterion.updateDomainIfNeed(url)
        val title = getTitle(content)
        val shareLink = ShareUtils.makeShareLink(shareUrl, ShareDestination.SMS)
        val text = ShareUtils.makeSharingText(title, shareLink)

        return text
    }

    /**
     * Delegates to the injected decorator, so the title used in the text comes from whichever
     * implementation was bound.
     */
    override fun getTitle(content: GarlaVel): String {
        return titleDecorator.getTitle(content)
    }
}
