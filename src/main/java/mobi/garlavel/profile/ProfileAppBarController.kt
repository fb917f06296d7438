/*
 * Drives the profile header as the app bar collapses. It loads or receives a cover bitmap, scales
 * and hides the avatar as the cover slides under the toolbar, toggles the toolbar background, and
 * asks the blur controller to blur the cover more the further the bar scrolls. attachInternal
 * looks up the views and registers the offset listener. detachInternal clears the Glide target and
 * unregisters before nulling the views, and onOffsetChanged assumes attachment. coverLoading is
 * set by the URL load and cleared by loadingListener, and it pauses blur updates while a cover is
 * in flight.
 */
package mobi.garlavel.profile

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
import co.`milavia`.bricks.SoftAssert
import co.`milavia`.bricks.views.ImageViewEx
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.appbar.AppBarLayout
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.arch.view.commons.SimpleViewPresenter
import mobi.garlavel.di.scope.FragmentScope
import mobi.garlavel.util.AnimationUtils
import mobi.garlavel.util.glide.SimpleRequestListener
import mobi.garlavel.util.glide.target.CustomSimpleTarget

@FragmentScope
class ProfileAppBarController @Inject constructor(
    resources: Resources,
    private val fragment: Fragment,
    private val blurController: IProfileBlurController
) : SimpleViewPresenter(), AppBarLayout.OnOffsetChangedListener {

    private companion object {
        const val BLUR_BORDER = 30
    }

    private var coverView: ImageViewEx? = null
    private var toolbar: Toolbar? = null
    private var appBarLayout: AppBarLayout? = null
    private var avatarContainer: ViewGroup? = null
    private var avatarView: ImageView? = null

    private var cover: Bitmap? = null

    private var coverLoading: Boolean = false
    private val avatarSize: Int
    private val avatarSmallSize: Int
    private val statusBarPadding: Int

    /**
     * Clears coverLoading whether Glide succeeds or fails, so blur updates in onOffsetChanged
     * resume either way.
     */
    private val loadingListener = object : SimpleRequestListener<Bitmap>() {
        override fun handleLoadFailure(e: GlideException?) {
            coverLoading = false
        }

        override fun onResourceReady(resource: Bitmap) {
            coverLoading = false
        }
    }

    init {
        avatarSize = resources.getDimensionPixelSize(R.dimen.profile_avatar)
        avatarSmallSize = resources.getDimensionPixelSize(R.dimen.profile_avatar_small)
        statusBarPadding = resources.getDimensionPixelSize(R.dimen.status_bar_padding)
    }

    fun setCover(bitmap: Bitmap?) {
        // Cancels outstanding blur work before the cover changes. A null bitmap resets the cover;
        // a recycled one is reported through SoftAssert and ignored, which leaves the previous
        // cover in place.
        cancelBlur()

        if (bitmap == null) {
            resetCover()
            return
        }

        if (bitmap.isRecycled) {
            SoftAssert.fail("Bitmap is already recycled")
            return
        }
        cover = bitmap
        if (coverView!!.visibility != View.VISIBLE) {
            coverView!!.visibility = View.VISIBLE
        }
        coverView!!.setImageBitmap(cover)
        coverView!!.tag = "set"
        AnimationUtils.animateFadeIn(coverView!!)

        // The blur controller receives the sharp bitmap as its new source.
        blurController.onUpdateCover(bitmap)
    }

    fun setCover(coverUrl: String?) {
        cancelBlur()

        if (TextUtils.isEmpty(coverUrl)) {
            resetCover()
            return
        }

        coverLoading = true
        // Hardware bitmaps are disallowed and ARGB_8888 is preferred so the decoded pixels stay
        // readable on the CPU for blurring. The result arrives through coverTarget, which hands it
        // to setCover(Bitmap).
        Glide.with(fragment)
            .asBitmap()
            .apply(RequestOptions().disallowHardwareConfig().format(DecodeFormat.PREFER_ARGB_8888))
            .load(coverUrl)
            .addListener(loadingListener)
            .into(coverTarget)
    }

    private val coverTarget = object : CustomSimpleTarget<Bitmap>() {
        override fun onResourceReady(
            resource: Bitmap,
            transition: Transition<in Bitmap>?
        ) {
            setCover(resource)
        }

        // Runs when Glide clears this target, including from detachInternal. That method clears
        // before nulling coverView, so resetCover can still use it.
        override fun onLoadCleared(placeholder: Drawable?) {
            resetCover()
        }
    }

    private fun cancelBlur() {
        blurController.cancelBlurOperations()
    }

    /**
     * The distance the cover can move before its bottom meets the toolbar; onOffsetChanged
     * recomputes the same value as scrollRange.
     */
    private fun computeScrollRange(): Int {
        return coverView!!.height - toolbar!!.height - statusBarPadding
    }

    private fun resetCover() {
        blurController.reset()
        cover = null
        coverView!!.setImageDrawable(null)
        coverView!!.tag = "not set"
    }

    private fun scaleAvatar(container: ViewGroup, factor: Float) {
        // Skips work only when the factor already matches the current scale and the scaled avatar
        // is no larger than avatarSmallSize.
        if (avatarSize * factor > avatarSmallSize || container.scaleY != factor) {
            container.scaleX = factor
            container.scaleY = factor

            // Makes up for scaling around the center pivot, keeping the scaled bottom edge at
            // coverHeight + avatarSize/2. For example, avatarSize 100 and factor 0.5 give
            // pivotOffset 25 and y = coverHeight + 50 - 75, so the visible avatar spans
            // coverHeight to coverHeight + 50.
            val pivotOffset = avatarSize * (1 - container.scaleY) / 2
            val coverHeight = coverView!!.height

            container.y = coverHeight + avatarSize / 2 - (avatarSize * container.scaleY + pivotOffset)
        }
    }

    private fun updateAvatarVisibility() {
        val avatar = avatarView
        val bottom = avatarContainer!!.bottom
        // Hides the avatar once the container's bottom reaches or passes the toolbar's bottom, and
        // shows it again when it drops below. A GONE avatar is left untouched.
        if (bottom - toolbar!!.bottom <= 0) {
            if (avatar!!.visibility == View.VISIBLE) {
                avatar.visibility = View.INVISIBLE
            }
        } else {
            if (avatar!!.visibility == View.INVISIBLE) {
                avatar.visibility = View.VISIBLE
            }
        }
    }

    /**
     * The views are looked up before the listener is added because onOffsetChanged dereferences
     * them with !!.
     */
    override fun NewBaseControllerViewHolder.attachInternal(args: Bundle) {
        coverView = view.findViewById(R.id.profileCover)
        toolbar = view.findViewById(R.id.toolbar)
        appBarLayout = view.findViewById(R.id.profileAppBarLayout)

        avatarContainer = view.findViewById(R.id.avatarContainerProfile)
        avatarView = view.findViewById(R.id.avatarProfile)

        blurController.attach()

        appBarLayout!!.addOnOffsetChangedListener(this@ProfileAppBarController)
    }

    override fun NewBaseControllerViewHolder.detachInternal() {
        Glide.with(fragment).clear(coverTarget)
        appBarLayout?.removeOnOffsetChangedListener(this@ProfileAppBarController)

        blurController.detach()

        coverView = null
        toolbar = null
        appBarLayout = null
        avatarContainer = null
        avatarView = null
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        val bottom = coverView!!.bottom
        // The factor is 1 when the gap between the cover and toolbar bottoms equals the scroll
        // range, and 0 when the two bottoms meet.
        val scrollFactor = (bottom - toolbar!!.bottom).toFloat() / computeScrollRange()
        val scrollRange = coverView!!.height - statusBarPadding - toolbar!!.height

        scaleAvatar(avatarContainer!!, scrollFactor)
        updateAvatarVisibility()

        // The toolbar background shows only once the bar has scrolled past the full range.
        val showToolbarBackground = Math.abs(verticalOffset) > scrollRange

        blurController.setToolbarBackgroundVisibility(showToolbarBackground)

        // While a URL load is pending, blurring is skipped, even though cover may still hold the
        // old bitmap or null.
        if (coverLoading) {
            return
        }

        // Within BLUR_BORDER px of the top, the sharp cover is restored and lastBlurRadius is
        // reset to -1, so the next blur request is always sent.
        if (Math.abs(verticalOffset) < BLUR_BORDER) {
            coverView!!.setImageBitmap(cover)
            lastBlurRadius = -1
        } else {
            val coverBitmap = cover
            if (coverBitmap != null) {
                // The radius grows linearly up to a cap of 16. For example, an offset of -300 with
                // scrollRange 600 gives 0.5 * 16 = 8.
                val radius =
                    (Math.min(Math.abs(verticalOffset).toFloat() / scrollRange, 1f) * 16).toInt()
                // Only a changed radius reaches the blur controller, so small scrolls within one
                // step cause no work.
                if (radius != lastBlurRadius) {
                    blurController.onCoverBlurChanged(radius, coverBitmap, true)
                    lastBlurRadius = radius
                }
            }
        }
    }

    /**
     * The last radius sent to onCoverBlurChanged; -1 means none has been sent since the cover was
     * last shown sharp.
     */
    private var lastBlurRadius = -1
}
