/*
 * Each caption theme names its background colour and pairs it with the opposite text colour.
 */
package app.studio.editing

import androidx.annotation.ColorRes
import sg.bigo.ads.R

enum class CaptionTheme(@ColorRes val textColor: Int, @ColorRes val backgroundColor: Int) {
    WHITE(textColor = R.color.black, backgroundColor = R.color.white),
    BLACK(textColor = R.color.white, backgroundColor = R.color.black)
}
