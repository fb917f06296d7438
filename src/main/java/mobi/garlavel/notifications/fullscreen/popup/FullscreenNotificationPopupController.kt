/*
 * Runs the popup form of the fullscreen bubble notification inside
 * FullscreenBubbleNotificationActivity by overriding the hooks of
 * FullscreenNotificationController. initExtraData pulls the thumbnail URL, title and button text
 * out of getFullscreenParams(). initViews looks up the popup views by id, and handleCreate writes
 * the texts and app name into them. setImage loads the thumbnail with Glide into the collage view,
 * then replaces the spinner with either the image or the error placeholder. All hooks share the
 * nullable view fields, so views must be found before setImage or setListeners, and detached by
 * clearListeners before clearViews drops them.
 */
package mobi.garlavel.notifications.fullscreen.popup

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target

import mobi.garlavel.R
import mobi.garlavel.app.controllers.ApplicationController
import mobi.garlavel.notifications.fullscreen.CutOffLogo
import mobi.garlavel.notifications.fullscreen.FullscreenBubbleNotificationActivity
import mobi.garlavel.notifications.fullscreen.FullscreenNotificationController

/**
 * Controller for the popup layout: reads texts and the thumbnail URL from getFullscreenParams(),
 * binds the popup views and opens the start activity from the button, image or error placeholder.
 */
class FullscreenNotificationPopupController(activity: FullscreenBubbleNotificationActivity) : FullscreenNotificationController(activity) {

    private var tapped: Boolean = false
    private val activity: FullscreenBubbleNotificationActivity = activity
    private var titleView: TextView? = null
    private var appNameView: TextView? = null
    private var collageView: ImageView? = null
    private var errorView: ImageView? = null
    private var exitButton: ImageButton? = null
    private var seeMoreButton: Button? = null
    private var progressBar: View? = null
    private var thumbUrl: String? = null
    private var titleText: String? = null
    private var okButtonText: String? = null
    private var visible: Boolean = true
    /**
     * Resolved on first access, which is the first tap on the button, image or placeholder, so
     * activity.applicationController is not read at construction.
     */
    private val applicationController: ApplicationController by lazy { activity.applicationController.get() }

    private val onExitClick = View.OnClickListener {
        finishActivity()
    }

    /**
     * Marks the app usable before opening the start activity; the collage and error handlers below
     * make the same two calls, so all three views lead to one destination.
     */
    private val onSeeMoreClick = View.OnClickListener {
        applicationController.onAppUsable()
        openStartActivity()
    }

    private val onCollageClick = View.OnClickListener {
        applicationController.onAppUsable()
        openStartActivity()
    }

    private val onErrorClick = View.OnClickListener {
        applicationController.onAppUsable()
        openStartActivity()
    }

    override fun shouldShowWhenLocked(): Boolean {
        return tapped
    }

    override fun isVisible(): Boolean {
        return visible
    }

    /**
     * A view already set to null by clearViews is skipped by the safe call, so this must run
     * before clearViews for the handlers to be removed.
     */
    override fun clearListeners() {
        collageView?.setOnClickListener(null)
        errorView?.setOnClickListener(null)
        exitButton?.setOnClickListener(null)
        seeMoreButton?.setOnClickListener(null)
        progressBar?.setOnClickListener(null)
    }

    /**
     * Drops the view references before delegating to the base class; after this, setImage would
     * throw, because it unwraps collageView with !!.
     */
    override fun clearViews() {
        titleView = null
        appNameView = null
        collageView = null
        errorView = null
        exitButton = null
        seeMoreButton = null
        progressBar = null
        super.clearViews()
    }

    /**
     * Each value stays null when getFullscreenParams() or the nested object is null; for example,
     * with contextData null and a notification title present, titleText is that title and
     * okButtonText is null.
     */
    override fun initExtraData() {
        val params = getFullscreenParams()
        thumbUrl = params?.notificationParams?.thumbUrl
        // the bubble title falls back to the notification title
        titleText = getFullscreenParams()?.contextData?.bubbleTitleText ?: getFullscreenParams()?.notificationParams?.title
        okButtonText = getFullscreenParams()?.contextData?.bubbleOkButtonText
    }

    override fun initViews() {
        titleView = activity.findViewById(R.id.textViewTitlePopup)
        appNameView = activity.findViewById(R.id.appNamePopup)
        collageView = activity.findViewById(R.id.imageViewCollagePopup)
        errorView = activity.findViewById(R.id.imageViewErrorPopup)
        exitButton = activity.findViewById(R.id.imageButtonExitPopup)
        seeMoreButton = activity.findViewById(R.id.buttonSeeMorePopup)
        progressBar = activity.findViewById(R.id.progressBarPopup)
    }

    /**
     * The texts come from initExtraData and the views from initViews; a null view is skipped,
     * while a null text leaves that TextView empty.
     */
    override fun handleCreate(savedInstanceState: Bundle?) {
        super.handleCreate(savedInstanceState)
        titleView?.text = titleText
        appNameView?.text = getAppName(activity)
        seeMoreButton?.text = okButtonText
    }

    /**
     * Requires collageView to be set, since into() unwraps it with !! and throws
     * NullPointerException otherwise.
     */
    override fun setImage() {
        Glide.with(activity)
            .asBitmap()
            .load(thumbUrl)
            .addListener(
                object : RequestListener<Bitmap> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Bitmap>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Returning false lets Glide go on with its normal failure handling on the
                        // target after the placeholder is shown.
                        errorView?.visibility = View.VISIBLE
                        progressBar?.visibility = View.GONE
                        return false
                    }

                    override fun onResourceReady(
                        resource: Bitmap?,
                        model: Any?,
                        target: Target<Bitmap>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {

                        // Returning false below also lets Glide deliver the bitmap to collageView.
                        // Because both callbacks hide the spinner, exactly one of image or
                        // placeholder is visible once the load ends.
                        setImageBitmap(resource)
                        errorView?.visibility = View.GONE
                        progressBar?.visibility = View.GONE
                        return false
                    }
                }
            )
            .apply(RequestOptions().transform(CutOffLogo()))
            .into(collageView!!)
    }

    /**
     * The progress bar gets no handler, so taps on it do nothing, and exit finishes the activity
     * without marking the app usable.
     */
    override fun setListeners() {
        exitButton?.setOnClickListener(onExitClick)
        seeMoreButton?.setOnClickListener(onSeeMoreClick)
        collageView?.setOnClickListener(onCollageClick)
        errorView?.setOnClickListener(onErrorClick)
    }
}
