/*
 * Builds the list delegate for a chosen image row. The trash and edit icons call onClearClicked
 * and onEditClicked. Each bind loads the item's uri into the image view with Glide.
 */
package app.studio.postdelegates

import android.view.View
import android.widget.ImageView
import app.studio.postitems.ImageItem
import adapterdelegates.AdapterDelegate
import premiumParams.AdapterDelegateBuilder
import com.americasbestpics.R
import com.bumptech.glide.Glide
import app.image.glide.DrawableRequestOptions
import com.bumptech.glide.load.engine.DiskCacheStrategy

fun imagePostDelegate(
    onClearClicked: () -> Unit,
    onEditClicked: () -> Unit,
): AdapterDelegate<ImageItem> =
    AdapterDelegateBuilder(
        R.layout.item_studio_text_post_image,
        ImageItemMatcher,
        {
            val imageView = findViewById<ImageView>(R.id.ivImage)
            val trash = findViewById<View>(R.id.ivTrash) as ImageView
            val edit = findViewById<View>(R.id.ivEdit) as ImageView
            // Both click listeners are set once per holder and capture only the callbacks, not the
            // bound item.
            trash.setOnClickListener { onClearClicked() }
            edit.setOnClickListener { onEditClicked() }
            bind { _ ->
                val image = item
                // Disk and memory caches are both skipped, so every bind decodes the uri afresh
                // and a file rewritten under the same uri shows its new content.
                Glide.with(imageView)
                    .load(image.uri)
                    .transition(DrawableRequestOptions.withDefaults())
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .into(imageView)
            }
        },
        ImageInflater,
    )
