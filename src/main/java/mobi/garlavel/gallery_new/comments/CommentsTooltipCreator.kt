/*
 * Builds a small dialog tooltip pointing at a gallery comments button. createTooltip makes the
 * dialog, fills its text, makes its window transparent, wrap-sized and pinned to the bottom right,
 * and lets touches outside reach the screen behind. Once the dialog is shown, the arrow is shifted
 * to sit under the button's centre. A tap on the tooltip runs the caller's action and dismisses
 * it, and a touch outside dismisses it too.
 */
package mobi.garlavel.gallery_new.comments

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import co.`milavia`.bricks.extras.utils.DisplayUtils
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.di.scope.ActivityScope

@ActivityScope
class CommentsTooltipCreator @Inject constructor(private val activity: Activity) {

    private val verticalOffset = activity.resources.getDimensionPixelSize(R.dimen.dp_16)
    private val arrowWidth = activity.resources.getDimensionPixelSize(R.dimen.dp_12)

    fun createTooltip(anchorView: View, text: String, onClick: () -> Unit): AlertDialog =
        TooltipDialog(activity, R.style.WrapContentDialog).apply {
            // create() runs TooltipDialog.onCreate, which inflates the layout, so the findViewById
            // lookups below would find nothing before it.
            create()
            val tooltipContainer = findViewById<View>(R.id.tooltipContainer)
            val tooltipText = findViewById<TextView>(R.id.tvTooltipText)
            // The button is looked up inside anchorView; the !! below throws if anchorView has no
            // view with that id.
            val realAnchorView = anchorView.findViewById<View>(R.id.gallery_comments_btn)
            val icon = findViewById<ImageView>(R.id.ivIcon)

            tooltipText?.text = text

            window?.let {
                it.decorView.background = null
                it.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                // Not-touch-modal lets outside touches go to the windows behind, and watch-outside
                // still reports them as ACTION_OUTSIDE so onTouchEvent can dismiss.
                it.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL)
                it.addFlags(WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH)
                it.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
                it.attributes.apply {
                    gravity = Gravity.BOTTOM or Gravity.RIGHT
                    // With bottom gravity, y is the offset up from the bottom edge:
                    // anchorView.bottom minus 16dp in pixels.
                    y = anchorView.bottom - verticalOffset
                }
            }

            // Outside taps are handled by onTouchEvent instead, while the back key can still
            // cancel.
            setCanceledOnTouchOutside(false)
            setCancelable(true)

            val iconX = DisplayUtils.getLocationOnScreen(realAnchorView!!).x
            val iconWidth = realAnchorView.width
            tooltipContainer?.setOnClickListener {
                onTooltipClick(onClick)
            }
            // The container's screen position is read when the dialog is shown, because before
            // that the window is not displayed.
            setOnShowListener {
                positionArrow(tooltipContainer, icon, iconX, iconWidth)
            }
        }

    private class TooltipDialog(context: Context, themeResId: Int) : AlertDialog(context, themeResId) {
        override fun onCreate(savedInstanceState: Bundle?) {
            setView(LayoutInflater.from(context).inflate(R.layout.try_comments_tooltip, null))
            super.onCreate(savedInstanceState)
        }

        override fun onTouchEvent(event: MotionEvent): Boolean {
            if (event.action == MotionEvent.ACTION_OUTSIDE) {
                dismiss()
            }
            return super.onTouchEvent(event)
        }
    }

    private fun AlertDialog.positionArrow(container: View?, arrow: ImageView?, buttonX: Int, buttonWidth: Int) {
        val containerX = container?.let {
            DisplayUtils.getLocationOnScreen(it).x
        } ?: 0
        arrow?.let {
            // Centres the arrow under the button relative to the container, e.g. buttonX 600,
            // buttonWidth 96, arrowWidth 36, containerX 400 gives 600 + 48 − 18 − 400 = 230.
            it.translationX = buttonX + buttonWidth / 2f - arrowWidth / 2f - containerX
        }
    }

    /**
     * The action runs before the dismiss.
     */
    private fun AlertDialog.onTooltipClick(onClick: () -> Unit) {
        onClick()
        dismiss()
    }
}
