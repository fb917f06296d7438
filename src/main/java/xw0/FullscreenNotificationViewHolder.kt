/*
 * Runs a fullscreen notification screen for its activity. setupLayout looks up the views, and
 * bindData reads the image URL, texts, colours, close-button flag and button label from the
 * fullscreen params. startAnimations loads the image with Glide, and setupListeners wires up the
 * taps. onCreated and onNewIntent copy the stored values onto the views and report a shown event.
 * Close or dismiss taps report a dismiss and finish the activity; taps on see-more, the image or
 * the error image report an app open and launch the start activity.
 */
package xw0

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.ui.fullscreen.AbstractFullscreenPushActivity
import app.ui.fullscreen.LogoCropTransformation
import app.util5.ColorParser
import com.americasbestpics.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.DataSource
import mobi.garlavel.notifications.fullscreen.FullscreenNotificationActivity
import mobi.garlavel.view.CropHeightImageView
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class FullscreenNotificationViewHolder(
    activity: FullscreenNotificationActivity
) : AbstractFullscreenPushActivity(activity) {
    /**
     * Keeps the concrete activity type for findViewById, resources and the Glide context.
     */
    private val activity: FullscreenNotificationActivity = activity

    /**
     * View references stay null until setupLayout runs, and clearOverlayBitmap nulls them again.
     * Every use goes through ?., so calls outside that window skip the views silently. The
     * exception is startAnimations, which uses !!.
     */
    private var rootView: ConstraintLayout? = null
    private var iconImageView: ImageView? = null
    private var closeButton: ImageButton? = null
    private var titleTextView: TextView? = null
    private var subtitleTextView: TextView? = null
    private var bigSubtitleTextView: TextView? = null
    private var collageImageView: CropHeightImageView? = null
    private var errorImageView: ImageView? = null
    private var dismissButton: Button? = null
    private var seeMoreButton: Button? = null
    private var progressBar: View? = null

    /**
     * Display state filled in by bindData. The starting values match the fallbacks bindData uses
     * when params are missing, except closeButtonTint.
     */
    private var imageUrl: String? = null
    private var titleText: String = ""
    private var subtitleText: String = ""
    private var backgroundColor: Int = Color.BLACK
    private var textColor: Int = Color.WHITE
    private var hasCloseButton: Boolean = false
    /**
     * Starts from a colour resource. bindData replaces it with a value derived from textColor
     * through ColorParser.withAlpha with 0.3f.
     */
    private var closeButtonTint: Int =
        ContextCompat.getColor(activity, R.color.white_alpha30)
    private var seeMoreText: String =
        activity.resources.getString(R.string.fullscreen_notification_see_more)

    override fun setupLayout() {
        rootView = activity.findViewById(R.id.rootView)
        iconImageView = activity.findViewById(R.id.iconImageView)
        closeButton = activity.findViewById(R.id.imageButtonExit)
        titleTextView = activity.findViewById(R.id.titleTextView)
        subtitleTextView = activity.findViewById(R.id.textViewTitle)
        bigSubtitleTextView = activity.findViewById(R.id.bigSubtitleTextView)
        collageImageView = activity.findViewById(R.id.imageViewCollage)
        errorImageView = activity.findViewById(R.id.imageViewError)
        dismissButton = activity.findViewById(R.id.dismissButton)
        seeMoreButton = activity.findViewById(R.id.buttonSeeMore)
        progressBar = activity.findViewById(com.smaato.sdk.R.id.progressBar)
    }

    override fun bindData() {
        // getFullscreenParams() is read again for each field. Any null along the chain selects the
        // fallback on that line.
        val contextData = getFullscreenParams()?.contextData
        val fullscreenColor = contextData?.fullscreenColor
        val fullscreenColorText = contextData?.fullscreenColorText
        val fullscreenHasCloseButton = contextData?.fullscreenHasCloseButton
        val fullscreenButtonText = contextData?.fullscreenButtonText

        imageUrl = getFullscreenParams()?.notificationParams?.thumbUrl
        // Blank values make updateTextVisibility hide the matching text view.
        titleText = getFullscreenParams()?.notificationParams?.title ?: ""
        subtitleText = getFullscreenParams()?.notificationParams?.text ?: ""
        // Whenever ColorParser.parse returns null, the background falls back to black and the text
        // to white.
        backgroundColor = ColorParser.parse(fullscreenColor) ?: Color.BLACK
        textColor = ColorParser.parse(fullscreenColorText) ?: Color.WHITE
        // Derived from the already-resolved textColor, so the close icon follows the text colour,
        // including the white fallback.
        closeButtonTint = ColorParser.withAlpha(textColor, 0.3f)
        hasCloseButton = fullscreenHasCloseButton ?: false
        // Only a null label falls back to the default see-more string. An empty label is used as
        // given.
        seeMoreText = fullscreenButtonText
            ?: activity.resources.getString(R.string.fullscreen_notification_see_more)
    }

    /**
     * Loads imageUrl as a bitmap through LogoCropTransformation into collageImageView. The
     * listener hides the progress bar and then shows either the image or the error view.
     */
    override fun startAnimations() {
        val listener = object : RequestListener<Bitmap> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Bitmap>,
                isFirstResource: Boolean
            ): Boolean {
                errorImageView?.visibility = View.VISIBLE
                progressBar?.visibility = View.GONE
                // Returning false lets Glide still pass the failure on to the target.
                return false
            }

            override fun onResourceReady(
                resource: Bitmap,
                model: Any,
                target: Target<Bitmap>?,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                showCollageBitmap(resource)
                errorImageView?.visibility = View.GONE
                progressBar?.visibility = View.GONE
                // The bitmap goes to the base class via showCollageBitmap. Returning false still
                // lets Glide put it into collageImageView.
                return false
            }
        }
        val request = Glide.with(activity)
            .asBitmap()
            .load(imageUrl)
            .listener(listener)
            .transform(LogoCropTransformation())
        // Throws if setupLayout has not run or clearOverlayBitmap has already cleared the view.
        request.into(collageImageView!!)
    }

    /**
     * Close and dismiss both end the screen. See-more, the image and the error image all open the
     * app.
     */
    override fun setupListeners() {
        closeButton?.setOnClickListener { onCloseButtonClicked() }
        dismissButton?.setOnClickListener { onDismissClicked() }
        seeMoreButton?.setOnClickListener { onSeeMoreClicked() }
        collageImageView?.setOnClickListener { onCollageClicked() }
        errorImageView?.setOnClickListener { onErrorImageClicked() }
    }

    /**
     * Copies the stored state onto the views, then tracks one shown event for this creation.
     */
    override fun onCreated(savedInstanceState: Bundle?) {
        super.onCreated(savedInstanceState)
        refreshViews()
        getPresenter().trackShown(getFullscreenParams()?.notificationParams)
    }

    /**
     * A new intent repeats the refresh and tracks another shown event. The refresh reuses the
     * stored fields, so new params appear only if bindData has already run for them.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        refreshViews()
        getPresenter().trackShown(getFullscreenParams()?.notificationParams)
    }

    /**
     * Nulls every view reference before the base call. After this, refreshes and releaseResources
     * no longer reach the views, so releaseResources must run first to clear the click listeners.
     */
    override fun clearOverlayBitmap() {
        rootView = null
        iconImageView = null
        closeButton = null
        titleTextView = null
        subtitleTextView = null
        bigSubtitleTextView = null
        collageImageView = null
        errorImageView = null
        dismissButton = null
        seeMoreButton = null
        progressBar = null
        super.clearOverlayBitmap()
    }

    /**
     * Removes the click listeners, whose lambdas hold this holder, so the views no longer point
     * back to it.
     */
    override fun releaseResources() {
        closeButton?.setOnClickListener(null)
        collageImageView?.setOnClickListener(null)
        errorImageView?.setOnClickListener(null)
        dismissButton?.setOnClickListener(null)
        seeMoreButton?.setOnClickListener(null)
        progressBar?.setOnClickListener(null)
    }

    /**
     * Each step reads only the stored fields, so the whole refresh can run again on every new
     * intent.
     */
    private fun refreshViews() {
        updateBackground()
        updateTextVisibility()
        updateDismissButton()
        updateSeeMoreButton()
    }

    private fun updateBackground() {
        rootView?.setBackgroundColor(backgroundColor)
    }

    /**
     * With a close button, the title is INVISIBLE and still keeps its space, the small subtitle is
     * GONE, and the subtitle text goes to the big view. For example, hasCloseButton true with
     * subtitle "Hi" shows the close icon and a big "Hi". Without a close button, the title and
     * subtitle use their own views and the big view is hidden.
     */
    private fun updateTextVisibility() {

        if (hasCloseButton) {
            closeButton?.visibility = View.VISIBLE
            closeButton?.setColorFilter(closeButtonTint)
            titleTextView?.visibility = View.INVISIBLE
            subtitleTextView?.visibility = View.GONE
            // isBlank treats whitespace-only text like empty text, so the view is hidden.
            if (!subtitleText.isBlank()) {
                bigSubtitleTextView?.apply {
                    text = subtitleText
                    setTextColor(textColor)
                    visibility = View.VISIBLE
                }
            } else {
                bigSubtitleTextView?.visibility = View.GONE
            }
        } else {
            closeButton?.visibility = View.GONE
            // Blank text hides the view.
            if (!titleText.isBlank()) {
                titleTextView?.apply {
                    text = titleText
                    setTextColor(textColor)
                    visibility = View.VISIBLE
                }
            } else {
                titleTextView?.visibility = View.GONE
            }
            if (!subtitleText.isBlank()) {
                subtitleTextView?.apply {
                    text = subtitleText
                    setTextColor(textColor)
                    visibility = View.VISIBLE
                }
            } else {
                subtitleTextView?.visibility = View.GONE
            }
            bigSubtitleTextView?.visibility = View.GONE
        }

        // icon
        iconImageView?.visibility = View.VISIBLE
    }

    /**
     * The dismiss button shows only when the close button does not, so exactly one of the two is
     * visible.
     */
    private fun updateDismissButton() {
        dismissButton?.apply {
            if (hasCloseButton) {
                visibility = View.GONE
            } else {
                setTextColor(textColor)
                visibility = View.VISIBLE
            }
        }
    }

    /**
     * The button uses the default height when the close button is shown and the small height when
     * the dismiss button is shown. The cast requires the button to sit directly in a
     * ConstraintLayout.
     */
    private fun updateSeeMoreButton() {
        seeMoreButton?.apply {
            val params = layoutParams as ConstraintLayout.LayoutParams
            params.height = if (hasCloseButton) {
                resources.getDimensionPixelSize(R.dimen.fullscreen_notification_2_button_height_default)
            } else {
                resources.getDimensionPixelSize(R.dimen.fullscreen_notification_2_button_height_small)
            }
            // Reassigning layoutParams makes the view request a new layout with the new height.
            layoutParams = params
            text = seeMoreText
        }
    }

    /**
     * Passes the loaded image to the base class as its overlay bitmap.
     */
    private fun showCollageBitmap(bitmap: Bitmap) {
        setOverlayBitmap(bitmap)
    }

    /**
     * Same track-and-finish path as the close button.
     */
    private fun onDismissClicked() {
        getPresenter().trackDismissTapped(getFullscreenParams()?.notificationParams)
        finishActivity()
    }

    /**
     * Same app-open path as the image and error-image taps.
     */
    private fun onSeeMoreClicked() {
        getPresenter().trackAppOpenTapped(getFullscreenParams()?.notificationParams)
        launchStartActivity()
    }

    /**
     * Same track-and-finish path as the dismiss button.
     */
    private fun onCloseButtonClicked() {
        getPresenter().trackDismissTapped(getFullscreenParams()?.notificationParams)
        finishActivity()
    }

    /**
     * A tap on the failed-load placeholder still opens the app, just like a tap on the loaded
     * image.
     */
    private fun onErrorImageClicked() {
        getPresenter().trackAppOpenTapped(getFullscreenParams()?.notificationParams)
        launchStartActivity()
    }

    /**
     * Same app-open path as the see-more button.
     */
    private fun onCollageClicked() {
        getPresenter().trackAppOpenTapped(getFullscreenParams()?.notificationParams)
        launchStartActivity()
    }
}
