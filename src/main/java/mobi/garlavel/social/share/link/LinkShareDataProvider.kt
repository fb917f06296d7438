/*
 * Builds the content for each share destination from one LinkShareData given through the assisted
 * factory. Every property is a getter, so its content, the context strings and the ShareRefer are
 * built again on each read. Most destinations run data.url through ShareUtils.makeShareLink with
 * their own ShareDestination. SMS first passes the URL through SmsChangeDomainCriterion. Several
 * destinations return null and so produce no content.
 */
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

    /**
     * compilationId is set only when the payload is a CompilationPayload; a null payload or any
     * other payload type leaves it null.
     */
    override val shareRefer: ShareRefer get() = ShareRefer().apply {
        shareType = "SHARE_ELEMENT_LINK"
        compilationId = (data.payload as? CompilationPayload)?.compilationId
    }

    /**
     * The caption follows EMAIL_TEXT_FORMAT: the title, the email share link on the next line,
     * then a blank line and the promo string, for example "Title", "link", "", "promo".
     */
    override val emailShareContent: ShareContent get() =
            ShareLinkContent.TextCaptionQuoteBuilder()
                    .setQuote(ShareUtils.getEmailShareSubject(context))
                    .setCaption(String.format(EMAIL_TEXT_FORMAT,
                            data.title,
                            ShareUtils.makeShareLink(data.url, ShareDestination.EMAIL),
                            context.getString(R.string.sharing_email_promo_text)))
                    .build()

    fun emailWithButtonsShareContent(): ShareContent? = null

    /**
     * The title is the quote, and the caption is built by ShareUtils.makeAppShareText from the
     * whole LinkShareData, not from the URL alone.
     */
    override val intentSendShareContent: ShareContent get() =
            ShareLinkContent.CaptionOnlyQuoteBuilder()
                    .setQuote(data.title)
                    .setCaption(ShareUtils.makeAppShareText(data, ShareDestination.INTENT_SEND))
                    .build()

    override val twitterShareContent: ShareContent get() =
            ShareLinkContent.FullBuilder().also {
                // TWITTER_TEXT_FORMAT puts the share link on the first line and the hashtag string
                // on the second.
                val text = String.format(TWITTER_TEXT_FORMAT,
                        ShareUtils.makeShareLink(data.url, ShareDestination.TWITTER),
                        context.getString(R.string.sharing_hashtag))
                // The same text is set as both the caption and the description.
                it.setCaption(text)
                it.setDescription(text)
            }.build()

    override val smsShareContent: ShareContent get() =
            ShareLinkContent.CaptionOnlyBuilder().also {
                // Only this destination rewrites the URL through
                // smsChangeDomainCriterion.updateDomainIfNeed before the share link is built, and
                // the result is combined with the title by makeSharingText.
                it.setCaption(ShareUtils.makeSharingText(
                        data.title,
                        ShareUtils.makeShareLink(
                                smsChangeDomainCriterion.updateDomainIfNeed(data.url),
                                ShareDestination.SMS)))
            }.build()

    /**
     * Facebook gets only the link, with no title or caption.
     */
    override val facebookShareContent: ShareContent get() =
            ShareLinkContent.LinkQuoteBuilder()
                    .setLink(ShareUtils.makeShareLink(data.url, ShareDestination.FACEBOOK))
                    .build()

    override val facebookMessengerShareContent: ShareContent get() =
            ShareLinkContent.LinkOnlyBuilder()
                    .setLink(ShareUtils.makeShareLink(data.url, ShareDestination.FBMSG))
                    .build()

    /**
     * A null result means no content is produced for this destination, and the same holds for the
     * other nullable getters below.
     */
    override val instagramShareContent: ShareContent? get() = null

    override val snapchatShareContent: ShareContent? get() = null

    /**
     * WhatsApp, LinkedIn, VK and Odnoklassniki all quote the title and use makeAppShareText with
     * their own destination, each through a different builder.
     */
    override val whatsappShareContent: ShareContent get() =
            ShareLinkContent.QuoteCaptionBuilder()
                    .setQuote(data.title)
                    .setCaption(ShareUtils.makeAppShareText(data, ShareDestination.WHATSAPP))
                    .build()

    override val linkedInShareContent: ShareContent get() =
            ShareLinkContent.CaptionQuoteFlatBuilder()
                    .setQuote(data.title)
                    .setCaption(ShareUtils.makeAppShareText(data, ShareDestination.LINKED_IN))
                    .build()

    override val vkShareContent: ShareContent get() =
            ShareLinkContent.CaptionAndQuoteBuilder()
                    .setQuote(data.title)
                    .setCaption(ShareUtils.makeAppShareText(data, ShareDestination.VK))
                    .build()

    override val odnoklassnikiShareContent: ShareContent get() =
            ShareLinkContent.CaptionQuoteBuilder()
                    .setQuote(data.title)
                    .setCaption(ShareUtils.makeAppShareText(data, ShareDestination.ODNOKLASSNIKI))
                    .build()

    override val instaStoriesShareContent: ShareContent? get() = null

    override val chatShareContent: ShareContent? get() = null

    /**
     * Dagger supplies context and smsChangeDomainCriterion, and the caller passes the
     * LinkShareData.
     */
    @AssistedFactory
    interface Factory {
        fun create(data: LinkShareData): LinkShareDataProvider
    }

    companion object {
        /**
         * In String.format, %n inserts the platform line separator, so each %n here starts a new
         * line.
         */
        private const val TWITTER_TEXT_FORMAT = "%s%n%s"
        private const val EMAIL_TEXT_FORMAT = "%s%n%s%n%n%s"
    }
}
