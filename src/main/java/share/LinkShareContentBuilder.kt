/*
 * Builds per-network share payloads for a link from LinkShareData, using a different
 * ShareLinkContent builder for each target. Most targets put the title in the quote and a caption
 * from buildShareText; Facebook and Messenger send only the URL, while Twitter, email and SMS
 * compose their own text. Wherever the URL is used directly, it first passes through
 * withShareSource together with its target. Chat, Instagram, stories and Snapchat return null, and
 * getShareRefer tags the share with its type and any compilation id.
 */
package share

import android.content.Context
import com.americasbestpics.R
import mobi.garlavel.social.share.ShareContent
import mobi.garlavel.social.share.ShareLinkContent.CaptionAndQuoteBuilder
import mobi.garlavel.social.share.ShareLinkContent.CaptionOnlyBuilder
import mobi.garlavel.social.share.ShareLinkContent.CaptionOnlyQuoteBuilder
import mobi.garlavel.social.share.ShareLinkContent.CaptionQuoteBuilder
import mobi.garlavel.social.share.ShareLinkContent.CaptionQuoteFlatBuilder
import mobi.garlavel.social.share.ShareLinkContent.FullBuilder
import mobi.garlavel.social.share.ShareLinkContent.LinkOnlyBuilder
import mobi.garlavel.social.share.ShareLinkContent.LinkQuoteBuilder
import mobi.garlavel.social.share.ShareLinkContent.QuoteCaptionBuilder
import mobi.garlavel.social.share.ShareLinkContent.TextCaptionQuoteBuilder
import mobi.garlavel.social.share.ShareRefer
import share3.ShareContentProvider
import share3.ShareTarget
import share3.ShareUtils.buildShareText
import share3.ShareUtils.getEmailSubject
import share3.ShareUtils.joinTitleAndLink
import share3.ShareUtils.withShareSource
import mobi.garlavel.social.share.link.payload.CompilationPayload

class LinkShareContentBuilder(private val context: Context, private val data: LinkShareData) :
    ShareContentProvider() {

    /**
     * Creates a builder for the given data; implementations must supply the Context that the
     * constructor also needs.
     */
    interface Factory {
        fun create(data: LinkShareData): LinkShareContentBuilder
    }

    override fun facebookContent(): ShareContent =
        LinkQuoteBuilder()
            .setLink(withShareSource(data.url, ShareTarget.FACEBOOK))
            .build()

    override fun twitterContent(): ShareContent =
        FullBuilder().apply {
            // Caption and description get the same text: the target-tagged URL, a platform line
            // separator from %n, then the hashtag string resource.
            val shareText = java.lang.String.format(
                "%s%n%s", withShareSource(
                    data.url,
                    ShareTarget.TWITTER
                ), context.getString(
                    R.string.sharing_hashtag
                )
            )
            this.setCaption(shareText)
            this.setDescription(shareText)
        }.build()

    /**
     * The VK, WhatsApp, intent-send, LinkedIn and Odnoklassniki variants differ only in the
     * builder type and the target passed to buildShareText.
     */
    override fun vkContent(): ShareContent =
        CaptionAndQuoteBuilder()
            .setQuote(data.title)
            .setCaption(buildShareText(data, ShareTarget.VK))
            .build()

    override fun whatsappContent(): ShareContent =
        QuoteCaptionBuilder()
            .setQuote(data.title)
            .setCaption(buildShareText(data, ShareTarget.WHATSAPP))
            .build()

    override fun intentSendContent(): ShareContent =
        CaptionOnlyQuoteBuilder()
            .setQuote(data.title)
            .setCaption(buildShareText(data, ShareTarget.INTENT_SEND))
            .build()

    override fun facebookMessengerContent(): ShareContent =
        LinkOnlyBuilder()
            .setLink(withShareSource(data.url, ShareTarget.FBMSG))
            .build()

    override fun linkedInContent(): ShareContent =
        CaptionQuoteFlatBuilder()
            .setQuote(data.title)
            .setCaption(buildShareText(data, ShareTarget.LINKED_IN))
            .build()

    override fun odnoklassnikiContent(): ShareContent =
        CaptionQuoteBuilder()
            .setQuote(data.title)
            .setCaption(buildShareText(data, ShareTarget.ODNOKLASSNIKI))
            .build()

    /**
     * The subject from getEmailSubject goes in the quote; the body is the title, the tagged URL, a
     * blank line, then the promo text.
     */
    override fun emailContent(): ShareContent =
        TextCaptionQuoteBuilder()
            .setQuote(getEmailSubject(context))
            .setCaption(java.lang.String.format("%s%n%s%n%n%s",
                data.title,
                withShareSource(data.url, ShareTarget.EMAIL),
                context.getString(R.string.sharing_email_promo_text)))
            .build()

    override fun smsContent(): ShareContent =
        CaptionOnlyBuilder()
            .apply {
                // SMS gets only a caption, made by joining the title and the tagged URL with
                // joinTitleAndLink.
                setCaption(joinTitleAndLink(data.title, withShareSource(data.url, ShareTarget.SMS)))

            }.build()

    override fun getShareRefer(): ShareRefer {
        return ShareRefer().apply {
            this.shareType = "SHARE_ELEMENT_LINK"
            // The as? cast yields null for a null payload or one that is not a CompilationPayload,
            // leaving compilationId null.
            this.compilationId = (data.payload as? CompilationPayload)?.compilationId
        }
    }

    /**
     * This and the next three targets return null, so no content is built for chat, Instagram,
     * stories or Snapchat.
     */
    override fun chatContent(): ShareContent? {
        return null
    }

    override fun instagramContent(): ShareContent? {
        return null
    }

    override fun instaStoriesContent(): ShareContent? {
        return null
    }

    override fun snapchatContent(): ShareContent? {
        return null
    }
}
