/*
 * A circular image swatch that tints a white circle drawable with a hex color string and shows a
 * selection background while it is marked selected.
 */
package norlevio

import android.content.Context
import android.graphics.PorterDuff
import android.widget.ImageView
import android.widget.LinearLayout
import com.americasbestpics.R
import app.util5.ColorParser

internal class GarviVoView(context: Context) : ImageView(context) {

    private val colorSize = resources.getDimensionPixelSize(R.dimen.nick_color_view_size)
    private val colorPadding = resources.getDimensionPixelSize(R.dimen.nick_color_view_padding)
    private val colorMargin = resources.getDimensionPixelSize(R.dimen.nick_color_view_margin)
    private var selected = false
    var color: String = "ffffff"
        set(value) {
            // The parsed color is force-unwrapped, so a string ColorParser rejects throws before
            // the field changes; the default value gets no filter until the setter runs.
            setColorFilter(ColorParser.parseColor(value)!!, PorterDuff.Mode.MULTIPLY)
            field = value
        }

    init {
        val params = LinearLayout.LayoutParams(colorSize, colorSize)
        // Margins are horizontal only, so swatches space out along a row.
        params.setMargins(colorMargin, 0, colorMargin, 0)
        layoutParams = params
        setPadding(colorPadding, colorPadding, colorPadding, colorPadding)
        setImageResource(R.drawable.white_circle)
    }

    fun isColorSelected(): Boolean {
        return selected
    }

    /**
     * The selected flag and the background are always updated together.
     */
    fun setColorSelected(isSelected: Boolean) {
        selected = isSelected
        if (isSelected) {
            background = resources.getDrawable(R.drawable.color_nick_selection, null)
        } else {
            background = null
        }
    }
}
