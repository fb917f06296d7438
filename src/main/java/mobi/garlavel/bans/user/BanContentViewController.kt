/*
 * Shows one ban or strike: its title and reason text, plus a thumbnail of the banned content that
 * can open the ban gallery. attach reads the BanInfo from ARG_BAN, resolves its content, pushes it
 * into the view model, and builds a holder that observes the view model. detach pushes null and
 * unbinds the holder. The holder loads the thumbnail with Glide, switches between the content,
 * progress and reload stub views, and cancels the load when it is unbound.
 */
package mobi.garlavel.bans.user

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.bans.BanTextFormatter
import app.bans.popup.BanUtils
import co.`milavia`.bricks.Assert
import com.americasbestpics.R
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.ImageViewTarget
import javax.inject.Inject
import mobi.garlavel.arch.view.holder.commons.BaseControllerViewHolder
import mobi.garlavel.gallery.MonoGalleryIntentInfo
import mobi.garlavel.messenger.ui.ViewController
import mobi.garlavel.messenger.ui.ViewModelContainer
import mobi.garlavel.rest.content.GarlaVel
import mobi.garlavel.util.ContentUtils
import mobi.garlavel.util.DefaultColorsArrayProvider
import mobi.garlavel.util.GarlaVelUtils

/**
 * This is a ColorDrawable alpha on the 0..255 scale, so 51 draws the placeholder at 20% opacity.
 */
private const val PLACEHOLDER_ALPHA = 51

