/*
 * Builds the delegate for PremiumAdapterItem rows. Each row's title text is painted with a
 * horizontal gradient taken from the item's gradientColors. A click forwards the item's menuItem.
 * The shader depends on the title's pixel width, so each bind either builds it at once or hands
 * the work to GradientLayoutChangeListener to do after the next layout.
 */
package app.ui.delegates

import android.graphics.LinearGradient
import android.graphics.Shader
import android.view.View
import android.widget.TextView
import app.feed.adapter.PremiumAdapterItem
import adapterdelegates.AdapterDelegate
import mobi.garlavel.menu.MenuItem
import premiumParams.AdapterDelegateBuilder
import premiumParams.DelegateViewHolder
import resources.ViewIds
import resources.ViewTypes

/**
 * Создаёт делегат адаптера для обработки PremiumAdapterItem с градиентным текстом
 */
fun createGradientTitleDelegate(onClick: (MenuItem) -> Unit): AdapterDelegate<PremiumAdapterItem> =
    AdapterDelegateBuilder(
        layoutResId = ViewTypes.itemGradientTitle,
        matcher = GradientItemMatcher,
        bindViewHolder = { setUpGradientTitle(onClick, this) },
        inflater = GradientViewFactory
    )

/**
 * Настраивает ViewHolder для PremiumAdapterItem с градиентом
 */
private fun setUpGradientTitle(
    onClick: (MenuItem) -> Unit,
    holder: DelegateViewHolder<PremiumAdapterItem>
) {
    // The title view is looked up once here and captured by the bind lambda, so it is not searched
    // again on every bind.
    val title = holder.findViewById<TextView>(ViewIds.tvTitle)
    
    // holder.item is read when the click happens, so the callback gets the menuItem of the item
    // currently bound.
    holder.itemView.setOnClickListener { onGradientTitleClick(onClick, holder, it) }
    
    holder.onBind { payloads -> bindGradientTitle(title, holder, payloads) }
}

private fun onGradientTitleClick(
    onClick: (MenuItem) -> Unit,
    holder: DelegateViewHolder<PremiumAdapterItem>,
    view: View
) = onClick(holder.item.menuItem)

/**
 * The gradient runs along y = 0 from x = 0 to width. With width 300 and stops 0, 0.5 and 1, the
 * colors sit at x = 0, 150 and 300. MIRROR reflects the colors past the ends. LinearGradient
 * requires the color count to equal the number of positions, so gradientColors must hold exactly
 * three entries here.
 */
fun createGradientShader(
    holder: DelegateViewHolder<PremiumAdapterItem>,
    positions: FloatArray,
    width: Float
) = LinearGradient(0f, 0f, width, 0f, holder.item.gradientColors.toIntArray(), positions, Shader.TileMode.MIRROR)

private fun bindGradientTitle(
    title: TextView,
    holder: DelegateViewHolder<PremiumAdapterItem>,
    payloads: List<Any>
) {
    // Payloads are ignored. The shader is rebuilt on bind for the current item and width.
    title.text = holder.item.title
    // These are three evenly spaced stops: start, middle and end.
    val positions = floatArrayOf(0f, 0.5f, 1f)
    // The title width is trusted only if the title has been laid out and no new layout is pending.
    // Otherwise the width may be 0 or stale.
    if (title.isLaidOut && !title.isLayoutRequested) {
        title.paint.shader = createGradientShader(holder, positions, title.width.toFloat())
        // Replacing the paint's shader does not redraw the view by itself, so invalidate forces a
        // redraw.
        title.invalidate()
    } else {
        title.addOnLayoutChangeListener(GradientLayoutChangeListener(title, holder, positions))
    }
}
