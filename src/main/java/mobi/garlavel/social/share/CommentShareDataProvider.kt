/*
 * Builds the share payloads, one per destination, for a single comment on a GarlaVel content item.
 * Dagger assisted injection supplies content, comment and category through Factory.create, while
 * Context and SmsChangeDomainCriterion come from the graph. Each property getter builds a new
 * ShareContent on every read, mostly around ShareUtils.makeShareCommentLink for that destination,
 * and tags it with content.type as its source. The chat and Snapchat getters return null.
 */
package mobi.garlavel.social.share

import android.content.Context
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import mobi.garlavel.R
import mobi.garlavel.rest.content.Comment
import mobi.garlavel.rest.content.GarlaVel
import mobi.garlavel.social.share.sms.SmsChangeDomainCriterion
import mobi.garlavel.util.ContentUtils

class CommentShareDataProvider @AssistedInject constructor(
    private val context: Context,
    @Assisted private val content: GarlaVel,
    @Assisted private val comment: Comment,
    @Assisted private val category: String?,
    private val smsChangeDomainCriterion: SmsChangeDomainCriterion
) : ShareDataProvider() {

    /**
     * Instances are created through this factory because the assisted arguments cannot be provided
     * by the Dagger graph.
     */
    @AssistedFactory
    interface Factory {
        fun create(content: GarlaVel, comment: Comment, category: String?): CommentShareDataProvider
    }

    override val chatShareContent: ShareContent? get() = null

    override val emailShareContent: ShareContent get() {
        val shareBuilder = ShareLinkContent.TextCaptionQuoteBuilder()
            .setQuote(ShareUtils.getEmailShareSubject(context))
            .setText(content.url)
        shareBuilder.setCaption(
            ShareUtils.makeShareTitle(
                context,
                content
            ) + "\n" + ShareUtils.makeShareCommentLink(
                content,
                ShareDestination.EMAIL,
                comment
            ) + "\n\n" + context.getString(R.string.sharing_email_promo_text)
        )

        return shareBuilder.setSource(content.type).build()
    }

    override val facebookMessengerShareContent: ShareContent get() {
        val shareBuilder = ShareLinkContent.LinkOnlyBuilder()
            .setLink(ShareUtils.makeShareCommentLink(content, ShareDestination.FBMSG, comment))
        shareBuilder.setSource(content.type)

        return shareBuilder.build()
    }

    override val facebookShareContent: ShareContent get() {
        val shareBuilder = ShareLinkContent.LinkQuoteBuilder()
            .setLink(
                ShareUtils.makeShareCommentLink(
                    content,
                    ShareDestination.FACEBOOK,
                    comment
                )
            )
        shareBuilder.setSource(content.type)

        return shareBuilder.build()
    }

    override val instaStoriesShareContent: ShareContent get() {
        // Both Instagram targets use the content share URL as the description and carry no comment
        // link.
        val shareBuilder = ShareImageContent.ShareImageContentBuilder()
            .setDescription(ContentUtils.getShareUrl(content))
        shareBuilder.setSource(content.type)

        return shareBuilder.build()
    }

    override val instagramShareContent: ShareContent get() {
        val shareBuilder = ShareImageContent.ShareImageContentBuilder()
            .setDescription(ContentUtils.getShareUrl(content))
        shareBuilder.setSource(content.type)

        return shareBuilder.build()
    }

    override val linkedInShareContent: ShareContent? get() {
        // LinkedIn, Odnoklassniki, VK and WhatsApp all use makeShareCommentDefaultText for their
        // own destination, and differ in the builder type.
        return ShareLinkContent.CaptionQuoteFlatBuilder()
            .setCaption(ShareUtils.makeShareCommentDefaultText(context, content, comment, ShareDestination.LINKED_IN))
            .setSource(content.type)
            .build()
    }

    override val odnoklassnikiShareContent: ShareContent get() {
        val shareBuilder = ShareLinkContent.CaptionQuoteBuilder()
            .setCaption(
                ShareUtils.makeShareCommentDefaultText(
                    context,
                    content,
                    comment,
                    ShareDestination.ODNOKLASSNIKI
                )
            )
        shareBuilder.setSource(content.type)

        return shareBuilder.build()
    }

    override val smsShareContent: ShareContent get() {
        val shareBuilder = ShareLinkContent.CaptionOnlyBuilder()
        val title = ShareUtils.makeShareTitle(context, content)
        // The !! throws NullPointerException if no SMS link is produced. The link then passes
        // through updateDomainIfNeed before it is joined with the title.
        val linkWithPreloader =
            ShareUtils.makeShareCommentLink(content, ShareDestination.SMS, comment)
        shareBuilder.setCaption(
            ShareUtils.makeSharingText(
                title,
                smsChangeDomainCriterion.updateDomainIfNeed(linkWithPreloader!!)
            )
        )
        shareBuilder.setSource(content.type)

        return shareBuilder.build()
    }

    override val intentSendShareContent: ShareContent get() {
        val title = ShareUtils.makeShareTitle(context, content)
        val intentSendLink =
            ShareUtils.makeShareCommentLink(content, ShareDestination.INTENT_SEND, comment)
        val shareBuilder = ShareLinkContent.CaptionOnlyQuoteBuilder()
            .setQuote(title)
            .setCaption("$title - $intentSendLink")
        shareBuilder.setSource(content.type)

        return shareBuilder.build()
    }

    override val snapchatShareContent: ShareContent? get() {
        return null
    }

    override val twitterShareContent: ShareContent get() {
        val shareBuilder = ShareLinkContent.FullBuilder()

        val content = content

        // gifBytes stays -1 unless the content is a GIF with size data.
        var gifBytes = -1L
        if (content.isGifContent) {
            val gif = content.gif
            if (gif != null) {
                gifBytes = gif.bytes
            }
        }

        // pictures up to 3 MB are attached directly
        if (!content.isVideoContent && (gifBytes == -1L || gifBytes < 3145728L) && !content.isGifContent) {
            shareBuilder.setText(content.url)
                .setTime(gifBytes)
        }

        // When caption text exists, it leads the Twitter caption with the link and hashtag on
        // separate lines below it, and the getter returns here.
        val contentCaptionText = ShareUtils.getContentCaptionText(content)
        val shareUrlIntent =
            ShareUtils.makeShareCommentLink(content, ShareDestination.TWITTER, comment)
        val twitterHashTag = context.getString(R.string.sharing_hashtag)
        // cutText holds only the link and the hashtag. It is the description on both paths and the
        // whole caption when no tag text exists.
        val cutText = "$shareUrlIntent\n$twitterHashTag"
        if (!contentCaptionText.isNullOrEmpty()) {
            shareBuilder.setCaption("$contentCaptionText\n$shareUrlIntent\n$twitterHashTag").setDescription(
                cutText
            )
            return shareBuilder.build()
        }

        var text: String? = null
        val tags = content.tags

        if (tags != null && tags.isNotEmpty()) {
            val tagsText = StringBuilder()
            var i = 0
            // At most the first three tags are used, each written as "#tag ". For example, tags
            // [cat, dog, fun, pet] give "#cat #dog #fun ".
            while (i < 3 && i < tags.size) {
                tagsText.append('#')
                tagsText.append(tags[i])
                tagsText.append(' ')
                i++
            }
            text = tagsText.toString()
        }

        // Without tag text the caption falls back to cutText; otherwise the link and hashtag lines
        // follow the tags.
        if (text.isNullOrEmpty()) {
            text = cutText
        } else {
            text += "\n$shareUrlIntent\n$twitterHashTag"
        }

        shareBuilder.setCaption(text)
            .setDescription(cutText)
            .setSource(content.type)

        return shareBuilder.build()
    }

    override val vkShareContent: ShareContent get() {
        val shareBuilder = ShareLinkContent.CaptionAndQuoteBuilder()
            .setCaption(ShareUtils.makeShareCommentDefaultText(context, content, comment, ShareDestination.VK))
            .setSource(content.type)

        return shareBuilder.build()
    }

    override val whatsappShareContent: ShareContent get() {
        val shareBuilder = ShareLinkContent.QuoteCaptionBuilder()
            .setCaption(ShareUtils.makeShareCommentDefaultText(context, content, comment, ShareDestination.WHATSAPP))
            .setSource(content.type)

        return shareBuilder.build()
    }

    /**
     * The refer bundles the comment, the content and the category, and the category may be null.
     */
    override val shareRefer: ShareCommentRefer get() {
        return ShareCommentRefer(comment, content, category)
    }
}
