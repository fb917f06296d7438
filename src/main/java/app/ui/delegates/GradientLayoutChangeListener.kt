/*
 * Defers building a title's gradient shader until a layout pass has given the title its real
 * width. The listener is registered on the title by the gradient-title bind when no valid width
 * exists yet.
 */
package app.ui.delegates

import android.view.View
import android.widget.TextView
import app.feed.adapter.PremiumAdapterItem
import premiumParams.DelegateViewHolder

/**
 * Listener для отложенной установки градиента после layout
 */
class GradientLayoutChangeListener(
    private val title: TextView,
    private val holder: DelegateViewHolder<PremiumAdapterItem>,
    private val positions: FloatArray
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // Removing itself first makes the shader get built only once per registration, not again
        // on every later layout.
        v.removeOnLayoutChangeListener(this)
        // Reads holder.item now, so the colors come from whichever item is bound when the layout
        // happens.
        title.paint.shader = createGradientShader(holder, positions, title.width.toFloat())
    }
}
