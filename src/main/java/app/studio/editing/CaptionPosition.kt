/*
 * Pairs each caption placement with the drawable resource its switcher shows.
 */
package app.studio.editing

import androidx.annotation.DrawableRes
import com.americasbestpics.R

enum class CaptionPosition(@DrawableRes val switcherDrawableRes: Int) {
    TOP(R.drawable.ic_caption_top),
    BOTTOM(R.drawable.ic_caption_bottom)
}
