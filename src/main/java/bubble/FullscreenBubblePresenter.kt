/*
 * Drives a fullscreen bubble notification shown inside the given activity by filling the base
 * class's hooks. bindData copies the image URL, title and button text from the fullscreen params
 * into fields. setupLayout looks up the views, and onCreated later writes those texts into them.
 * startAnimations loads the image with Glide and switches the error image and spinner on the
 * result, and setupListeners wires taps. Exit finishes the activity, while see-more, image and
 * error taps all initialize the startup manager and launch the start activity. startAnimations
 * needs setupLayout to have found the image view first, or its forced dereference throws.
 */
package bubble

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

class FullscreenBubblePresenter(activity: FullscreenBubbleNotificationActivity) :
    AbstractFullscreenPushActivity(activity) {
    /**
     * Backs shouldShowWhenLocked.
     */
    private var showCloseButton: Boolean = false
    private var titleView: TextView? = null
    private var appNameView: TextView? = null
    private var collageView: ImageView? = null
    private var errorImageView: ImageView? = null
    private var exitButton: ImageButton? = null
    private var seeMoreButton: Button? = null
    private var progressBar: View? = null
    /**
     * This field and the two below are filled only by bindData and stay null when the params or
     * their nested fields are missing.
     */
    private var imageUrl: String? = null
    private var titleText: String? = null
    private var okButtonText: String? = null
    private val activity: FullscreenBubbleNotificationActivity = activity
    /**
     * Backs shouldFinishTaskOnExit and defaults to finishing the task.
     */
    private var finishTaskOnExit: Boolean = true
    /**
     * Looked up again through the activity's applicationController on every access rather than
     * cached.
     */
    private val notificationActions: AppStartupManager
        get() = activity.applicationController.get()

    /**
     * Detaches every click listener, since each lambda set in setupListeners captures this
     * presenter.
     */
    override fun releaseResources() {
        collageView?.setOnClickListener(null)
        errorImageView?.setOnClickListener(null)
        exitButton?.setOnClickListener(null)
        seeMoreButton?.setOnClickListener(null)
        progressBar?.setOnClickListener(null)
    }

    /**
     * Drops the view references before the base class clears its overlay bitmap, so no finder
     * result outlives the screen.
     */
    override fun clearOverlayBitmap() {
        titleView = null
        appNameView = null
        collageView = null
        errorImageView = null
        exitButton = null
        seeMoreButton = null
        progressBar = null
        super.clearOverlayBitmap()
    }

    protected override val shouldShowWhenLocked: Boolean
        get() = showCloseButton

    protected override val shouldFinishTaskOnExit: Boolean
        get() = finishTaskOnExit

    override fun bindData() {
        val params = getFullscreenParams()
        imageUrl = params?.notificationParams?.thumbUrl
        // The bubble-specific title from contextData wins, and the plain notification title is the
        // fallback; with neither present titleText stays null.
        titleText = params?.contextData?.bubbleTitleText ?: params?.notificationParams?.title
        okButtonText = params?.contextData?.bubbleOkButtonText
    }

    override fun setupLayout() {
        titleView = activity.findViewById<TextView>(R.id.textViewTitlePopup)
        appNameView = activity.findViewById<TextView>(R.id.appNamePopup)
        collageView = activity.findViewById<ImageView>(R.id.imageViewCollagePopup)
        errorImageView = activity.findViewById<ImageView>(R.id.imageViewErrorPopup)
        exitButton = activity.findViewById<ImageButton>(R.id.imageButtonExitPopup)
        seeMoreButton = activity.findViewById<Button>(R.id.buttonSeeMorePopup)
        progressBar = activity.findViewById<View>(R.id.progressBarPopup)
    }

    override fun startAnimations() {
        // The loaded bitmap is cropped through LogoCropTransformation before it reaches the
        // listener and the image view.
        val requestOptions: RequestOptions = RequestOptions()
        requestOptions.transform(LogoCropTransformation())
        val requestListener: RequestListener<Bitmap> = object : RequestListener<Bitmap> {
            override fun onResourceReady(
                resource: Bitmap,
                model: Any,
                target: Target<Bitmap>,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                // On success the bitmap is also handed to the base class as the overlay, and both
                // the error image and the spinner are hidden.
                setOverlayBitmap(resource)
                if (errorImageView != null) errorImageView!!.visibility =
                    View.GONE
                if (progressBar != null) progressBar!!.visibility =
                    View.GONE
                // Returning false leaves Glide to deliver the bitmap into collageView as usual.
                return false
            }

            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Bitmap>,
                isFirstResource: Boolean
            ): Boolean {
                // On failure the error image is shown in place of the collage, and tapping it
                // still opens the app through onErrorClick.
                if (errorImageView != null) errorImageView!!.visibility =
                    View.VISIBLE
                if (progressBar != null) progressBar!!.visibility =
                    View.GONE
                return false
            }
        }
        // collageView!! throws if setupLayout has not run or the layout lacks the collage view.
        Glide.with(activity)
            .asBitmap()
            .load(imageUrl)
            .addListener(requestListener)
            .apply(requestOptions)
            .into(collageView!!)
    }

    override fun setupListeners() {
        // Alias so the listener lambdas call the presenter's handlers explicitly.
        val self: FullscreenBubblePresenter = this
        if (exitButton != null) exitButton!!.setOnClickListener(View.OnClickListener { view ->
            self.onExitClick(
                view
            )
        })
        if (seeMoreButton != null) seeMoreButton!!.setOnClickListener(View.OnClickListener { view ->
            self.onSeeMoreClick(
                view
            )
        })
        if (collageView != null) collageView!!.setOnClickListener(View.OnClickListener { view ->
            self.onCollageClick(
                view
            )
        })
        if (errorImageView != null) errorImageView!!.setOnClickListener(View.OnClickListener { view ->
            self.onErrorClick(
                view
            )
        })
    }

    /**
     * Runs the base creation first, then writes the texts gathered by bindData into views found by
     * setupLayout; a missing view is skipped.
     */
    protected override fun onCreated(savedInstanceState: Bundle?) {
        super.onCreated(savedInstanceState)
        if (titleView != null) titleView!!.text = titleText
        if (appNameView != null) appNameView!!.text = activity.getAppName()
        if (seeMoreButton != null) seeMoreButton!!.text = okButtonText
    }

    private fun onExitClick(view: View?) {
        finishActivity()
    }

    /**
     * This handler and the two below share one path: initialize the startup manager, then launch
     * the start activity.
     */
    private fun onSeeMoreClick(view: View?) {
        notificationActions.initialize()
        launchStartActivity()
    }

    private fun onCollageClick(view: View?) {
        notificationActions.initialize()
        launchStartActivity()
    }

    private fun onErrorClick(view: View?) {
        notificationActions.initialize()
        launchStartActivity()
    }
}
