/*
 * Caption positions, top or bottom, each giving the drawable shown by its switcher.
 */
package mobi.garlavel.studio.v2.editing.viewmodel

import androidx.annotation.DrawableRes
import mobi.garlavel.R

enum class StudioCaptionDirection(
    @DrawableRes val switcherDrawableRes: Int
) {
    TOP(
        switcherDrawableRes = R.drawable.ic_caption_top
    ),
    BOTTOM(
        switcherDrawableRes = R.drawable.ic_caption_bottom
    )
}
