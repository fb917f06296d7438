/*
 * Builds the share payload for a whole content item, one override per share target. Links come
 * from ShareUtils.buildFunnyLink and share text comes from buildFunnyShareText, each keyed by
 * ShareTarget. The SMS text comes from the injected SharingTextDecorator. Each payload is tagged
 * with content.type through setSource, except the Twitter path that has a caption. getShareRefer
 * records the content id, a fixed share type and a feed source taken from the tracking provider's
 * category.
 */
package mobi.garlavel.social.share

import android.content.Context
import android.text.TextUtils

import com.americasbestpics.R

import mobi.garlavel.gallery.TrackingValueProvider
import app.sharing2.SharingTextDecorator

import app.util6.FunnyTypes.getShareableUrl
import share3.ShareContentProvider
import share3.ShareTarget
import share3.ShareUtils

import mobi.garlavel.rest.content.GarlaVel

class ContentShareProvider(
    private val context: Context,
    private val content: GarlaVel,
    private val trackingValueProvider: TrackingValueProvider,
    private val smsContentShareTextDecorator: SharingTextDecorator
) : ShareContentProvider() {

    /**
     * The chat payload pairs the thumbnail's proportional_url as text with content.link as its
     * link.
     */
    override fun chatContent(): ShareContent {
        val b: ShareLinkContent.LinkAndTextBuilder =
            ShareLinkContent.LinkAndTextBuilder()
                .setText(content.thumb.proportional_url)
                .setLink(content.link)
        return b.setSource(content.type).build()
    }

    override fun emailContent(): ShareContent {
        var b: ShareLinkContent.TextCaptionQuoteBuilder = ShareLinkContent.TextCaptionQuoteBuilder()
            .setQuote(ShareUtils.getEmailSubject(context))
            .setText(content.url)
        // %n inserts the platform line separator, so the caption is the title, the email-targeted
        // link, a blank line and the promo string.
        b.setCaption(java.lang.String.format(
            "%s%n%s%n%n%s", ShareUtils.getShareTitle(
                context, content
            ), ShareUtils.buildFunnyLink(content, ShareTarget.EMAIL),
            context.getString(R.string.sharing_email_promo_text)
        ))
        return b.setSource(content.type).build()
    }

    override fun facebookMessengerContent(): ShareContent {
        val b: ShareLinkContent.LinkOnlyBuilder = ShareLinkContent.LinkOnlyBuilder()
        b.setLink(ShareUtils.buildFunnyLink(content, ShareTarget.FBMSG))
        return b.setSource(content.type).build()
    }

    override fun facebookContent(): ShareContent {
        val b: ShareLinkContent.LinkQuoteBuilder = ShareLinkContent.LinkQuoteBuilder()
        b.setLink(ShareUtils.buildFunnyLink(content, ShareTarget.FACEBOOK))
        return b.setSource(content.type).build()
    }

    override fun instaStoriesContent(): ShareContent {
        val instaStoriesContent = ShareImageContent.ShareImageContentBuilder()
            .setDescription(getShareableUrl(content))
            .setSource(content.type)
            .build()
        return instaStoriesContent
    }

    override fun instagramContent(): ShareContent {
        val instagram = ShareImageContent.ShareImageContentBuilder()
            .setDescription(getShareableUrl(content))
            .setSource(content.type)
            .build()
        return instagram
    }

    override fun linkedInContent(): ShareContent {
        val b: ShareLinkContent.CaptionQuoteFlatBuilder =
            ShareLinkContent.CaptionQuoteFlatBuilder()
        b.setCaption(ShareUtils.buildFunnyShareText(context, content, ShareTarget.LINKED_IN))
        return b.setSource(content.type).build()
    }

    override fun odnoklassnikiContent(): ShareContent {
        val b: ShareLinkContent.CaptionQuoteBuilder = ShareLinkContent.CaptionQuoteBuilder()
        b.setCaption(ShareUtils.buildFunnyShareText(context, content, ShareTarget.ODNOKLASSNIKI))
        return b.setSource(content.type).build()
    }

    override fun smsContent(): ShareContent {
        val b: ShareLinkContent.CaptionOnlyBuilder = ShareLinkContent.CaptionOnlyBuilder()
        // The SMS caption is taken entirely from the decorator, with no ShareUtils text added
        // here.
        b.setCaption(smsContentShareTextDecorator.getSharingText(content))
        return b.setSource(content.type).build()
    }

    override fun intentSendContent(): ShareContent {
        val b: ShareLinkContent.CaptionOnlyQuoteBuilder = ShareLinkContent.CaptionOnlyQuoteBuilder()
        val shareTitle = ShareUtils.getShareTitle(context, content)
        val shareableUrl = ShareUtils.buildFunnyLink(content, ShareTarget.INTENT_SEND)
        // The quote is the title, while the caption joins title and link with " - ".
        b.setQuote(shareTitle)
        b.setCaption("$shareTitle - $shareableUrl")
        return b.setSource(content.type).build()
    }

    override fun getShareRefer(): ShareRefer {
        return ShareRefer().apply {
            shareType = CONTENT_ELEMENT_CONTENT_TYPE
            contentId = content.id
            // The feed source depends on the category that the tracking provider reports at the
            // moment this is called.
            feedSource = content.getFeedSource(trackingValueProvider.category)
        }
    }

    override fun snapchatContent(): ShareContent? {
        // The Snapchat link is built once and used both as the caption and as the builder's link
        // property, while the text is the content's shareable URL.
        val link = ShareUtils.buildFunnyLink(content, ShareTarget.SNAPCHAT)
        val b: ShareLinkContent.ShareLinkBaseBuilder = ShareLinkContent.TextCaptionBuilder()
                .setText(getShareableUrl(content))
                .setCaption(link)
        b.link = link
        return b.setSource(content.type).build()
    }

    override fun twitterContent(): ShareContent {
        val builder = ShareLinkContent.FullBuilder()
        val size = if (content.isGifContent() && content.gif != null) {
            content.gif.bytes
        } else {
            -1L
        }
        // For content that is neither video nor GIF, size is -1 from the branch above, so this
        // sets the media URL with time -1. Video and GIF content skip it.
        if (!content.isVideoContent() && (size == -1L || size < 3 * 1024 * 1024) && !content.isGifContent()) {
            builder.setText(content.url)
            builder.setTime(size)
        }
        val caption = ShareUtils.getCaptionText(content)
        val link: String = ShareUtils.buildFunnyLink(content, ShareTarget.TWITTER)
        val shareTwText = context.getString(R.string.sharing_hashtag)
        // TextUtils.isEmpty is true for a null or zero-length caption.
        if (!TextUtils.isEmpty(caption)) {
            // The caption path returns here without setSource, using caption, link and hashtag on
            // separate lines and link plus hashtag as the description.
            return builder.setCaption(String.format("%s%n%s%n%s", caption, link, shareTwText))
                .setDescription(String.format("%s%n%s", link, shareTwText))
                .build()
        } else {
            var tags: String? = null
            if (content.tags != null && content.tags.isNotEmpty()) {
                val sb = StringBuilder()
                // The first three tags at most become "#tag " pieces, so a single tag "cats" gives
                // "#cats ".
                for (i in 0..2) {
                    if (i < content.tags.size) {
                        sb.append('#').append(content.tags[i]).append(' ')
                    } else {
                        break
                    }
                }
                tags = sb.toString()
            }
            builder.setCaption(if (!TextUtils.isEmpty(tags)) {
                java.lang.String.format(
                    "%s%n%s%n%s", tags, link,
                    shareTwText
                )
            } else {
                // With no tags, the caption falls back to the same link and hashtag text used as
                // the description.
                String.format("%s%n%s", link, shareTwText)
            })
            builder.setDescription(String.format("%s%n%s", link, shareTwText))
        }
        // Only the no-caption path reaches setSource.
        return builder.setSource(content.type).build()
    }

    override fun vkContent(): ShareContent {
        val b: ShareLinkContent.CaptionAndQuoteBuilder =
            ShareLinkContent.CaptionAndQuoteBuilder()
        b.setCaption(ShareUtils.buildFunnyShareText(context, content, ShareTarget.VK))
        return b.setSource(content.type).build()
    }

    override fun whatsappContent(): ShareContent {
        val b: ShareLinkContent.QuoteCaptionBuilder =
            ShareLinkContent.QuoteCaptionBuilder()
        b.setCaption(ShareUtils.buildFunnyShareText(context, content, ShareTarget.WHATSAPP))
        return b.setSource(content.type).build()
    }

    interface Factory {
        /**
         * The Context and SMS decorator are not parameters, so an implementation has to provide
         * them itself.
         */
        fun create(content: GarlaVel, trackingValueProvider: TrackingValueProvider): ContentShareProvider
    }

    companion object {
        private const val CONTENT_ELEMENT_CONTENT_TYPE = "SHARE_ELEMENT_CONTENT"
    }
}
