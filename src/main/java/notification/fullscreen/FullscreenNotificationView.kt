/*
 * Shows a fullscreen push notification inside FullscreenNotificationActivity. It reads the
 * thumbnail URL from the fullscreen params and finds the image, error image, buttons and progress
 * bar in the activity layout. It then loads the image with Glide, cropped and with rounded
 * corners. If the load works, the bitmap goes to setOverlayBitmap; if it fails, the error image is
 * shown, and in both cases the progress bar is hidden. Taps are tracked through the presenter
 * before the activity is closed or the start activity is launched, and each show is tracked too.
 */
package notification.fullscreen

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import co.`milavia`.bricks.extras.utils.DisplayUtils
import app.ui.fullscreen.AbstractFullscreenPushActivity
import app.ui.fullscreen.LogoCropTransformation
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.smaato.sdk.R
import com.bumptech.glide.load.DataSource
import mobi.garlavel.notifications.fullscreen.FullscreenNotificationActivity
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target

internal class FullscreenNotificationView(
    private val activity: FullscreenNotificationActivity
) : AbstractFullscreenPushActivity(activity) {
    /**
     * Set by bindData from the notification params, and stays null when there are no params or no
     * thumbnail URL.
     */
    private var imageUrl: String? = null
    private var fullscreenImage: ImageView? = null
    private var fullscreenErrorImage: ImageView? = null
    private var dismissButton: Button? = null
    private var seeMoreButton: Button? = null
    private var progressBar: View? = null

    /**
     * Detaches every click listener set in setupListeners, so the widgets no longer hold the
     * lambdas that capture this object.
     */
    override fun releaseResources() {
        fullscreenImage?.setOnClickListener(null)
        fullscreenErrorImage?.setOnClickListener(null)
        dismissButton?.setOnClickListener(null)
        seeMoreButton?.setOnClickListener(null)
        progressBar?.setOnClickListener(null)
    }

    /**
     * Drops the view references before the base class clears its overlay bitmap; after this, every
     * safe call on these fields does nothing.
     */
    override fun clearOverlayBitmap() {
        fullscreenImage = null
        fullscreenErrorImage = null
        dismissButton = null
        seeMoreButton = null
        progressBar = null
        super.clearOverlayBitmap()
    }

    override fun bindData() {
        imageUrl = getFullscreenParams()?.notificationParams?.thumbUrl
    }

    override fun setupLayout() {
        // These lookups must run before startAnimations and setupListeners, which read the fields;
        // an id that is not in the layout leaves its field null.
        fullscreenImage = activity.findViewById(com.americasbestpics.R.id.imageFullscreen)
        fullscreenErrorImage = activity.findViewById(com.americasbestpics.R.id.imageFullscreenError)
        dismissButton = activity.findViewById(com.americasbestpics.R.id.buttonDismiss)
        seeMoreButton = activity.findViewById(com.americasbestpics.R.id.buttonSeeMore)
        progressBar = activity.findViewById(R.id.progressBar)
    }

    override fun startAnimations() {
        // Glide applies the transformations in the given order, so the corners are rounded on the
        // bitmap that is already cropped; the radius is DisplayUtils.dpToPx of 6.
        val glideOptions = RequestOptions().apply {
            transforms(
                LogoCropTransformation(),
                RoundedCorners(DisplayUtils.dpToPx(activity.applicationContext, 6))
            )
        }

        Glide.with(activity)
            .asBitmap()
            .load(imageUrl)
            .addListener(object : RequestListener<Bitmap> {
                override fun onResourceReady(
                    resource: Bitmap,
                    model: Any,
                    target: Target<Bitmap>,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    setOverlayBitmap(resource)
                    fullscreenErrorImage?.visibility = View.GONE
                    progressBar?.visibility = View.GONE
                    // Returning false lets Glide still put the bitmap into fullscreenImage.
                    return false
                }

                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Bitmap>,
                    isFirstResource: Boolean
                ): Boolean {
                    fullscreenErrorImage?.visibility = View.VISIBLE
                    progressBar?.visibility = View.GONE
                    // Returning false leaves the failure handling for the target to Glide.
                    return false
                }
            })
            .apply(glideOptions)
            .into(fullscreenImage!!)
    }

    override fun setupListeners() {
        // Dismiss is the only tap that closes the activity without opening the app; the other
        // three listeners share the same tracking call and launch.
        dismissButton?.setOnClickListener { view ->
            getPresenter().trackDismissTapped(getFullscreenParams()?.notificationParams)
            finishActivity()
        }
        seeMoreButton?.setOnClickListener { view ->
            getPresenter().trackAppOpenTapped(getFullscreenParams()?.notificationParams)
            launchStartActivity()
        }
        fullscreenImage?.setOnClickListener { view ->
            getPresenter().trackAppOpenTapped(getFullscreenParams()?.notificationParams)
            launchStartActivity()
        }
        fullscreenErrorImage?.setOnClickListener { view ->
            getPresenter().trackAppOpenTapped(getFullscreenParams()?.notificationParams)
            launchStartActivity()
        }
    }

    override fun onCreated(state: Bundle?) {
        super.onCreated(state)

        // Tracked here on creation and again in onNewIntent, so a reused activity that gets a new
        // notification records one more show.
        getPresenter().trackShown(getFullscreenParams()?.notificationParams)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        getPresenter().trackShown(getFullscreenParams()?.notificationParams)
    }

    private companion object
}
