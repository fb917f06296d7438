/*
 * Shows a ban or strike popup. bind reads the BanInfo from the bundle, resolves its content, posts
 * that content to the BanViewModel and builds a BanViewHolder that observes it. The holder fills
 * in the ban texts, loads the thumbnail with Glide and switches between content, progress and
 * reload-stub views. Tapping the play button or an image thumbnail opens BanMonoGalleryActivity.
 * unbind clears the content and releases the holder.
 */
package app.bans.popup

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import app.assertion.Assert
import app.bans.BanTextFormatter
import app.util2.VersionUtils
import app.util6.FormatUtils
import app.util6.FunnyTypes
import app.util6.ThumbPalette
import com.americasbestpics.R
import com.bumptech.glide.Glide
import androidx.core.content.ContextCompat
import mobi.garlavel.bans.user.BanInfo
import mobi.garlavel.bans.user.BanMonoGalleryActivity
import mobi.garlavel.bans.user.StrikeInfo
import mobi.garlavel.gallery.MonoGalleryIntentInfo
import mobi.garlavel.rest.content.GarlaVel
import mobi.garlavel.view.progress.DelayedProgressBar
import screens.BaseRegistrationScreenWithArgs
import mobi.garlavel.messenger.ui.ViewModelContainer
import com.bumptech.glide.request.target.ImageViewTarget
import ui.view.ViewHolderBase

/**
 * Alpha on the 0–255 scale, so the placeholder color is drawn at 20% opacity (51 / 255).
 */
private const val PLACEHOLDER_ALPHA = 51

