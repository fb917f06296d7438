/*
 * Drives a fullscreen notification screen that shows a collage image, a title and text, a see-more
 * button and either an exit icon or a dismiss button. initExtraData reads colors, texts, the
 * close-button flag, button label and thumbnail URL from the fullscreen params into fields, and
 * initViews looks up the layout's views. handleCreate and handleNewIntent then push those fields
 * into the views through updateViews and record a shown event. The hasCloseButton flag decides
 * which texts and buttons appear and how tall the see-more button is. Taps on the exit or dismiss
 * buttons close the screen, while taps on the image, the error image or see-more open the start
 * activity.
 */
package mobi.garlavel.notifications.fullscreen.collage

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
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import mobi.garlavel.R
import mobi.garlavel.messenger.ui.utils.ColorUtils
import mobi.garlavel.notifications.fullscreen.CutOffLogo
import mobi.garlavel.notifications.fullscreen.FullscreenNotificationActivity
import mobi.garlavel.notifications.fullscreen.FullscreenNotificationController
import mobi.garlavel.view.CropHeightImageView

public class FullscreenNotificationCollageController(
    private val hostActivity: FullscreenNotificationActivity
) : FullscreenNotificationController(hostActivity) {

    /**
     * View references are filled by initViews and nulled by clearViews, so every use goes through
     * a safe call and is skipped while a view is absent.
     */
    private var rootView: ConstraintLayout? = null
    private var iconImageView: ImageView? = null
    private var collageImageView: CropHeightImageView? = null
    private var exitButton: ImageButton? = null
    private var titleTextView: TextView? = null
    private var textTitleView: TextView? = null
    private var subtitleTextView: TextView? = null
    private var errorImageView: ImageView? = null
    private var seeMoreButton: Button? = null
    private var dismissButton: Button? = null
    private var progressBar: View? = null

    /**
     * Screen data from initExtraData; the initial values here stand until it runs.
     */
    private var thumbUrl: String? = null
    private var backgroundColor: Int = Color.BLACK
    private var textColor: Int = Color.WHITE
    /**
     * Starts from a resource color and is replaced in initExtraData by a value derived from
     * textColor.
     */
    private var overlayColor = ContextCompat.getColor(hostActivity, R.color.white_alpha30)
    private var seeMoreText =
        hostActivity.resources.getString(R.string.fullscreen_notification_see_more)

    private var title = ""
    private var text = ""
    private var hasCloseButton = false

    /**
     * Reads only fields, so initViews and initExtraData must have run first for the views to show
     * the current notification; it runs again on every new intent.
     */
    private fun updateViews() {
        updateBackground()
        updateTexts()
        updateDismissButton()
        updateSeeMoreButton()
    }

    // With a close button the text moves to the big subtitle and the title is hidden
    private fun updateTexts() {
        // A blank title or text hides the view it would otherwise fill.
        if (hasCloseButton) {
            // The exit icon is tinted with overlayColor, which follows the text color rather than
            // the background.
            exitButton?.visibility = View.VISIBLE
            exitButton?.setColorFilter(overlayColor)
            // INVISIBLE rather than GONE keeps the title's space in the layout while hiding it.
            titleTextView?.visibility = View.INVISIBLE
            textTitleView?.visibility = View.GONE

            if (text.isNotBlank()) {
                subtitleTextView?.apply {
                    setText(text)
                    setTextColor(textColor)
                    visibility = View.VISIBLE
                }
            } else {
                subtitleTextView?.visibility = View.GONE
            }
        } else {
            exitButton?.visibility = View.GONE

            if (title.isNotBlank()) {
                titleTextView?.apply {
                    setText(title)
                    setTextColor(textColor)
                    visibility = View.VISIBLE
                }
            } else {
                titleTextView?.visibility = View.GONE
            }

            if (text.isNotBlank()) {
                textTitleView?.apply {
                    setText(text)
                    setTextColor(textColor)
                    visibility = View.VISIBLE
                }
            } else {
                textTitleView?.visibility = View.GONE
            }
            // Without a close button the big subtitle is never used, so text shows in
            // textTitleView instead. Example: with title "" and text "Hello", titleTextView is
            // GONE, textTitleView shows "Hello" and subtitleTextView is GONE.
            subtitleTextView?.visibility = View.GONE
        }
        // The icon is shown in both branches.
        iconImageView?.visibility = View.VISIBLE
    }

    /**
     * Only one way to dismiss is offered: the exit icon when hasCloseButton is true, this button
     * otherwise.
     */
    private fun updateDismissButton() {
        dismissButton?.let {
            if (hasCloseButton) {
                it.visibility = View.GONE
            } else {
                it.setTextColor(textColor)
                it.visibility = View.VISIBLE
            }
        }
    }

    private fun updateSeeMoreButton() {
        seeMoreButton?.let {
            // The cast assumes the button's parent is a ConstraintLayout.
            val params = it.layoutParams as ConstraintLayout.LayoutParams
            // With a close button the see-more button is the only button at the bottom and takes
            // the default height; otherwise it shares space with the dismiss button and uses the
            // small height.
            params.height = if (hasCloseButton) {
                it.resources.getDimensionPixelSize(R.dimen.fullscreen_notification_2_button_height_default)
            } else {
                it.resources.getDimensionPixelSize(R.dimen.fullscreen_notification_2_button_height_small)
            }
            // Reassigning the params is what makes the view apply the new height.
            it.layoutParams = params
            it.text = seeMoreText
        }
    }

    private fun updateBackground() {
        rootView?.setBackgroundColor(backgroundColor)
    }

    /**
     * Loads thumbUrl as a bitmap, crops it with CutOffLogo and puts it into the collage view; the
     * progress bar is hidden on both success and failure.
     */
    override fun setImage() {
        Glide.with(hostActivity)
            .asBitmap()
            .load(thumbUrl)
            .addListener(object : RequestListener<Bitmap> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Bitmap>,
                    isFirstResource: Boolean
                ): Boolean {
                    // On failure the error image appears, and it stays tappable to open the start
                    // activity.
                    errorImageView?.visibility = View.VISIBLE
                    progressBar?.visibility = View.GONE
                    // Returning false lets Glide go on with its usual failure handling for the
                    // target.
                    return false
                }

                override fun onResourceReady(
                    resource: Bitmap,
                    model: Any,
                    target: Target<Bitmap>,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    // Returning false below means Glide still delivers the bitmap to
                    // collageImageView as well.
                    setImageBitmap(resource)
                    errorImageView?.visibility = View.GONE
                    progressBar?.visibility = View.GONE
                    return false
                }
            })
            .transform(CutOffLogo())
            .into(collageImageView!!)
    }

    override fun initViews() {
        rootView = hostActivity.findViewById(R.id.rootView)
        iconImageView = hostActivity.findViewById(R.id.iconImageView)
        exitButton = hostActivity.findViewById(R.id.imageButtonExit)
        titleTextView = hostActivity.findViewById(R.id.titleTextView)
        textTitleView = hostActivity.findViewById(R.id.textViewTitle)
        subtitleTextView = hostActivity.findViewById(R.id.bigSubtitleTextView)
        collageImageView = hostActivity.findViewById(R.id.imageViewCollage)
        errorImageView = hostActivity.findViewById(R.id.imageViewError)
        dismissButton = hostActivity.findViewById(R.id.dismissButton)
        seeMoreButton = hostActivity.findViewById(R.id.buttonSeeMore)
        progressBar = hostActivity.findViewById(R.id.progressBar)
    }

    /**
     * Every value falls back when the params or a field are missing. Example: an unparsable
     * background string gives Color.BLACK, a missing text color gives Color.WHITE, and
     * overlayColor becomes that white with alpha factor 0.3f.
     */
    override fun initExtraData() {
        val backgroundColorString =
            getFullscreenParams()?.contextData?.fullscreenColor
        val textColorString =
            getFullscreenParams()?.contextData?.fullscreenColorText
        val hasCloseButton =
            getFullscreenParams()?.contextData?.fullscreenHasCloseButton
        val seeMoreText =
            getFullscreenParams()?.contextData?.fullscreenButtonText

        // A null thumbUrl is still passed to Glide, which then takes the failure path.
        thumbUrl = getFullscreenParams()?.notificationParams?.thumbUrl

        title = getFullscreenParams()?.notificationParams?.title ?: ""
        text = getFullscreenParams()?.notificationParams?.text ?: ""
        backgroundColor = ColorUtils.parseColor(backgroundColorString) ?: Color.BLACK
        textColor = ColorUtils.parseColor(textColorString) ?: Color.WHITE
        overlayColor = ColorUtils.setAlphaComponent(textColor, 0.3f)
        // The local of the same name shadows the field, so this. is needed to assign it.
        this.hasCloseButton = hasCloseButton ?: false
        this.seeMoreText = seeMoreText
            ?: hostActivity.resources.getString(R.string.fullscreen_notification_see_more)
    }

    /**
     * Dismiss taps and open taps each send their own analytics event before acting.
     */
    override fun setListeners() {
        exitButton?.setOnClickListener {
            analytics.trackPushFullscreenDismissTapped(getFullscreenParams()?.notificationParams)
            finishActivity()
        }

        dismissButton?.setOnClickListener {
            analytics.trackPushFullscreenDismissTapped(getFullscreenParams()?.notificationParams)
            finishActivity()
        }

        seeMoreButton?.setOnClickListener {
            analytics.trackPushFullscreenAppOpenTapped(getFullscreenParams()?.notificationParams)
            openStartActivity()
        }

        collageImageView?.setOnClickListener {
            analytics.trackPushFullscreenAppOpenTapped(getFullscreenParams()?.notificationParams)
            openStartActivity()
        }

        errorImageView?.setOnClickListener {
            analytics.trackPushFullscreenAppOpenTapped(getFullscreenParams()?.notificationParams)
            openStartActivity()
        }
    }

    /**
     * Nulling the references drops this controller's hold on the views once the screen goes away.
     */
    override fun clearViews() {
        rootView = null
        iconImageView = null
        exitButton = null
        titleTextView = null
        textTitleView = null
        subtitleTextView = null
        collageImageView = null
        errorImageView = null
        dismissButton = null
        seeMoreButton = null
        progressBar = null
        super.clearViews()
    }

    /**
     * Each listener is removed only if its view reference is still set.
     */
    override fun clearListeners() {
        exitButton?.setOnClickListener(null)
        collageImageView?.setOnClickListener(null)
        errorImageView?.setOnClickListener(null)
        dismissButton?.setOnClickListener(null)
        seeMoreButton?.setOnClickListener(null)
        progressBar?.setOnClickListener(null)
    }

    /**
     * The view update runs after the base creation step, then the shown event is sent.
     */
    override fun handleCreate(state: Bundle?) {
        super.handleCreate(state)
        updateViews()
        analytics.trackPushFullscreenShown(getFullscreenParams()?.notificationParams)
    }

    /**
     * A new intent refreshes the same screen and counts as another showing.
     */
    override fun handleNewIntent(intent: Intent) {
        super.handleNewIntent(intent)
        updateViews()
        analytics.trackPushFullscreenShown(getFullscreenParams()?.notificationParams)
    }

}
