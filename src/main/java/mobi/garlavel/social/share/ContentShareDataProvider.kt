/*
 * Builds the share payload for one piece of content for each supported destination, such as social
 * networks, messengers, email, SMS, chat and a generic send intent. Each destination property
 * creates a fresh builder on every read, fills it from the content and from ShareUtils or
 * ContentUtils helpers, and usually tags it with content.type as the source. The assisted factory
 * supplies the content and tracking provider for each instance, while Dagger injects the context
 * and SMS text decorator. No mutable state is kept between calls, so the properties can be read in
 * any order.
 */
package mobi.garlavel.social.share

import android.content.Context
import android.text.TextUtils
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import mobi.garlavel.R
import mobi.garlavel.gallery.TrackingValueProvider
import mobi.garlavel.rest.content.GarlaVel
import mobi.garlavel.social.share.sms.impl.DefaultSmsContentShareTextDecorator
import mobi.garlavel.util.ContentUtils

class ContentShareDataProvider @AssistedInject constructor(
    private val context: Context,
    @Assisted private val content: GarlaVel,
    @Assisted private val trackingValueProvider: TrackingValueProvider,
    private val smsContentShareTextDecorator: DefaultSmsContentShareTextDecorator
) : ShareDataProvider() {

    /**
     * A new ShareRefer is built on every read; feedSource depends on the tracking provider's
     * current category, so it reflects that value at read time.
     */
    override val shareRefer: ShareRefer
        get() {
            val refer = ShareRefer()
            refer.shareType = "SHARE_ELEMENT_CONTENT"
            refer.contentId = content.id
            refer.feedSource = content.getFeedSource(trackingValueProvider.category)
            return refer
        }

    override val facebookShareContent: ShareContent
        get() = ShareLinkContent.LinkQuoteBuilder()
            .setLink(ShareUtils.makeShareLink(content, ShareDestination.FACEBOOK))
            .setSource(content.type)
            .build()

    override val twitterShareContent: ShareContent
        get() {
            val shareLinkBuilder = ShareLinkContent.FullBuilder()

            val gifInfo = content.gif
            // -1 is the sentinel for "no known GIF size": it is used when the content is not a GIF
            // or has no gif info.
            val gifSize = if (content.isGifContent && gifInfo != null) gifInfo.bytes else -1L
            // the picture is attached only for small static images
            if (!content.isVideoContent && (gifSize == -1L || gifSize < MAX_TWITTER_PICTURE_BYTES) && !content.isGifContent) {
                // This branch is taken only when the content is neither video nor GIF, so gifSize
                // is always -1 here and setTime receives -1.
                shareLinkBuilder.setText(content.url)
                shareLinkBuilder.setTime(gifSize)
            }

            val caption = ShareUtils.getContentCaptionText(content)
            // The cut link is the Twitter share link and the hashtag resource, joined by the
            // platform line separator that %n produces.
            val shareCutLink = String.format(
                "%s%n%s",
                ShareUtils.makeShareLink(content, ShareDestination.TWITTER),
                context.getString(R.string.sharing_hashtag)
            )
            // A non-empty caption wins: the text becomes the caption, a line break, then the cut
            // link, and the tag-building steps below are skipped.
            if (!TextUtils.isEmpty(caption)) {
                return shareLinkBuilder
                    .setCaption(
                        String.format(
                            "%s%n%s",
                            caption,
                            shareCutLink
                        )
                    )
                    .setDescription(shareCutLink)
                    .build()
            }

            var tagsString: String? = null
            // Up to TAGS_FOR_TWITTER tags are used; for example, tags [a, b, c, d] give "#a #b #c
            // " with a trailing space, and tags [a] give "#a ".
            if (content.tags != null && content.tags.isNotEmpty()) {
                val tagsBuilder = StringBuilder()
                for (idx in 0 until TAGS_FOR_TWITTER) {
                    if (idx >= content.tags.size) break
                    tagsBuilder.append('#').append(content.tags[idx]).append(' ')
                }
                tagsString = tagsBuilder.toString()
            }

            var shareText = shareCutLink
            // With no tags, the caption is just the cut link; otherwise the tags line comes first,
            // then the cut link.
            if (!TextUtils.isEmpty(tagsString)) {
                shareText = String.format(
                    "%s%n%s",
                    tagsString,
                    shareCutLink
                )
            }

            shareLinkBuilder.setCaption(shareText)
            shareLinkBuilder.setDescription(shareCutLink)
            shareLinkBuilder.setSource(content.type)
            return shareLinkBuilder.build()
        }

    override val facebookMessengerShareContent: ShareContent
        get() = ShareLinkContent.LinkOnlyBuilder()
            .setLink(ShareUtils.makeShareLink(content, ShareDestination.FBMSG))
            .setSource(content.type)
            .build()

    override val whatsappShareContent: ShareContent
        get() = ShareLinkContent.QuoteCaptionBuilder()
            .setCaption(ShareUtils.makeDefaultSharingText(context, content, ShareDestination.WHATSAPP))
            .setSource(content.type)
            .build()

    override val instagramShareContent: ShareContent
        get() = ShareImageContent.ShareImageContentBuilder()
            .setDescription(ContentUtils.getShareUrl(content))
            .setSource(content.type)
            .build()

    override val instaStoriesShareContent: ShareContent
        get() = ShareImageContent.ShareImageContentBuilder()
            .setDescription(ContentUtils.getShareUrl(content))
            .setSource(content.type)
            .build()

    /**
     * The same destination link is used as both the caption and the builder's link field, while
     * the text carries the general share URL from ContentUtils.
     */
    override val snapchatShareContent: ShareContent?
        get() {
            val shareUrl = ShareUtils.makeShareLink(content, ShareDestination.SNAPCHAT)
            val builder = ShareLinkContent.TextCaptionBuilder()
                .setText(ContentUtils.getShareUrl(content))
                .setCaption(shareUrl)
            builder.link = shareUrl
            return builder
                .setSource(content.type)
                .build()
        }

    override val emailShareContent: ShareContent
        get() {
            val builder = ShareLinkContent.TextCaptionQuoteBuilder()
                .setQuote(ShareUtils.getEmailShareSubject(context))
                .setText(content.url)
            // The body is laid out as the title, the email share link, a blank line, then the
            // promo text.
            val text = String.format(
                "%s%n%s%n%n%s",
                ShareUtils.makeShareTitle(context, content),
                ShareUtils.makeShareLink(content, ShareDestination.EMAIL),
                context.getString(R.string.sharing_email_promo_text)
            )
            return builder.setCaption(text)
                .setSource(content.type)
                .build()
        }

    override val vkShareContent: ShareContent
        get() = ShareLinkContent.CaptionAndQuoteBuilder()
            .setCaption(ShareUtils.makeDefaultSharingText(context, content, ShareDestination.VK))
            .setSource(content.type)
            .build()

    override val odnoklassnikiShareContent: ShareContent
        get() = ShareLinkContent.CaptionQuoteBuilder()
            .setCaption(ShareUtils.makeDefaultSharingText(context, content, ShareDestination.ODNOKLASSNIKI))
            .setSource(content.type)
            .build()

    /**
     * The picture comes from the thumbnail's proportional URL, and the link is the content's own
     * link, not one built by ShareUtils.
     */
    override val chatShareContent: ShareContent
        get() = ShareLinkContent.ChatShareLinkBuilder()
            .setPicture(content.thumb.proportional_url)
            .setLink(content.link)
            .setSource(content.type)
            .build()

    /**
     * The SMS caption text is produced entirely by the injected decorator from the content.
     */
    override val smsShareContent: ShareContent
        get() = ShareLinkContent.CaptionOnlyBuilder()
            .setCaption(smsContentShareTextDecorator.getText(content))
            .setSource(content.type)
            .build()

    override val intentSendShareContent: ShareContent
        get() {
            val texShareBuilder = ShareLinkContent.CaptionOnlyQuoteBuilder()
            val shareTitle = ShareUtils.makeShareTitle(context, content)
            val shareLink = ShareUtils.makeShareLink(content, ShareDestination.INTENT_SEND)
            texShareBuilder.setQuote(shareTitle)
            // The quote holds the bare title, while the caption joins the title and the
            // intent-send link with " - ", for example "Title - link".
            texShareBuilder.setCaption("$shareTitle - $shareLink")
            return texShareBuilder.setSource(content.type).build()
        }

    override val linkedInShareContent: ShareContent
        get() {
            val shareLinkBuilder = ShareLinkContent.CaptionQuoteFlatBuilder()
                .setCaption(ShareUtils.makeDefaultSharingText(context, content, ShareDestination.LINKED_IN))
                .setSource(content.type)
            return shareLinkBuilder.build()
        }

    /**
     * Callers obtain instances through this factory, passing the per-share content and tracking
     * provider; the remaining constructor arguments come from the dependency graph.
     */
    @AssistedFactory
    interface Factory {
        fun create(content: GarlaVel, trackingValueProvider: TrackingValueProvider): ContentShareDataProvider
    }

    private companion object {
        /**
         * This is the upper bound of the tag loop, so at most this many hashtags reach a Twitter
         * caption.
         */
        const val TAGS_FOR_TWITTER = 3
        /**
         * This is compared with gifSize using a strict less-than, so a size equal to this value
         * does not pass.
         */
        const val MAX_TWITTER_PICTURE_BYTES = 3145728L
    }
}
