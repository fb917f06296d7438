/*
 * Supplies share payloads for a link item, built from the item URL through
 * ShareUtils.makeShareLink with a ShareDestination for each channel, or from an app title and text
 * made by ShareUtils. Each non-null getter builds a new ShareContent with a ShareLinkContent
 * builder every time it is read. shareRefer tags the share as a link share with the content id and
 * the feed source. Instances come from the assisted Factory: the caller passes the content and the
 * ids, while Dagger injects the Context used for string resources. Snapchat, Instagram, stories
 * and chat return null.
 */
package mobi.garlavel.social.share

import android.content.Context
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import mobi.garlavel.R
import mobi.garlavel.gallery.items.app.AppShareData

class LinkShareDataProvider @AssistedInject constructor(
    private val context: Context,
    @Assisted private val content: AppShareData,
    @Assisted private val content_id: String,
    @Assisted("feedSource") private val feedSource: String?
) : ShareDataProvider() {

    override val shareRefer: ShareRefer get() {
        return ShareRefer().also {
            it.contentId = content_id
            it.feedSource = feedSource
            it.shareType = "SHARE_ELEMENT_LINK"
        }
    }

    override val facebookShareContent: ShareContent get() {
        return ShareLinkContent.LinkQuoteBuilder()
            .setLink(
                ShareUtils.makeShareLink(
                    content.url,
                    ShareDestination.FACEBOOK
                )
            )
            .build()
    }

    override val twitterShareContent: ShareContent get() {
        val linkBuilder = ShareLinkContent.FullBuilder()
        // The post text is the Twitter-tagged link, a line break, then the hashtag string; this
        // same text fills both the caption and the description.
        val text = String.format(
            "%s%n%s", ShareUtils.makeShareLink(
                content.url,
                ShareDestination.TWITTER
            ),
            context.getString(R.string.sharing_hashtag)
        )
        linkBuilder.setCaption(text)
        linkBuilder.setDescription(text)
        // When there is an image source, it goes into the text field and the time is set to -1;
        // when there is none, neither field is set.
        if (content.hasSrc()) {
            linkBuilder.setText(content.src)
            linkBuilder.setTime(-1L)
        }
        return linkBuilder.build()
    }

    /**
     * Always returns null, as do the Telegram and Viber functions below; none of the three
     * overrides anything, so each is reached only by a direct call on this class.
     */
    fun createSystemShareContent(): ShareContent? {
        return null
    }

    override val vkShareContent: ShareContent get() {
        return ShareLinkContent.CaptionAndQuoteBuilder()
            .setQuote(ShareUtils.makeAppShareTitle(context, content))
            .setCaption(
                ShareUtils.makeAppShareText(
                    context,
                    content, ShareDestination.VK
                )
            )
            .build()
    }

    override val smsShareContent: ShareContent get() {
        return ShareLinkContent.CaptionOnlyBuilder()
            .setCaption(
                ShareUtils.makeAppShareText(
                    context,
                    content, ShareDestination.SMS
                )
            )
            .build()
    }

    override val facebookMessengerShareContent: ShareContent get() {
        return ShareLinkContent.LinkOnlyBuilder()
            .setLink(
                ShareUtils.makeShareLink(
                    content.url,
                    ShareDestination.FBMSG
                )
            )
            .build()
    }

    override val whatsappShareContent: ShareContent get() {
        return ShareLinkContent.QuoteCaptionBuilder()
            .setQuote(ShareUtils.makeAppShareTitle(context, content))
            .setCaption(
                ShareUtils.makeAppShareText(
                    context,
                    content, ShareDestination.WHATSAPP
                )
            )
            .build()
    }

    fun createTelegramContent(): ShareContent? {
        return null
    }

    override val emailShareContent: ShareContent get() {
        // The email subject from ShareUtils goes in as the quote.
        val shareLinkBuilder = ShareLinkContent.TextCaptionQuoteBuilder()
            .setQuote(ShareUtils.getEmailShareSubject(context))

        // The body is the app title, then the email-tagged link, a blank line, and the promo text,
        // each on its own line through %n.
        val text = String.format(
            "%s%n%s%n%n%s",
            ShareUtils.makeAppShareTitle(context, content),
            ShareUtils.makeShareLink(content.url, ShareDestination.EMAIL),
            context.getString(R.string.sharing_email_promo_text)
        )
        val textBuilder = shareLinkBuilder.setCaption(text)
        // The image source is added only when the content has one.
        if (content.hasSrc()) {
            textBuilder.setText(content.src)
        }
        return textBuilder.build()
    }

    override val linkedInShareContent: ShareContent get() {
        return ShareLinkContent.CaptionQuoteFlatBuilder()
            .setQuote(ShareUtils.makeAppShareTitle(context, content))
            .setCaption(
                ShareUtils.makeAppShareText(
                    context, content,
                    ShareDestination.LINKED_IN
                )
            )
            .build()
    }

    fun createViberContent(): ShareContent? {
        return null
    }

    override val odnoklassnikiShareContent: ShareContent get() {
        return ShareLinkContent.CaptionQuoteBuilder()
            .setQuote(ShareUtils.makeAppShareTitle(context, content))
            .setCaption(
                ShareUtils.makeAppShareText(
                    context, content,
                    ShareDestination.ODNOKLASSNIKI
                )
            )
            .build()
    }

    override val intentSendShareContent: ShareContent get() {
        return ShareLinkContent.CaptionOnlyQuoteBuilder()
            .setQuote(ShareUtils.makeAppShareTitle(context, content))
            .setCaption(
                ShareUtils.makeAppShareText(
                    context, content,
                    ShareDestination.INTENT_SEND
                )
            )
            .build()
    }

    override val snapchatShareContent: ShareContent? get() {
        return null
    }

    override val instagramShareContent: ShareContent? get() = null

    override val instaStoriesShareContent: ShareContent? get() = null

    override val chatShareContent: ShareContent? get() = null

    /**
     * Dagger generates this factory; callers pass content, content_id and feedSource, and the
     * feedSource identifier has to match the one on the constructor.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            content: AppShareData,
            content_id: String,
            @Assisted("feedSource") feedSource: String?
        ): LinkShareDataProvider
    }
}
