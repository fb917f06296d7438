package mobi.garlavel.social.share.link

import android.content.Context
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import mobi.garlavel.R
import mobi.garlavel.social.share.ShareContent
import mobi.garlavel.social.share.ShareDataProvider
import mobi.garlavel.social.share.ShareDestination
import mobi.garlavel.social.share.ShareLinkContent
import mobi.garlavel.social.share.ShareRefer
import mobi.garlavel.social.share.ShareUtils
import mobi.garlavel.social.share.link.payload.CompilationPayload
import mobi.garlavel.social.share.sms.SmsChangeDomainCriterion

class LinkShareDataProvider @AssistedInject constructor(
        private val context: Context,
        @Assisted private val data: LinkShareData,
        private val smsChangeDomainCriterion: SmsChangeDomainCriterion,
) : ShareDataProvider() {

    override fun getShareRefer(): ShareRefer = ShareRefer().apply {
        shareType = "SHARE_ELEMENT_LINK"
        // Any other payload type, or no payload, leaves compilationId null.
        compilationId = (data.payload as? CompilationPayload)?.compilationId
    }

    /**
     * The body is the title, the email-tagged link, a blank line, then the promo text (see
     * EMAIL_TEXT_FORMAT).
     */
    override fun emailShareContent(): ShareContent =
            ShareLinkContent.EmailShareBuilder()
                    .setTitle(ShareUtils.getEmailShareSubject(context))
                    .setText(String.format(EMAIL_TEXT_FORMAT,
                            data.title,
                            ShareUtils.makeShareLink(data.url, ShareDestination.EMAIL),
                            context.getString(R.string.sharing_email_promo_text)))
                    .build()

    /**
     * Returns null because no button-style email content is built for links.
     */
    override fun emailWithButtonsShareContent(): ShareContent? = null

    override fun intentSendShareContent(): ShareContent =
            ShareLinkContent.IntentShareLinkBuilder()
                    .setTitle(data.title)
                    .setText(ShareUtils.makeAppShareText(data, ShareDestination.INTENT_SEND))
                    .build()

    override fun twitterShareContent(): ShareContent =
            ShareLinkContent.TwitterShareLinkBuilder().also {
                // The tweet is the Twitter-tagged link on one line and the hashtag on the next.
                val text = String.format(TWITTER_TEXT_FORMAT,
                        ShareUtils.makeShareLink(data.url, ShareDestination.TWITTER),
                        context.getString(R.string.sharing_hashtag))
                // The same string is set as both the full text and the cut text.
                it.setText(text)
                it.setCutText(text)
            }.build()

    override fun smsShareContent(): ShareContent =
            ShareLinkContent.TextShareBuilder().also {
                it.setText(ShareUtils.makeSharingText(
                        data.title,
                        ShareUtils.makeShareLink(
                                smsChangeDomainCriterion.updateDomainIfNeed(data.url),
                                ShareDestination.SMS)))
            }.build()

    override fun facebookShareContent(): ShareContent =
            ShareLinkContent.FacebookShareLinkBuilder()
                    .setLink(ShareUtils.makeShareLink(data.url, ShareDestination.FACEBOOK))
                    .build()

    override fun fbMessengerShareContent(): ShareContent =
            ShareLinkContent.FBMessengerShareLinkBuilder()
                    .setLink(ShareUtils.makeShareLink(data.url, ShareDestination.FBMSG))
                    .build()

    /**
     * Instagram, Snapchat and chat return null because no link content is built for them.
     */
    override fun instagramShareContent(): ShareContent? = null

    override fun snapchatShareContent(): ShareContent? = null

    override fun whatsappShareContent(): ShareContent =
            ShareLinkContent.WhatsappShareLinkBuilder()
                    .setTitle(data.title)
                    .setText(ShareUtils.makeAppShareText(data, ShareDestination.WHATSAPP))
                    .build()

    override fun linkedInShareContent(): ShareContent =
            ShareLinkContent.ShareLinkBuilder()
                    .setTitle(data.title)
                    .setText(ShareUtils.makeAppShareText(data, ShareDestination.LINKED_IN))
                    .build()

    override fun vkShareContent(): ShareContent =
            ShareLinkContent.VkShareLinkBuilder()
                    .setTitle(data.title)
                    .setText(ShareUtils.makeAppShareText(data, ShareDestination.VK))
                    .build()

    override fun odnoklassnikiShareContent(): ShareContent =
            ShareLinkContent.OdnoklassnikiShareLinkBuilder()
                    .setTitle(data.title)
                    .setText(ShareUtils.makeAppShareText(data, ShareDestination.ODNOKLASSNIKI))
                    .build()

    override fun chatShareContent(): ShareContent? = null

    /**
     * Only the share data is passed per call; the other constructor arguments are injected.
     */
    @AssistedFactory
    interface Factory {
        fun create(data: LinkShareData): LinkShareDataProvider
    }

    companion object {
        /**
         * %n emits the platform line separator, so the line break is not a fixed "\n".
         */
        private const val TWITTER_TEXT_FORMAT = "%s%n%s"
        private const val EMAIL_TEXT_FORMAT = "%s%n%s%n%n%s"
    }
}
