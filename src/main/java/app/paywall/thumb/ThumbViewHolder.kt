/*
 * Holds a list item's thumbnail image views and toggles a translucent deep-blue overlay on the
 * main thumb. recycle clears the images and the overlay so a reused holder shows nothing stale.
 */
package app.paywall.thumb

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.americasbestpics.R
import ui.view.ViewHolderBase

class ThumbViewHolder(view: View): ViewHolderBase(view) {

    /**
     * One drawable per holder, reused for every overlay toggle instead of being allocated each
     * time.
     */
    private val placeholderDrawable: Drawable =
        ColorDrawable(context.getColor(R.color.deepBlue_alpha80))

    val contentThumb: ImageView = view.findViewById(R.id.contentThumb)
    /**
     * Nullable because findViewById returns null when the layout has no background thumb view.
     */
    val backgroundThumb: ImageView? = view.findViewById(R.id.contentBackgroundThumb)

    fun setForegroundVisible(isVisible: Boolean) {
        contentThumb.foreground = if(isVisible) placeholderDrawable else null
    }

    fun recycle() {
        contentThumb.setImageDrawable(null)
        contentThumb.foreground = null

        backgroundThumb?.setImageDrawable(null)
    }
}
