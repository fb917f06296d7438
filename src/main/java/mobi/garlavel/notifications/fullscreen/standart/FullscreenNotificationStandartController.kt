/*
 * Drives the standard full-screen push screen: it finds its views, loads the notification
 * thumbnail with Glide through a logo cut-off and rounded-corner transform, and turns taps into
 * analytics events followed by opening the start activity or finishing. A shown event is tracked
 * on creation and again on every new intent. The view fields are filled by initViews, wired by
 * setListeners, and released by clearListeners and then clearViews. setImage and setListeners
 * therefore only act on views found earlier.
 */
package mobi.garlavel.notifications.fullscreen.standart

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import co.`milavia`.bricks.extras.utils.DisplayUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import mobi.garlavel.R
import mobi.garlavel.notifications.fullscreen.CutOffLogo
import mobi.garlavel.notifications.fullscreen.FullscreenNotificationActivity
import mobi.garlavel.notifications.fullscreen.FullscreenNotificationController

class FullscreenNotificationStandartController(
    private val activity: FullscreenNotificationActivity
) : FullscreenNotificationController(activity) {

    private companion object {
        /**
         * Corner radius in dp, converted to pixels against the application context before it is
         * given to RoundedCorners.
         */
        const val ROUNDED_CORNERS_IMAGE = 6
    }

    /**
     * These are nullable because initViews looks them up and clearViews nulls them; while they are
     * null, the safe calls below do nothing.
     */
    private var imageFullscreen: ImageView? = null
    private var imageFullscreenError: ImageView? = null
    private var buttonDismiss: Button? = null
    private var buttonSeeMore: Button? = null
    private var progressBar: View? = null

    /**
     * Read from the fullscreen params in initExtraData; stays null when the params or their
     * thumbUrl are absent.
     */
    private var thumbUrl: String? = null

    /**
     * Only detaches click listeners; clearViews drops the view references separately.
     */
    override fun clearListeners() {
        imageFullscreen?.setOnClickListener(null)
        imageFullscreenError?.setOnClickListener(null)
        buttonDismiss?.setOnClickListener(null)
        buttonSeeMore?.setOnClickListener(null)
        progressBar?.setOnClickListener(null)
    }

    override fun clearViews() {
        imageFullscreen = null
        imageFullscreenError = null
        buttonDismiss = null
        buttonSeeMore = null
        progressBar = null
        // Subclass fields are nulled before delegating, so the base cleanup runs last.
        super.clearViews()
    }

    override fun initExtraData() {
        thumbUrl = getFullscreenParams()?.notificationParams?.thumbUrl
    }

    override fun initViews() {
        imageFullscreen = activity.findViewById(R.id.imageFullscreen)
        imageFullscreenError = activity.findViewById(R.id.imageFullscreenError)
        buttonDismiss = activity.findViewById(R.id.buttonDismiss)
        buttonSeeMore = activity.findViewById(R.id.buttonSeeMore)
        progressBar = activity.findViewById(R.id.progressBar)
    }

    override fun handleCreate(state: Bundle?) {
        super.handleCreate(state)
        // Logged after the base create handling and repeated in handleNewIntent, so each delivered
        // intent counts as one showing.
        analytics.trackPushFullscreenShown(getFullscreenParams()?.notificationParams)
    }

    override fun setImage() {
        // Transforms apply in order, so the corners are rounded on the bitmap after CutOffLogo has
        // processed it.
        val options = RequestOptions()
            .transform(
                CutOffLogo(),
                RoundedCorners(DisplayUtils.dpToPx(activity.applicationContext, ROUNDED_CORNERS_IMAGE))
            )

        Glide.with(activity)
            .asBitmap()
            .load(thumbUrl)
            .addListener(object : RequestListener<Bitmap> {
                override fun onLoadFailed(
                    e: GlideException?, model: Any?, target: Target<Bitmap>, isFirstResource: Boolean
                ): Boolean {
                    imageFullscreenError?.setVisibility(View.VISIBLE)
                    progressBar?.setVisibility(View.GONE)
                    // Returning false lets Glide carry on with its normal failure handling for the
                    // target.
                    return false
                }

                override fun onResourceReady(
                    resource: Bitmap, model: Any, target: Target<Bitmap>, dataSource: DataSource, isFirstResource: Boolean
                ): Boolean {
                    // The bitmap goes to the inherited setImageBitmap. Because false is returned
                    // below, Glide also places it into imageFullscreen itself.
                    setImageBitmap(resource)
                    imageFullscreenError?.setVisibility(View.GONE)
                    progressBar?.setVisibility(View.GONE)
                    return false
                }
            })
            .apply(options)
            .into(imageFullscreen!!)
    }

    /**
     * The progress bar gets no click listener. Tapping the image or its error view counts as an
     * app-open, the same as See More.
     */
    override fun setListeners() {
        imageFullscreen?.setOnClickListener { onImageTapped() }
        imageFullscreenError?.setOnClickListener { onImageTapped() }
        buttonDismiss?.setOnClickListener { onDismissTapped() }
        buttonSeeMore?.setOnClickListener { onSeeMoreTapped() }
    }

    /**
     * Tracks the same analytics event and navigates the same way as onSeeMoreTapped.
     */
    private fun onImageTapped() {
        analytics.trackPushFullscreenAppOpenTapped(getFullscreenParams()?.notificationParams)
        openStartActivity()
    }

    private fun onDismissTapped() {
        analytics.trackPushFullscreenDismissTapped(getFullscreenParams()?.notificationParams)
        finishActivity()
    }

    private fun onSeeMoreTapped() {
        analytics.trackPushFullscreenAppOpenTapped(getFullscreenParams()?.notificationParams)
        openStartActivity()
    }

    override fun handleNewIntent(intent: Intent) {
        super.handleNewIntent(intent)
        analytics.trackPushFullscreenShown(getFullscreenParams()?.notificationParams)
    }
}
