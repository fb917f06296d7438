package app.feed.adapter2

import android.view.View
import android.widget.TextView
import paywall.items.PeriodAdapterItem
import premiumParams.DelegateViewHolder

/**
 * Helper to listen changes on a TextView layout pass, usually when [TextView]
 * isLayoutRequested or isLaidOut return false.
 *
 * Once the layout changed, this helper removes itself as listener, and then
 * builds a shader for the TextView.
 *
 * @param textView TextView to build the shader from.
 * @param holder RecyclerView view holder with the needed information to build
 * the shader.
 * @param positions array containing the base colors position. See
 * [android.graphics.LinearGradient] constructor.
 */
internal class ShaderLayoutListener(
    private val textView: TextView,
    private val holder: DelegateViewHolder<PeriodAdapterItem>,
    private val positions: FloatArray
) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        v: View, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
    ) {
        // The listener is removed first, so it runs once; later layout changes do not rebuild the
        // shader.
        v.removeOnLayoutChangeListener(this)
        // The width is read after layout has run, so the gradient spans the measured text view.
        textView.paint.shader =
            buildPriceShader(holder, positions, textView.width.toFloat())
    }
}
