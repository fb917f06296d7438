/*
 * Adds a yellow label with red text to the galleryRoot container inside a given view, then writes
 * the position number into that label. inflatePositionView must run first. Until it does, the
 * label reference is null and setPosition changes nothing.
 */
package mobi.garlavel.gallery_new.position

import android.graphics.Color
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import co.`milavia`.bricks.extras.utils.DisplayUtils

import mobi.garlavel.R

class PositionItemViewControllerImpl : PositionItemViewController {

    /**
     * Null until inflatePositionView runs. The safe call in setPosition relies on that to skip
     * early updates.
     */
    private var positionView: TextView? = null

    override fun inflatePositionView(view: View) {
        val context = view.context
        // The view must contain galleryRoot, because rootView is used below with no null check.
        val rootView = view.findViewById<ViewGroup>(R.id.galleryRoot)
        positionView = TextView(context).apply {
            setBackgroundColor(Color.YELLOW)
            setTextColor(Color.RED)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, TITLE_SIZE)
            val padding = DisplayUtils.dpToPx(context, DEFAULT_PADDING_DP)
            setPaddingRelative(
                padding,
                padding,
                padding,
                padding
            )
        }

        // Each call adds a new label. Calling inflate twice leaves the older label on screen,
        // while positionView then points only at the newest one.
        rootView.addView(
            positionView,
            RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                // The label sits at the right edge and is centred vertically, with a 16 dp end
                // margin converted to pixels.
                addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                addRule(RelativeLayout.CENTER_VERTICAL)
                marginEnd = DisplayUtils.dpToPx(context, DEFAULT_MARGINS_DP)
            }
        )
    }

    override fun setPosition(position: Int) {
        positionView?.text = position.toString()
    }

    /**
     * The text size is in sp. The margin and padding are in dp and go through DisplayUtils.dpToPx
     * before use.
     */
    private companion object {
        const val TITLE_SIZE = 20f
        const val DEFAULT_MARGINS_DP = 16
        const val DEFAULT_PADDING_DP = 4
    }
}