class BanContentViewController @Inject constructor(
    private val activity: Activity,
    private val colorsArrayProvider: DefaultColorsArrayProvider
) : ViewController<BanContentViewModel, Bundle>() {

    /**
     * Both fields are set in attach and cleared in detach; they stay null between a detach and the
     * next attach.
     */
    private var viewModel: BanContentViewModel? = null
    private var viewHolder: BanContentViewHolder? = null

    /**
     * BanUtils may resolve the ban to null content; the holder still shows the ban texts and hides
     * the thumbnail area in that case. The view model is assigned before the holder is built, so
     * the holder's observer subscribes to the same instance.
     */
    override fun attach(container: ViewModelContainer<BanContentViewModel>, data: Bundle?) {
        if (data == null) {
            Assert.fail("Content data is null")
        }
        val ban = data!!.getParcelable<BanInfo>("ARG_BAN")!!
        val banContent = BanUtils.resolveBanParcelable(ban) as GarlaVel?
        viewModel = container.viewModel
        // setContent posts, so observers get the content after this returns.
        viewModel!!.setContent(banContent)
        viewHolder = BanContentViewHolder(container, viewModel!!, ban, banContent)
    }

    /**
     * The content is cleared before the holder is unbound, and unbinding cancels any pending
     * thumbnail load.
     */
    override fun detach() {
        viewModel?.setContent(null)
        viewModel = null
        viewHolder?.unbind()
        viewHolder = null
    }

    /**
     * Null content opens nothing. Otherwise BanMonoGalleryActivity starts with a
     * MonoGalleryIntentInfo for the content id under ARG_INTENT_INFO.
     */
    private fun openGallery(content: GarlaVel?) {
        if (content != null) {
            val intent = Intent(activity, BanMonoGalleryActivity::class.java)
            intent.putExtra("ARG_INTENT_INFO", MonoGalleryIntentInfo(content.id, 2))
            activity.startActivity(intent)
        }
    }

    /**
     * Every view lookup is forced with !!, so the holder's construction throws if the layout lacks
     * any of these ids.
     */
    private inner class BanContentViewHolder(
        container: ViewModelContainer<BanContentViewModel>,
        viewModel: BanContentViewModel,
        ban: BanInfo,
        private val content: GarlaVel?
    ) : BaseControllerViewHolder(container.view!!) {

        private var imageTarget: ImageViewTarget<Bitmap>? = null

        private val banTextView: TextView = view.findViewById(R.id.ban_text)!!
        private val banReasonView: TextView = view.findViewById(R.id.ban_reason_text)!!
        private val thumbBackground: View = view.findViewById(R.id.thumbBackground)!!
        private val imageView: ImageView = view.findViewById(R.id.image)!!
        private val playImageView: ImageView = view.findViewById(R.id.playImage)!!
        private val contentGroup: View = view.findViewById(R.id.contentGroup)!!
        private val progressView: View = view.findViewById(R.id.progressView)!!
        private val galleryNotLoadedStub: View = view.findViewById(R.id.gallery_not_loaded_stub)!!

        init {
            // The observer is bound to the container as lifecycle owner. On non-null content it
            // sets the placeholder color, starts the thumbnail load and picks the play icon.
            viewModel.getData().observe(container) {
                // Null arrives after detach clears the content.
                if (it == null) {
                    updateVisibility(false)
                } else {
                    applyThumbnailColor(it)
                    loadThumbnail(it)
                    applyBanIcon(it)
                }
            }

            // Strikes get the generic strike-received text. Other bans show their own typeMessage.
            banTextView.text =
                if (ban is StrikeInfo) BanTextFormatter.getStrikeReceivedText(context)
                else ban.typeMessage

            // Active bans show the title in red; inactive ones show it in white.
            banTextView.setTextColor(context.getColor(if (ban.isActive) R.color.red else R.color.white))

            val reasonPrefix =
                if (ban is StrikeInfo) BanTextFormatter.getStrikeReasonTitle(context)
                else BanTextFormatter.getReasonPrefix(context, ban)
            // The prefix is a format pattern that takes the ban's reason message as its argument.
            banReasonView.text = String.format(reasonPrefix, ban.banReasonMessage)

            // The play icon always opens the gallery. The image opens it only for image content,
            // and the reload stub retries the thumbnail for the same content.
            playImageView.setOnClickListener { openGallery(content) }

            imageView.setOnClickListener {
                if (content != null && ContentUtils.isImage(content)) openGallery(content)
            }

            galleryNotLoadedStub.setOnClickListener { loadThumbnail(content) }
        }

        private fun applyThumbnailColor(content: GarlaVel) {
            val thumbPlaceholderColor = content.thumbPlaceholderColor
            // A placeholder color of 0 is replaced by a random color from the provider's array, so
            // repeated calls can pick different colors.
            val color = if (thumbPlaceholderColor == 0)
                GarlaVelUtils.getRandomThumbBackgroundColor(colorsArrayProvider.colors)
            else thumbPlaceholderColor
            thumbBackground.background = ColorDrawable(color).apply {
                alpha = PLACEHOLDER_ALPHA
            }
        }

        /**
         * Null content hides the whole thumbnail area without offering reload. Otherwise progress
         * is shown until Glide delivers a bitmap or fails.
         */
        private fun loadThumbnail(content: GarlaVel?) {
            if (content == null) {
                updateVisibility(false)
                return
            }

            progressView.visibility = View.VISIBLE

            // The target is kept so that unbind can cancel the load.
            imageTarget = Glide.with(view)
                .asBitmap()
                .load(ContentUtils.getThumbUrl(content))
                .into(object : ImageViewTarget<Bitmap>(imageView) {
                    // A null resource clears the image and leaves every visibility as it was,
                    // including the progress view.
                    override fun setResource(resource: Bitmap?) {
                        if (resource == null) {
                            imageView.setImageBitmap(null)
                            return
                        }
                        contentGroup.visibility = View.VISIBLE
                        galleryNotLoadedStub.visibility = View.GONE
                        progressView.visibility = View.GONE
                        // The play icon shows only for content that is neither deleted nor an
                        // image, such as a GIF or video.
                        playImageView.visibility =
                            if (content.isDeleted || ContentUtils.isImage(content)) View.GONE
                            else View.VISIBLE
                        imageView.setImageBitmap(resource)
                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        // A failed load hides the content and offers the reload stub.
                        updateVisibility(true)
                    }
                })
        }

        /**
         * Hides the content, the play icon and the progress view. canReload decides whether the
         * reload stub shows: a load failure passes true, and null content passes false.
         */
        private fun updateVisibility(canReload: Boolean) {
            contentGroup.visibility = View.GONE
            playImageView.visibility = View.GONE
            progressView.visibility = View.GONE
            galleryNotLoadedStub.visibility = if (canReload) View.VISIBLE else View.GONE
        }

        private fun applyBanIcon(content: GarlaVel) {
            // Only GIFs get gif_big; all other content gets video_big, and the play icon is hidden
            // for images anyway.
            val iconId = if (ContentUtils.isGif(content)) R.drawable.gif_big else R.drawable.video_big
            playImageView.setImageDrawable(ContextCompat.getDrawable(activity, iconId))
        }

        /**
         * Listeners are detached and the Glide request is cancelled before the base class
         * unbinds.
         */
        override fun unbind() {
            playImageView.setOnClickListener(null)
            imageView.setOnClickListener(null)
            galleryNotLoadedStub.setOnClickListener(null)

            // Copied into a local because imageTarget is a mutable property that Kotlin will not
            // smart-cast.
            val finalImageTarget = imageTarget
            if (finalImageTarget != null) {
                Glide.with(finalImageTarget.view).clear(finalImageTarget)
                imageTarget = null
                imageView.setImageBitmap(null)
            }

            super.unbind()
        }
    }
}
