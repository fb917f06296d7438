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

/**
 * Builds share content for one comment on a content item. Each link is made with its own
 * destination, so links differ per target.
 */
class CommentShareDataProvider @AssistedInject constructor(
    private val context: Context,
    @Assisted private val content: GarlaVel,
    @Assisted private val comment: Comment,
    @Assisted private val category: String?,
    private val smsChangeDomainCriterion: SmsChangeDomainCriterion
) : ShareDataProvider() {

    @AssistedFactory
    interface Factory {
        fun create(content: GarlaVel, comment: Comment, category: String?): CommentShareDataProvider
    }

    /**
     * Chat sharing yields no content for comments; Snapchat below does the same.
     */
    override fun getChatShareContent(): ShareContent? = null

    override fun getEmailShareContent(): ShareContent {
        val shareBuilder = ShareLinkContent.EmailShareBuilder()
            .setTitle(ShareUtils.getEmailShareSubject(context))
            .setPicture(content.url)
        // Body layout: title, newline, comment link, blank line, promo text.
        shareBuilder.setText(
            ShareUtils.makeShareTitle(
                context,
                content
            ) + "\n" + ShareUtils.makeShareCommentLink(
                content,
                ShareDestination.EMAIL,
                comment
            ) + "\n\n" + context.getString(R.string.sharing_email_promo_text)
        )

        return shareBuilder.setType(content.type).build()
    }

    override fun getFacebookMessengerShareContent(): ShareContent {
        val shareBuilder = ShareLinkContent.FBMessengerShareLinkBuilder()
            .setLink(ShareUtils.makeShareCommentLink(content, ShareDestination.FBMSG, comment))
        shareBuilder.setType(content.type)

        return shareBuilder.build()
    }

    override fun getFacebookShareContent(): ShareContent {
        val shareBuilder = ShareLinkContent.FacebookShareLinkBuilder()
            .setLink(
                ShareUtils.makeShareCommentLink(
                    content,
                    ShareDestination.FACEBOOK,
                    comment
                )
            )
        shareBuilder.setType(content.type)

        return shareBuilder.build()
    }

    override fun getInstaStoriesShareContent(): ShareContent {
        // Both Instagram targets share the content's share URL as a picture rather than a comment
        // link.
        val shareBuilder = ShareImageContent.InstagramShareImageBuilder()
            .setPicture(ContentUtils.getShareUrl(content))
        shareBuilder.setType(content.type)

        return shareBuilder.build()
    }

    override fun getInstagramShareContent(): ShareContent {
        val shareBuilder = ShareImageContent.InstagramShareImageBuilder()
            .setPicture(ContentUtils.getShareUrl(content))
        shareBuilder.setType(content.type)

        return shareBuilder.build()
    }

    /**
     * LinkedIn, Odnoklassniki, VK and WhatsApp all use the default comment text, built with their
     * own destination.
     */
    override fun getLinkedInShareContent(): ShareContent? {
        return ShareLinkContent.ShareLinkBuilder()
            .setText(ShareUtils.makeShareCommentDefaultText(context, content, comment, ShareDestination.LINKED_IN))
            .setType(content.type)
            .build()
    }

    override fun getOdnoklassnikiShareContent(): ShareContent {
        val shareBuilder = ShareLinkContent.OdnoklassnikiShareLinkBuilder()
            .setText(
                ShareUtils.makeShareCommentDefaultText(
                    context,
                    content,
                    comment,
                    ShareDestination.ODNOKLASSNIKI
                )
            )
        shareBuilder.setType(content.type)

        return shareBuilder.build()
    }

    override fun getSmsShareContent(): ShareContent {
        val shareBuilder = ShareLinkContent.TextShareBuilder()
        val title = ShareUtils.makeShareTitle(context, content)
        val linkWithPreloader =
            ShareUtils.makeShareCommentLink(content, ShareDestination.SMS, comment)
        // The SMS link passes through smsChangeDomainCriterion before it is joined with the title.
        shareBuilder.setText(
            ShareUtils.makeSharingText(
                title,
                smsChangeDomainCriterion.updateDomainIfNeed(linkWithPreloader!!)
            )
        )
        shareBuilder.setType(content.type)

        return shareBuilder.build()
    }

    override fun getIntentSendShareContent(): ShareContent {
        val title = ShareUtils.makeShareTitle(context, content)
        val intentSendLink =
            ShareUtils.makeShareCommentLink(content, ShareDestination.INTENT_SEND, comment)
        val shareBuilder = ShareLinkContent.IntentShareLinkBuilder()
            .setTitle(title)
            .setText("$title - $intentSendLink")
        shareBuilder.setType(content.type)

        return shareBuilder.build()
    }

    override fun getSnapchatShareContent(): ShareContent? {
        return null
    }

    override fun getTwitterShareContent(): ShareContent {
        val shareBuilder = ShareLinkContent.TwitterShareLinkBuilder()

        val content = content

        // -1 marks that no gif size is known.
        var gifBytes = -1L
        if (content.isGifContent) {
            val gif = content.gif
            if (gif != null) {
                gifBytes = gif.bytes
            }
        }

        // pictures up to 3 MB are attached directly
        if (!content.isVideoContent && (gifBytes == -1L || gifBytes < 3145728L) && !content.isGifContent) {
            shareBuilder.setPicture(content.url)
                .setPictureBytes(gifBytes)
        }

        val contentCaptionText = ShareUtils.getContentCaptionText(content)
        val shareUrlIntent =
            ShareUtils.makeShareCommentLink(content, ShareDestination.TWITTER, comment)
        val twitterHashTag = context.getString(R.string.sharing_hashtag)
        // cutText (link plus hashtag) is set as the cut text on every path. It is also the whole
        // text when there is neither a caption nor tags.
        val cutText = "$shareUrlIntent\n$twitterHashTag"
        // A non-empty caption takes priority over tags, and this path returns early.
        if (!contentCaptionText.isNullOrEmpty()) {
            shareBuilder.setText("$contentCaptionText\n$shareUrlIntent\n$twitterHashTag").setCutText(
                cutText
            )
            return shareBuilder.build()
        }

        var text: String? = null
        val tags = content.tags

        if (tags != null && tags.isNotEmpty()) {
            val tagsText = StringBuilder()
            var i = 0
            // Only the first three tags are used, each as "#tag ". For example, tags [a, b, c, d]
            // give "#a #b #c ".
            while (i < 3 && i < tags.size) {
                tagsText.append('#')
                tagsText.append(tags[i])
                tagsText.append(' ')
                i++
            }
            text = tagsText.toString()
        }

        if (text.isNullOrEmpty()) {
            text = cutText
        } else {
            text += "\n$shareUrlIntent$twitterHashTag"
        }

        shareBuilder.setText(text)
            .setCutText(cutText)
            .setType(content.type)

        return shareBuilder.build()
    }

    override fun getVkShareContent(): ShareContent {
        val shareBuilder = ShareLinkContent.VkShareLinkBuilder()
            .setText(ShareUtils.makeShareCommentDefaultText(context, content, comment, ShareDestination.VK))
            .setType(content.type)

        return shareBuilder.build()
    }

    override fun getWhatsappShareContent(): ShareContent {
        val shareBuilder = ShareLinkContent.WhatsappShareLinkBuilder()
            .setText(ShareUtils.makeShareCommentDefaultText(context, content, comment, ShareDestination.WHATSAPP))
            .setType(content.type)

        return shareBuilder.build()
    }

    /**
     * The refer carries the comment, its content and the category, which may be null.
     */
    override fun getShareRefer(): ShareCommentRefer {
        return ShareCommentRefer(comment, content, category)
    }
}
