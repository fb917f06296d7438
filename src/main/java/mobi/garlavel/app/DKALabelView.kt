/*
 * Draws a yellow diagonal band with bold "DKA" text across a corner of the screen, as a frame
 * layout laid over an activity's decor view. addDkaLabelView adds one label while the system
 * setting that always finishes activities is on, and removes any label when it is off. The 30 dp
 * labelHeight sets both the band thickness in onDraw and the text offset in onMeasure.
 */
package mobi.garlavel.app

import android.app.Activity
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Typeface
import android.provider.Settings
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.children
import co.`milavia`.bricks.extras.utils.DisplayUtils
import mobi.garlavel.R

class DKALabelView constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private val textViewLazy: Lazy<TextView> = lazy { TextView(context) }
    private val textView: TextView
        get() = textViewLazy.value
    private val path = Path()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val labelHeightLazy: Lazy<Float> = lazy { DisplayUtils.dpToPx(context, 30).toFloat() }
    private val labelHeight: Float
        get() = labelHeightLazy.value

    init {
        textView.apply {
            setTextColor(Color.BLACK)
            includeFontPadding = false
            rotation = -45f
            typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            textSize = 12f
            setSingleLine()
            ellipsize = TextUtils.TruncateAt.END
            text = "DKA"
        }
        paint.apply {
            color = ContextCompat.getColor(context, R.color.yellow)
        }
        val params = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER)
        params.setMargins(DisplayUtils.dpToPx(context, 5), 0, DisplayUtils.dpToPx(context, 5), 0)
        addView(textView, params)
        setBackgroundColor(Color.TRANSPARENT)
        // Elevation draws the label above sibling views in the decor view.
        ViewCompat.setElevation(this, 30f)
        // View with label is not considered as clickable
        isClickable = false
    }

    override fun onDraw(canvas: Canvas?) {
        canvas?.let {
            with(path) {
                // The band runs from the top-right corner to the bottom-left corner and is
                // labelHeight thick along each edge it touches.
                moveTo(width - labelHeight, 0f)
                lineTo(width.toFloat(), 0f)
                lineTo(0f, height.toFloat())
                lineTo(0f, height - labelHeight)
                close()
            }
            canvas.drawPath(path, paint)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The text view's x starts at 0, so this block runs once: it moves the text back by a
        // quarter of labelHeight (-15 px for a 60 px label height), and later measure passes skip
        // it.
        if (textView.x == 0f) {
            with(textView) {
                x = -labelHeight / 4f
                y = -labelHeight / 4f
            }
            rotation = 90f
            // Shifts the rotated label so it starts measuredHeight from the screen's right edge,
            // e.g. a 1080 px wide screen and a 200 px label give 880.
            translationX = DisplayUtils.getScreenSize(context).x - measuredHeight.toFloat()
        }
    }
}

fun Activity.addDkaLabelView() {
    // The setting reads 0 when absent, so only a stored value of 1 shows the label.
    val alwaysFinishActivitiesOn = Settings.Global.getInt(contentResolver, Settings.Global.ALWAYS_FINISH_ACTIVITIES, 0) == 1
    val contentView = window.decorView as ViewGroup
    if (alwaysFinishActivitiesOn) {
        // Checking children first keeps repeated calls from stacking labels.
        if (!contentView.children.any { it is DKALabelView }) {
            val view = DKALabelView(this)
            val size = resources.getDimension(R.dimen.dka_label_default_size).toInt()
            contentView.addView(view, ViewGroup.MarginLayoutParams(size, size))
        }
    } else {
        contentView.children.forEach {
            if (it is DKALabelView) {
                contentView.removeView(it)
            }
        }
    }
}
