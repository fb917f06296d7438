/*
 * Builds the adapter delegate for PremiumSaveActionItem rows, whose title text is painted with a
 * horizontal gradient of the item's colors and whose tap reports the item's action. Binding finds
 * the title and sets the click listener. It then applies the shader at once if the title already
 * has a settled layout, or else hands it to a one-shot layout listener. The wait is needed because
 * the gradient's end point is the title's width in pixels.
 */
package app.adapter.delegates

import android.graphics.LinearGradient
import android.graphics.Shader
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.actionsheet.ActionType
import app.actionsheet.items.PremiumSaveActionItem
import app.actionsheet.resources.ItemIds
import app.actionsheet.resources.ViewTypes
import adapterdelegates.AdapterDelegate
import links.AdapterItem
import premiumParams.AdapterDelegateBuilder
import premiumParams.DelegateViewHolder

object GradientItemDelegates {

    fun createGradientDelegate(onClick: (ActionType) -> Unit): AdapterDelegate<PremiumSaveActionItem> = AdapterDelegateBuilder(
        layoutResId = ViewTypes.premiumSaveAction,
        matcher = GradientItemMatcher,
        bindViewHolder = { bindGradient(onClick, this) },
        inflater = GradientItemInflater
    )

    fun createGradientShader(holder: DelegateViewHolder<PremiumSaveActionItem>, fs: FloatArray, width: Float): LinearGradient {
        return createGradient(holder, fs, width)
    }

    /**
     * The gradient runs from x=0 to x=width along y=0, so it is purely horizontal, and MIRROR
     * reflects it beyond that width. When stop positions are given, LinearGradient needs one
     * position per color. For example, three colors with stops 0, 0.5 and 1 on a 200px title put
     * the middle color at x=100.
     */
    private fun createGradient(holder: DelegateViewHolder<PremiumSaveActionItem>, fs: FloatArray?, width: Float): LinearGradient {
        val colors = holder.item.colors
        return LinearGradient(
            0F,
            0F,
            width,
            0F,
            colors.toIntArray(),
            fs,
            Shader.TileMode.MIRROR
        )
    }

    private fun bindGradient(onClick: (ActionType) -> Unit, holder: DelegateViewHolder<PremiumSaveActionItem>) {
        val textView = holder.findViewById<TextView>(ItemIds.GradientTitleId)
        holder.itemView.setOnClickListener { view -> onGradientClicked(onClick, holder, view) }
        // These three evenly spaced stops match a three-color item; each stop pairs with the color
        // at the same index.
        val floats = floatArrayOf(0f, 0.5f, 1f)
        // A view that is laid out with no pending layout request already has its final width.
        // Otherwise its width may be 0 or stale, which would give a zero-length gradient, so the
        // shader waits for the next layout pass.
        if (textView.isLaidOut && !textView.isLayoutRequested) {
            textView.paint.shader = createGradientShader(holder, floats, textView.width.toFloat())
            return
        }
        textView.addOnLayoutChangeListener(
            GradientLayoutListener(textView, holder, floats)
        )
    }

    // Applies the gradient once the text view has been measured, then stops listening.
    private class GradientLayoutListener(
        private val textView: TextView,
        private val holder: DelegateViewHolder<PremiumSaveActionItem>,
        private val floats: FloatArray
    ) : View.OnLayoutChangeListener {
        override fun onLayoutChange(
            v: View, left: Int, top: Int, right: Int, bottom: Int,
            oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
        ) {
            v.removeOnLayoutChangeListener(this)
            // The listener is only added to textView, so v is textView here and its width reflects
            // the layout that just finished.
            textView.paint.shader = createGradientShader(holder, floats, textView.width.toFloat())
        }
    }

    private fun onGradientClicked(onClick: (ActionType) -> Unit, holder: DelegateViewHolder<PremiumSaveActionItem>, view: View) {
        // The action is read from holder.item at tap time, so a rebound holder reports its current
        // item.
        onClick(holder.item.action)
    }

    private object GradientItemInflater : (ViewGroup, Int) -> View {
        override fun invoke(parent: ViewGroup, itemLayout: Int): View {
            return LayoutInflater.from(parent.context).inflate(
                itemLayout, parent, false
            )
        }
    }

    private object GradientItemMatcher : (AdapterItem, Int) -> Boolean {
        override fun invoke(item: AdapterItem, position: Int) = item is PremiumSaveActionItem
    }
}
