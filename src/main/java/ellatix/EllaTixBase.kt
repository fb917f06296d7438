/*
 * Binds a ThumbProvider payload into a grid cell. A rounded placeholder, sized to the thumbnail's
 * proportions, fills the background view while Glide loads the bitmap into a rounded target on the
 * thumb view. When the bitmap arrives, the thumb fades in and the placeholder is hidden after the
 * fade, or at once if the holder is selected. Rebinding content equal to the current one skips the
 * resize and reload and only runs the hooks. recycle cancels the load and clears currentContent,
 * which the target checks so it can drop late results.
 */
package ellatix

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Point
import android.graphics.drawable.Drawable
import android.view.View
import androidx.fragment.app.Fragment
import co.milavia.bricks.views.recycler.RecyclerOnHolderClickListener
import app.ui.ViewAnimations
import app.ui.list.BaseViewHolder
import app.ui.list.IndexedItem
import app.util6.FormatUtils
import com.americasbestpics.R
import com.bumptech.glide.Glide
import app.graphics.drawing2.RoundRectDrawable
import image.target2.RoundedBitmapTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import mobi.garlavel.util.DynamicHeightImageView
import mobi.garlavel.gallery.ThumbProvider

open class EllaTixBase<T : ThumbProvider>(fragment: Fragment,
        itemView: View,
        listener: RecyclerOnHolderClickListener) : BaseViewHolder<IndexedItem>(itemView, listener) {
    private val fragment: Fragment
    private val thumbContainer: View by lazyView(R.id.thumbContainer)
    val thumb: DynamicHeightImageView by lazyView(R.id.thumb)
    val background: DynamicHeightImageView by lazyView(R.id.background)
    protected var currentContent: T? = null
    private val placeholder: RoundRectDrawable
    private val defaultSize: Point
    private val glideTarget: Target<Bitmap>
    private fun loadImage(url: String?) {
        Glide.with(fragment).asBitmap().load(url).into(glideTarget)
    }

    override fun bind(item: IndexedItem, position: Int) {
        val content = item.payload as T
        // An equal payload keeps the existing placeholder and image; only the rebind and common
        // hooks run, and the thumb alpha is restored.
        if (currentContent != null && currentContent == content) {
            onRebind(content)
            onBindCommon(content)
            thumb.setAlpha(targetAlpha)
            return
        }
        currentContent = content
        onBind(content)
        onBindCommon(content)
        // The size falls back from the proportional thumb size to the content size, then to a
        // square of the default dimension.
        var thumbSize: Point? = content.getProportionalThumbSize()
        if (thumbSize == null) thumbSize = content.getContentSize()
        if (thumbSize == null) thumbSize = defaultSize
        // Height is width times this ratio; for example, a 400x300 thumb gives 0.75 and the
        // default square gives 1.0. Both views share the ratio so the placeholder and the image
        // line up.
        val heightRatio: Float = thumbSize!!.y.toFloat() / thumbSize.x
        placeholder.setColor(resolveColor(itemView.context, content.getThumbPlaceholderColor()))
        placeholder.setSize(thumbSize.x, thumbSize.y)
        background.setImageDrawable(placeholder)
        background.heightRatio = heightRatio
        thumb.heightRatio = heightRatio
        ViewAnimations.resetView(thumb)
        thumb.setAlpha(targetAlpha)
        bindContent(content)
    }

    /**
     * The alpha the thumb ends at after bind, recycle and the fade-in; subclasses may override it.
     */
    open val targetAlpha: Float
        get() = 1f

    protected val target: Target<Bitmap>
        protected get() = glideTarget

    protected open fun onBind(content: T) {}
    protected open fun onRebind(content: T) {}
    protected open fun onBindCommon(content: T) {}
    protected fun requireContent(): T {
        return kotlin.requireNotNull(currentContent)
    }

    /**
     * Clearing the target cancels the pending load. The null currentContent makes any late
     * onResourceReady return early and sends the next bind down the full path.
     */
    open fun recycle() {
        ViewAnimations.resetView(thumb)
        thumb.setAlpha(targetAlpha)
        thumb.setImageDrawable(null)
        Glide.with(fragment).clear(glideTarget)
        currentContent = null
    }

    /**
     * Prefers the proportional thumbnail URL and falls back to getThumbUrl(true).
     */
    protected open fun bindContent(content: T) {
        val thumbSrc: String? = content.getProportionalThumbUrl()
        loadImage(thumbSrc ?: content.getThumbUrl(true))
    }

    /**
     * The placeholder stays visible under the fading thumb and is hidden only when the fade ends.
     */
    private inner class HideOnEndListener : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            background.visibility = View.INVISIBLE
        }
    }

    companion object {
        // A zero color means no placeholder color was provided, so a random one is used
        protected fun resolveColor(context: Context?, color: Int): Int {
            return if (color == 0) FormatUtils.randomThumbColor(context) else color
        }
    }

    init {
        this.fragment = fragment
        val cornerSize: Int = fragment.getResources().getDimensionPixelSize(R.dimen.grid_corner_radius)
        val defaultSize: Int = fragment.getResources().getDimensionPixelSize(R.dimen.default_thumb_size)
        val fadeDuration: Int = fragment.getResources().getInteger(R.integer.animation_duration_150)
        placeholder = RoundRectDrawable()
        placeholder.setCornerRadius(cornerSize.toFloat())
        this.defaultSize = Point(defaultSize, defaultSize)
        // The target uses the same corner radius as the placeholder, so the loaded image matches
        // its outline.
        glideTarget = object : RoundedBitmapTarget(thumb) {
            // The placeholder shows and the thumb stays hidden until a bitmap arrives.
            override fun onLoadStarted(placeholder: Drawable?) {
                super.onLoadStarted(placeholder)
                background.visibility = View.VISIBLE
                thumb.visibility = View.INVISIBLE
            }

            override fun onResourceReady(resource: Bitmap, glideAnimation: Transition<in Bitmap>?) {
                // The holder may have been recycled while the image was loading
                if (currentContent == null) return
                super.onResourceReady(resource, glideAnimation)
                thumb.visibility = View.VISIBLE
                // A selected holder hides the placeholder at once; otherwise the thumb fades from
                // 0.1 to targetAlpha.
                if (selected) {
                    background.visibility = View.INVISIBLE
                } else {
                    ViewAnimations.animateAlphaRange(thumb, fadeDuration, HideOnEndListener(), 0.1f, targetAlpha)
                }
            }
        }.setCornerRadius(cornerSize.toFloat())
    }
}
