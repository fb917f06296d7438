/*
 * Builds the list delegate for the empty image placeholder row: a click on its background calls
 * onImageClick, and each bind shows the item's title string resource.
 */
package app.studio.postdelegates

import android.view.View
import android.widget.TextView
import app.studio.postitems.EmptyImageItem
import adapterdelegates.AdapterDelegate
import premiumParams.AdapterDelegateBuilder
import com.americasbestpics.R

fun emptyImageDelegate(
    onImageClick: () -> Unit,
    ): AdapterDelegate<EmptyImageItem> =
    AdapterDelegateBuilder(
        R.layout.item_studio_text_post_image_empty,
        EmptyImageItemMatcher,
        {
            // The view lookup happens once per view holder, not on every bind.
            val textView = itemView.findViewById<TextView>(R.id.tvTitle)
            // The listener is set once when the holder is created, so rebinding does not stack
            // listeners.
            itemView.findViewById<View>(R.id.vBackground).setOnClickListener {
                onImageClick()
            }
            bind { _ ->
                textView.setText(item.titleRes)
            }
        },
        EmptyImageInflater,
    )
