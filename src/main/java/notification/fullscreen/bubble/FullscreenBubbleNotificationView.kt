/*
 * Runs the fullscreen bubble notification screen for FullscreenBubbleNotificationActivity through
 * the AbstractFullscreenPushActivity hooks. bindData pulls the image URL, title and button text
 * from the fullscreen params, setupLayout looks up the views, setupListeners wires clicks, and
 * startAnimations loads the thumbnail with Glide. Clicks on the collage, error image or see-more
 * button initialize the startup manager and launch the start activity, while exit only finishes.
 * releaseResources removes the click listeners and clearOverlayBitmap drops the view references.
 */
package notification.fullscreen.bubble

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import com.americasbestpics.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import app.ui.fullscreen.AbstractFullscreenPushActivity
import app.ui.fullscreen.LogoCropTransformation
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import mobi.garlavel.notifications.fullscreen.FullscreenBubbleNotificationActivity
import app.startup2.AppStartupManager

class FullscreenBubbleNotificationView(
    private val activity: FullscreenBubbleNotificationActivity
) : AbstractFullscreenPushActivity(activity) {

    private var snackbarStyle: Boolean = false
    private var titleView: TextView? = null
    private var appNameView: TextView? = null
    private var collageImageView: ImageView? = null
    private var errorImageView: ImageView? = null
    private var exitButton: ImageButton? = null
    private var seeMoreButton: Button? = null
    private var progressBar: View? = null
    private var imageUrl: String? = null
    private var bubbleTitleText: String? = null
    private var okButtonText: String? = null
    private var bubbleEnabled: Boolean = true

    /**
     * Casts whatever applicationController holds; a different type throws ClassCastException on
     * first click.
     */
    private val notificationAnalytics: AppStartupManager
        get() = activity.applicationController.get() as AppStartupManager

    private fun onExitClicked(view: View) {
        finishActivity()
    }

    private fun onSeeMoreClicked(view: View) {
        notificationAnalytics.initialize()
        launchStartActivity()
    }

    private fun onCollageClicked(view: View) {
        notificationAnalytics.initialize()
        launchStartActivity()
    }

    private fun onErrorImageClicked(view: View) {
        notificationAnalytics.initialize()
        launchStartActivity()
    }

    override fun releaseResources() {
        collageImageView?.setOnClickListener(null)
        errorImageView?.setOnClickListener(null)
        exitButton?.setOnClickListener(null)
        seeMoreButton?.setOnClickListener(null)
        progressBar?.setOnClickListener(null)
    }

    /**
     * View references are cleared before the base class releases the overlay bitmap.
     */
    override fun clearOverlayBitmap() {
        titleView = null
        appNameView = null
        collageImageView = null
        errorImageView = null
        exitButton = null
        seeMoreButton = null
        progressBar = null
        super.clearOverlayBitmap()
    }

    override fun bindData() {
        imageUrl = getFullscreenParams()?.notificationParams?.thumbUrl
        // Prefers the context data's bubble title and falls back to the notification title; if
        // both are absent the title stays null.
        bubbleTitleText = getFullscreenParams()?.contextData?.bubbleTitleText
            ?: getFullscreenParams()?.notificationParams?.title
        okButtonText = getFullscreenParams()?.contextData?.bubbleOkButtonText
    }

    override fun setupLayout() {
        titleView = activity.findViewById(R.id.textViewTitleSnackbar)
        appNameView = activity.findViewById(R.id.appNamePopup)
        collageImageView = activity.findViewById(R.id.imageViewCollageSnackbar)
        errorImageView = activity.findViewById(R.id.imageViewErrorSnackbar)
        exitButton = activity.findViewById(R.id.imageButtonExitSnackbar)
        seeMoreButton = activity.findViewById(R.id.buttonSeeMoreSnackbar)
        progressBar = activity.findViewById(R.id.progressBarSnackbar)
    }

    override val shouldShowWhenLocked: Boolean
        get() = snackbarStyle

    /**
     * Backed by bubbleEnabled, which starts true, so the task finishes on exit.
     */
    override val shouldFinishTaskOnExit: Boolean
        get() = bubbleEnabled

    override fun startAnimations() {
        val requestOptions = RequestOptions()
        // The crop transformation is applied to the bitmap before it reaches the listener and the
        // view.
        requestOptions.transform(LogoCropTransformation())

        Glide.with(activity)
            .asBitmap()
            .load(imageUrl)
            .addListener(object : RequestListener<Bitmap> {
                // On failure the error image replaces the spinner; returning false lets Glide
                // continue its normal error handling on the target.
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Bitmap>,
                    isFirstResource: Boolean
                ): Boolean {
                    errorImageView?.visibility = View.VISIBLE
                    progressBar?.visibility = View.GONE
                    return false
                }

                // Hands the loaded bitmap to the base class as the overlay and hides the error
                // image and spinner. Returning false lets Glide still set the bitmap into
                // collageImageView.
                override fun onResourceReady(
                    resource: Bitmap,
                    model: Any,
                    target: Target<Bitmap>,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    setOverlayBitmap(resource)
                    errorImageView?.visibility = View.GONE
                    progressBar?.visibility = View.GONE
                    return false
                }
            })
            .apply(requestOptions)
            .into(collageImageView!!)
    }

    override fun setupListeners() {
        // These listeners are the ones releaseResources later sets to null.
        exitButton?.setOnClickListener(::onExitClicked)
        seeMoreButton?.setOnClickListener(::onSeeMoreClicked)
        collageImageView?.setOnClickListener(::onCollageClicked)
        errorImageView?.setOnClickListener(::onErrorImageClicked)
    }

    override fun onCreated(savedInstanceState: Bundle?) {
        // The texts are set after the base onCreated, since the fields they read are null until
        // bindData and setupLayout have run.
        super.onCreated(savedInstanceState)
        titleView?.text = bubbleTitleText
        appNameView?.text = activity.getAppName()
        seeMoreButton?.text = okButtonText
    }
}
