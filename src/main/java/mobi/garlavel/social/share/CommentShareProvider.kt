/*
 * Builds the share payload for one comment on a content item, one override per share target. Each
 * override picks a ShareLinkContent or ShareImageContent builder and fills it from ShareUtils
 * helpers keyed by ShareTarget and the comment. It then tags the payload with content.type through
 * setSource and builds it. Chat and Snapchat yield null, and getShareRefer bundles comment,
 * content and category for the share record. The Factory takes no Context, so its implementation
 * has to supply one.
 */
package mobi.garlavel.social.share

import android.content.Context

import com.americasbestpics.R

import mobi.garlavel.rest.content.Comment
import mobi.garlavel.rest.content.GarlaVel

import app.util6.FunnyTypes.getShareableUrl
import share3.ShareContentProvider
import share3.ShareTarget
import share3.ShareUtils

class CommentShareProvider(
    private val context: Context,
    private val content: GarlaVel,
    private val comment: Comment,
    private val category: String?
) : ShareContentProvider() {

    /**
     * Chat sharing gives no payload for a comment, and the inferred return type is Nothing?.
     */
    override fun chatContent() = null

    override fun emailContent(): ShareContent {
        var b: ShareLinkContent.TextCaptionQuoteBuilder = ShareLinkContent.TextCaptionQuoteBuilder()
            .setQuote(ShareUtils.getEmailSubject(context))
            .setText(content.url)
        // The caption is the share title, then the comment link on the next line, a blank line and
        // the promo string, joined with "\n".
        b.setCaption(ShareUtils.getShareTitle(context, content) + "\n" +
            ShareUtils.buildCommentLink(content, ShareTarget.EMAIL, comment) + "\n\n" +
            context.getString(R.string.sharing_email_promo_text))
        return b.setSource(content.type).build()
    }

    override fun facebookMessengerContent(): ShareContent {
        val b: ShareLinkContent.LinkOnlyBuilder = ShareLinkContent.LinkOnlyBuilder()
        b.setLink(ShareUtils.buildCommentLink(content, ShareTarget.FBMSG, comment))
        return b.setSource(content.type).build()
    }

    override fun facebookContent(): ShareContent {
        val b: ShareLinkContent.LinkQuoteBuilder = ShareLinkContent.LinkQuoteBuilder()
        b.setLink(ShareUtils.buildCommentLink(content, ShareTarget.FACEBOOK, comment))
        return b.setSource(content.type).build()
    }

    override fun instaStoriesContent(): ShareContent {
        // The description is the content's shareable URL rather than a comment link, the same
        // value instagramContent uses.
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

    override fun linkedInContent(): ShareContent? {
        val b: ShareLinkContent.CaptionQuoteFlatBuilder =
            ShareLinkContent.CaptionQuoteFlatBuilder()
        b.setCaption(ShareUtils.buildCommentShareText(context, content, comment, ShareTarget.LINKED_IN))
        return b.setSource(content.type).build()
    }

    override fun odnoklassnikiContent(): ShareContent {
        val b: ShareLinkContent.CaptionQuoteBuilder = ShareLinkContent.CaptionQuoteBuilder()
        b.setCaption(
            ShareUtils.buildCommentShareText(context, content, comment, ShareTarget.ODNOKLASSNIKI))
        return b.setSource(content.type).build()
    }

    override fun smsContent(): ShareContent {
        val b: ShareLinkContent.CaptionOnlyBuilder = ShareLinkContent.CaptionOnlyBuilder()
        // The caption is the share title joined with the SMS-targeted comment link by
        // ShareUtils.joinTitleAndLink.
        b.setCaption(ShareUtils.joinTitleAndLink(
            ShareUtils.getShareTitle(context, content),
            ShareUtils.buildCommentLink(content, ShareTarget.SMS, comment)
        ))
        return b.setSource(content.type).build()
    }

    override fun intentSendContent(): ShareContent {
        val shareTitle = ShareUtils.getShareTitle(context, content)
        val shareableUrl = ShareUtils.buildCommentLink(content, ShareTarget.INTENT_SEND, comment)
        val b: ShareLinkContent.CaptionOnlyQuoteBuilder = ShareLinkContent.CaptionOnlyQuoteBuilder()
            .setQuote(shareTitle)
        // The quote holds the title alone, while the caption joins title and link with " - ", e.g.
        // title "Cat" gives "Cat - " followed by the link.
        b.setCaption("$shareTitle - $shareableUrl")
        return b.setSource(content.type).build()
    }

    override fun snapchatContent(): ShareContent? {
        return null
    }

    override fun twitterContent(): ShareContent {
        val builder = ShareLinkContent.FullBuilder()
        // size holds the GIF byte count only for GIF content that has gif data; everywhere else it
        // is -1.
        val size = if (content.isGifContent() && content.gif != null) {
            content.gif.bytes
        } else {
            -1L
        }
        // Media URL and time are set only for content that is neither video nor GIF, and for such
        // content size is -1 from the branch above, so setTime receives -1. The 3 * 1024 * 1024
        // bound is 3,145,728 bytes.
        if (!content.isVideoContent() && (size == -1L || size < 3 * 1024 * 1024) && !content.isGifContent()) {
            builder.setText(content.url)
                .setTime(size)
        }
        val caption = ShareUtils.getCaptionText(content)
        val link: String = ShareUtils.buildCommentLink(
                content, ShareTarget.TWITTER, comment
            )
        val shareTwText = context.getString(R.string.sharing_hashtag)
        // url is the link and the hashtag string on two lines, and it serves as the description
        // and as the fallback caption.
        val url = link + "\n" + shareTwText
        // With a non-empty caption, the tweet caption is caption, link and hashtag on separate
        // lines, and this path returns without calling setSource.
        if (!caption.isNullOrEmpty()) {
            val captionText = caption + "\n" + link + "\n" + shareTwText
            return builder.setCaption(captionText)
                .setDescription(url)
                .build()
        } else {
            var tags: String? = null
            if (content.tags != null && content.tags.isNotEmpty()) {
                val sb = StringBuilder()
                // At most the first three tags are taken, each as "#tag " with a trailing space,
                // e.g. tags [a, b, c, d] give "#a #b #c ".
                for (i in 0..2) {
                    if (i < content.tags.size) {
                        sb.append('#').append(content.tags[i]).append(' ')
                    } else {
                        break
                    }
                }
                tags = sb.toString()
            }
            // Any non-empty tag list yields a non-empty string here, so the bare url caption
            // appears only when tags are null or empty.
            builder.setCaption(if (!tags.isNullOrEmpty()) {
                tags + "\n" + link + "\n" + shareTwText
            } else {
                url
            })
            builder.setDescription(url)
        }
        return builder.setSource(content.type).build()
    }

    override fun vkContent(): ShareContent {
        val b: ShareLinkContent.CaptionAndQuoteBuilder =
            ShareLinkContent.CaptionAndQuoteBuilder()
        b.setCaption(ShareUtils.buildCommentShareText(context, content, comment, ShareTarget.VK))
        return b.setSource(content.type).build()
    }

    override fun whatsappContent(): ShareContent {
        val b: ShareLinkContent.QuoteCaptionBuilder =
            ShareLinkContent.QuoteCaptionBuilder()
        b.setCaption(
            ShareUtils.buildCommentShareText(context, content, comment, ShareTarget.WHATSAPP))
        return b.setSource(content.type).build()
    }

    /**
     * category may be null and is passed through unchanged.
     */
    override fun getShareRefer(): ShareCommentRefer {
        return ShareCommentRefer(comment, content, category)
    }

    interface Factory {

        /**
         * Callers give content, comment and category, and the implementation supplies the Context
         * the provider needs.
         */
        fun create(content: GarlaVel, comment: Comment, category: String?): CommentShareProvider
    }
}
