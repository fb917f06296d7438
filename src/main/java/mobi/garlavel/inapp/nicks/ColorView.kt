/*
 * A square image view that shows one nick color as a tinted white circle, with a selection
 * background toggled through isColorSelected.
 */
package mobi.garlavel.inapp.nicks

import android.content.Context
import android.graphics.PorterDuff
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import mobi.garlavel.R
import mobi.garlavel.messenger.ui.utils.ColorUtils

class ColorView(context: Context) : ImageView(context) {
    private val viewSize = resources.getDimensionPixelSize(R.dimen.nick_color_view_size)
    private val viewPadding = resources.getDimensionPixelSize(R.dimen.nick_color_view_padding)
    private val viewMargin = resources.getDimensionPixelSize(R.dimen.nick_color_view_margin)

    /**
     * Setting true puts the selection drawable behind the circle; false removes the background
     * entirely.
     */
    private var selectedState : Boolean = false
        set(value) {
            if (value) {
                background = resources.getDrawable(R.drawable.color_nick_selection, null)
            }
            else {
                background = null
            }
            field = value
        }

    init {
        // Size, margins and padding come from dimension resources, and the params are
        // LinearLayout's, matching a LinearLayout parent.
        val params : ViewGroup.MarginLayoutParams = LinearLayout.LayoutParams(viewSize, viewSize)
        params.setMargins(viewMargin, 0, viewMargin, 0)
        layoutParams = params
        setPadding(viewPadding, viewPadding, viewPadding, viewPadding)
        setImageResource(R.drawable.white_circle)
    }

    var isColorSelected : Boolean
        get() = selectedState
        set(value) {
            selectedState = value
        }

    /**
     * The initial value does not run the setter, so no tint is applied until a color is assigned.
     * Each assignment parses the string and multiplies it over the white circle.
     */
    var color : String = "ffffff"
        set(value) {
            val integer = ColorUtils.parseColor(value)
            setColorFilter(integer!!, PorterDuff.Mode.MULTIPLY)
            field = value
        }
}
