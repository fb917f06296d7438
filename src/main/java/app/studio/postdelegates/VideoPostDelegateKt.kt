/*
 * Builds a list delegate that previews an ImageItem2 as an image with clear and edit buttons.
 * Setup reads the window height once per view holder, caps the preview at 60% of it and wires the
 * button callbacks. Each bind then loads the item's preview with Glide, bypassing both the memory
 * and disk caches.
 */
package app.studio.postdelegates

import android.content.Context
import android.view.WindowManager
import android.widget.ImageView
import app.studio.postitems.ImageItem2
import app.image.glide.DrawableRequestOptions
import app.util2.VersionUtils
import com.americasbestpics.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import adapterdelegates.AdapterDelegate
import premiumParams.AdapterDelegateBuilder
import premiumParams.DelegateViewHolder

/**
 * Factory function to create the adapter delegate for video post content.
 */
fun createVideoDelegate(onClearClicked: () -> Unit, onEditClicked: () -> Unit): AdapterDelegate<ImageItem2> {
    return AdapterDelegateBuilder(
        layoutResId = R.layout.item_studio_text_post_video,
        matcher = VideoPostMatcher,
        bindViewHolder = { bindVideoView(onClearClicked, onEditClicked, this) },
        inflater = VideoPostViewFactory
    )
}

private fun bindVideoView(
    onClearClicked: () -> Unit,
    onEditClicked: () -> Unit,
    delegate: DelegateViewHolder<ImageItem2>
) {
    // Picks the window height by API level: window metrics bounds on R and later, the display
    // height before.
    val realSize = if (VersionUtils.isROrLater()) {
        val windowManager = delegate.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        windowManager.currentWindowMetrics.bounds.height()
    } else {
        val windowManager = delegate.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        windowManager.defaultDisplay.height
    }

    val ivImage = delegate.findViewById<ImageView>(R.id.ivImage)
    val ivTrash = delegate.findViewById<ImageView>(R.id.ivTrash)
    val ivEdit = delegate.findViewById<ImageView>(R.id.ivEdit)

    ivTrash.setOnClickListener { onClearClicked() }
    ivEdit.setOnClickListener { onEditClicked() }
    // For example, a window 2000 pixels high gives a maximum preview height of 1200 pixels.
    ivImage.maxHeight = (realSize * 0.6).toInt()

    delegate.bind {
        // With both caches disabled, every bind reloads the preview from its source.
        Glide.with(ivImage)
            .load(delegate.item.preview)
            .transition(DrawableRequestOptions.withDefaults())
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .skipMemoryCache(true)
            .into(ivImage)
    }
}
