/*
 * Caption color presets, each pairing a text color with a background color; each preset's text
 * color is the opposite of its background.
 */
package mobi.garlavel.studio.v2.editing.viewmodel

import androidx.annotation.ColorRes
import mobi.garlavel.R

enum class StudioCaptionColor(
    @ColorRes val textColor: Int,
    @ColorRes val backgroundColor: Int
) {
    WHITE(
        textColor = R.color.black,
        backgroundColor = R.color.white
    ),
    BLACK(
        textColor = R.color.white,
        backgroundColor = R.color.black
    );
}
