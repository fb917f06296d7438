/*
 * Binds the profile header: loads a cover bitmap with Glide, shows it, and passes it to a
 * BlurListener. As the AppBarLayout collapses, it scales the avatar container, hides the avatar
 * once it reaches the toolbar, and turns the scroll offset into a blur radius. onBind must run
 * before loading or scrolling, because the view fields are read with !!, and onUnbind clears the
 * Glide target, unregisters the listener and releases the blur controller. coverRequested pauses
 * the scroll-driven blur while a load is in flight.
 */
package app.profile2

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import app.assertion.SoftAssert
import app.image2.BaseRequestListener
import app.ui.ViewAnimations
import co.`milavia`.bricks.views.ImageViewEx
import com.americasbestpics.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.appbar.AppBarLayout
import image.target2.BaseImageTarget
import presenter.BaseCaptionView
import ui.view.ViewHolderBase

class ProfileCoverController(
        resources: Resources,
        private val fragment: Fragment,
        private val blurController: BlurListener
) : BaseCaptionView(),
        AppBarLayout.OnOffsetChangedListener {
    private var coverView: ImageViewEx? = null
    private var toolbar: Toolbar? = null
    private var appBarLayout: AppBarLayout? = null
    private var avatarContainer: ViewGroup? = null
    private var avatarView: ImageView? = null
    private var blurredBitmap: Bitmap? = null
    /**
     * True from loadCover until the listener reports success or failure; while true,
     * onOffsetChanged skips the blur steps.
     */
    private var coverRequested = false
    private val avatarSize = resources.getDimensionPixelSize(R.dimen.profile_avatar)
    private val avatarSizeSmall = resources.getDimensionPixelSize(R.dimen.profile_avatar_small)
    private val statusBarPadding = resources.getDimensionPixelSize(R.dimen.status_bar_padding)

    private val coverLoadListener = object : BaseRequestListener<Bitmap>() {
        override fun onFailure(e: GlideException?) {
            coverRequested = false
        }

        override fun onResource(resource: Bitmap) {
            coverRequested = false
        }
    }
    private val coverTarget = object : BaseImageTarget<Bitmap>() {
        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            setCoverBitmap(resource)
        }

        override fun onLoadCleared(placeholder: Drawable?) {
            clearCover()
        }
    }
    /**
     * Starts at -1 so the first computed radius always differs and is sent.
     */
    private var blurRadius = -1

    fun setCoverBitmap(bitmap: Bitmap?) {
        cancelBlur()
        if (bitmap == null) {
            clearCover()
            return
        }

        // A recycled bitmap cannot be drawn or blurred, so it is reported and dropped without
        // changing the current cover.
        if (bitmap.isRecycled) {
            SoftAssert.fail("Bitmap is already recycled")
            return
        }
        blurredBitmap = bitmap

        val coverView = coverView!!

        if (coverView.visibility != View.VISIBLE) {
            coverView.visibility = View.VISIBLE
        }

        coverView.setImageBitmap(blurredBitmap)
        // The tag goes "set" here and "not set" in clearCover, so it follows whether a cover
        // bitmap is showing.
        coverView.tag = "set"
        ViewAnimations.animateAlphaRange(coverView)
        blurController.onBitmapReady(bitmap)
    }

    fun loadCover(coverUrl: String?) {
        cancelBlur()
        if (TextUtils.isEmpty(coverUrl)) {
            clearCover()
            return
        }

        coverRequested = true

        Glide.with(fragment)
                .asBitmap()
                .apply(RequestOptions()
                        .disallowHardwareConfig()
                        .format(DecodeFormat.PREFER_ARGB_8888))
                .load(coverUrl)
                .listener(coverLoadListener)
                .into(coverTarget)
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        val toolbar = toolbar!!
        val coverView = coverView!!
        val avatarContainer = avatarContainer!!
        // The fraction of the collapse range still showing below the toolbar, used as the avatar
        // scale. With cover height 600, toolbar height 100 and padding 50 the range is 450, so a
        // gap of 225 gives 0.5.
        val expandedPercent = (coverView.bottom - toolbar.bottom) / getCollapseRange().toFloat()
        val maxVerticalOffset = coverView.height - statusBarPadding

        // This equals getCollapseRange(), so both the blur-view switch and the radius use the same
        // distance.
        val collapseRange = maxVerticalOffset - toolbar.height
        scaleAvatar(avatarContainer, expandedPercent)
        updateAvatarVisibility()
        blurController.onVisibilityChanged(Math.abs(verticalOffset) > collapseRange)

        if (coverRequested)
            return
        // Within 30 px of fully expanded, the unblurred bitmap is shown again and no radius is
        // sent.
        if (Math.abs(verticalOffset) < 30) {
            coverView.setImageBitmap(blurredBitmap)
            return
        }

        val bluredBitmap = blurredBitmap
        if (bluredBitmap != null) {
            // The offset is scaled to 0..16 and capped at 16. With range 450, an offset of -225
            // gives 8, and offsets past 450 give 16. The smallest sent value is 1, since 30/450*16
            // is about 1.07.
            val radius = Math.min(Math.abs(verticalOffset).toFloat() / collapseRange,
                    1f) * 16
            // Only whole-number changes are sent, so repeated offsets of the same step don't
            // restart the blur.
            if (radius.toInt() != blurRadius) {
                blurController.onRadiusUpdate(radius.toInt(), bluredBitmap, true)
                blurRadius = radius.toInt()
            }
        }
    }

    private fun cancelBlur() {
        blurController.onStop()
    }

    private fun getCollapseRange() = coverView!!.height - toolbar!!.height - statusBarPadding

    private fun clearCover() {
        blurController.reset()
        blurredBitmap = null
        coverView!!.let {
            it.setImageDrawable(null)
            it.tag = "not set"
        }
    }

    private fun scaleAvatar(v: ViewGroup, factor: Float) {
        // Because the second test is true whenever the scale differs from factor, the avatar is
        // rescaled on every change.
        if (avatarSize * factor > avatarSizeSmall || v.scaleY != factor) {
            v.scaleX = factor
            v.scaleY = factor
            // If the container is avatarSize tall and scales about its centre, its scaled bottom
            // edge stays at coverView.height + avatarSize/2. For example, with size 200 and scale
            // 0.5, shift is 50 and y is height - 50.
            val shift = avatarSize * (1 - v.scaleY) / 2
            v.y = coverView!!.height + avatarSize / 2 - (avatarSize * v.scaleY + shift)
        }
    }

    private fun updateAvatarVisibility() {
        avatarView!!.let {
            // The avatar is hidden once its container's bottom reaches the toolbar's bottom. Only
            // VISIBLE and INVISIBLE are switched, so a GONE avatar stays GONE.
            if (avatarContainer!!.bottom - toolbar!!.bottom <= 0) {
                if (it.visibility == View.VISIBLE) {
                    it.visibility = View.INVISIBLE
                }
            } else {
                if (it.visibility == View.INVISIBLE) {
                    it.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun ViewHolderBase.onBind(args: Bundle) {
        coverView = view.findViewById(R.id.profileCover)
        toolbar = view.findViewById(R.id.toolbar)
        appBarLayout = view.findViewById(R.id.profileAppBarLayout)
        avatarContainer = view.findViewById(R.id.avatarContainerProfile)
        avatarView = view.findViewById(R.id.avatarProfile)

        // The blur controller gets the same root view before any scroll or load can send it a
        // bitmap.
        blurController.attachView(view)

        appBarLayout!!.addOnOffsetChangedListener(this@ProfileCoverController)
    }

    override fun ViewHolderBase.onUnbind() {
        // Clearing can call onLoadCleared, and so clearCover, which reads coverView and calls the
        // blur controller. This happens before those are released below.
        Glide.with(fragment).clear(coverTarget)

        appBarLayout?.removeOnOffsetChangedListener(this@ProfileCoverController)
        blurController.onStart()
        coverView = null
        toolbar = null
        appBarLayout = null
        avatarContainer = null
        avatarView = null
    }

    private companion object
}