class BanScreenPresenter(
    private val activity: Activity,
    private val defaultColorsArrayProvider: ThumbPalette
) :
    BaseRegistrationScreenWithArgs<BanViewModel, Bundle>() {

    /**
     * Set in bind and cleared in unbind; the holder's init reads it to find the live data to
     * observe.
     */
    private var viewModel: BanViewModel? = null
    private var currentHolder: BanViewHolder? = null
    /**
     * Assigned in bind before the holder is created, because the holder's init reads it; reading
     * it before bind throws.
     */
    private lateinit var ban: BanInfo

    override fun bind(container: ViewModelContainer<BanViewModel>, data: Bundle?) {
        // A null bundle is reported through Assert; if execution goes on, the !! below throws when
        // ARG_BAN cannot be read.
        if (data == null) Assert.fail("Content data is null")

        ban =
            (if (VersionUtils.isTiramisuOrLater()) data?.getParcelable(
                "ARG_BAN",
                BanInfo::class.java
            ) else data?.getParcelable<BanInfo>("ARG_BAN"))!!

        val banContent = BanUtils.resolveBanParcelable(ban) as GarlaVel?

        viewModel = container.viewModel
        viewModel?.setContent(banContent)
        // The view model is assigned before the holder is built because the holder subscribes in
        // its init; with viewModel still null the holder would only hide the content views.
        currentHolder = BanViewHolder(container, banContent)
    }

    override fun unbind() {
        viewModel?.setContent(null)
        viewModel = null
        currentHolder?.release2()
        currentHolder = null
    }

    fun getActivity(): Activity = activity

    inner class BanViewHolder(
        private val container: ViewModelContainer<BanViewModel>,
        private val content: GarlaVel?
    ) : ViewHolderBase(container.view) {

        private var imageTarget: ImageViewTarget<Bitmap>? = null

        private val banTextView = lazyView(R.id.ban_text)
        private val banReasonView = lazyView(R.id.ban_reason_text)
        private val thumbBackground = lazyView(R.id.thumbBackground)
        private val image = lazyView(com.appsflyer.R.id.image)
        private val playImage = lazyView(R.id.playImage)
        private val contentGroup = lazyView(R.id.contentGroup)
        private val progressView = lazyView(R.id.progressView)
        private val galleryNotLoadedStub = lazyView(R.id.gallery_not_loaded_stub)

        init {
            // Without a view model nothing is observed and all views are hidden, with no reload
            // stub.
            val liveData = viewModel?.getContentLiveData()
            if (liveData == null) {
                updateVisibility(false)
            } else {
                // Observation follows the container's lifecycle; null content hides the views, and
                // other content sets the placeholder color, starts the thumbnail load and picks
                // the play icon.
                liveData.observe(container, Observer {
                    if (it == null) {
                        updateVisibility(false)
                    } else {
                        applyThumbnailColor(it)
                        loadThumbnail(it)
                        applyBanIcon(it)
                    }
                })
            }

            getBanTextView().text =
                if (ban is StrikeInfo) BanTextFormatter.getStrikeReceivedText(context2)
                else ban.getTypeMessage()

            val textColor = context2.getColor(
                if (ban.isActive) R.color.red
                else sg.bigo.ads.R.color.white
            )
            getBanTextView().setTextColor(textColor)

            // The prefix is the format pattern, so the reason message appears only where that
            // pattern has a placeholder.
            val reasonPrefix =
                if (ban is StrikeInfo) BanTextFormatter.getStrikeReasonTitle(
                    context2
                )
                else BanTextFormatter.getReasonPrefix(context2, ban)
            getBanReasonView().text =
                String.format(reasonPrefix, ban.getBanReasonMessage())

            // The play button always opens the gallery, while the thumbnail opens it only for
            // image content.
            getPlayImageView().setOnClickListener { openGallery(content) }

            getImageView().setOnClickListener {
                if (FunnyTypes.hasImageType(content)) openGallery(content)
            }

            // The stub is shown only after a failed load, so tapping it retries the thumbnail.
            getGalleryNotLoadedView().setOnClickListener { loadThumbnail(content) }
        }

        /**
         * A color of 0 counts as unset and is replaced by a random palette color; any other value
         * is kept.
         */
        private fun applyThumbnailColor(content: GarlaVel) {
            val thumbPlaceholderColor = content.getThumbPlaceholderColor()
            val color = if (thumbPlaceholderColor == 0)
                FormatUtils.randomElement(defaultColorsArrayProvider.thumbColors)
            else thumbPlaceholderColor
            getThumbBackgroundView().background = ColorDrawable(color).apply {
                alpha = PLACEHOLDER_ALPHA
            }
        }

        private fun loadThumbnail(content: GarlaVel?) {
            if (content == null) {
                updateVisibility(false)
                return
            }

            getProgressBarView().visibility = View.VISIBLE

            val thumbUrl = FunnyTypes.getThumbUrl(content)
            // The target is kept so release2 can cancel the request and drop the bitmap.
            imageTarget = Glide.with(view)
                .e()
                .d()
                .load(thumbUrl)
                .into(object : ImageViewTarget<Bitmap>(getImageView()) {
                    override fun setResource(resource: Bitmap?) {
                        getContentGroupView().visibility = View.VISIBLE
                        getGalleryNotLoadedView().visibility = View.GONE
                        getProgressBarView().visibility = View.GONE
                        // Deleted or image content gets no play button; other content shows the
                        // icon chosen in applyBanIcon.
                        getPlayImageView().visibility =
                            if (content.isDeleted() || FunnyTypes.hasImageType(content)) View.GONE
                            else View.VISIBLE
                        getImageView().setImageBitmap(resource)
                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        updateVisibility(true)
                    }
                })
        }

        /**
         * canReload is true only after a Glide failure, so only then does the retry stub appear.
         */
        private fun updateVisibility(canReload: Boolean) {
            getContentGroupView().visibility = View.GONE
            getPlayImageView().visibility = View.GONE
            getProgressBarView().visibility = View.GONE
            getGalleryNotLoadedView().visibility = if (canReload) View.VISIBLE else View.GONE
        }

        private fun applyBanIcon(content: GarlaVel) {
            // Anything that is not a GIF, images included, gets the video icon, though the play
            // button stays hidden for images.
            val iconId =
                if (FunnyTypes.hasGifType(content)) R.drawable.gif_big
                else R.drawable.video_big
            getPlayImageView().setImageDrawable(ContextCompat.getDrawable(getActivity(), iconId))
        }

        private fun getBanReasonView(): TextView = banReasonView.value as TextView

        private fun getBanTextView(): TextView = banTextView.value as TextView

        fun getContentGroupView(): View = contentGroup.value as View

        fun getGalleryNotLoadedView(): View = galleryNotLoadedStub.value as View

        fun getImageView(): ImageView = image.value as ImageView

        fun getPlayImageView(): ImageView = playImage.value as ImageView

        fun getProgressBarView(): DelayedProgressBar = progressView.value as DelayedProgressBar

        private fun getThumbBackgroundView(): View = thumbBackground.value as View

        /**
         * Listeners are removed first so no tap can open the gallery or restart a load during
         * teardown.
         */
        override fun release2() {
            getPlayImageView().setOnClickListener(null)
            getImageView().setOnClickListener(null)
            getGalleryNotLoadedView().setOnClickListener(null)

            viewModel?.setContent(null)

            val finalImageTarget = imageTarget
            if (finalImageTarget != null) {
                // Clearing through Glide cancels an in-flight request, so setResource cannot run
                // after release.
                Glide.with(finalImageTarget.view).clear(finalImageTarget)
                imageTarget = null
                getImageView().setImageBitmap(null)
            }

            super.release2()
        }
    }

    /**
     * Null content is ignored; otherwise the gallery opens for the content id, with the second
     * argument fixed at 2.
     */
    private fun openGallery(content: GarlaVel?) {
        if (content != null) {
            val monoGalleryIntentInfo = MonoGalleryIntentInfo(
                content.id,
                2
            )

            val intent = Intent(getActivity(), BanMonoGalleryActivity::class.java)
            intent.putExtra("ARG_INTENT_INFO", monoGalleryIntentInfo)
            getActivity().startActivity(intent)
        }
    }
}
