package app.feed.adapter2

import android.graphics.LinearGradient
import android.graphics.Shader
import android.view.View
import android.widget.TextView
import app.subscription.BillingPeriod
import adapterdelegates.AdapterDelegate
import paywall.items.PeriodAdapterItem
import icons2.Ids
import icons2.ItemTypes
import premiumParams.AdapterDelegateBuilder
import premiumParams.DelegateViewHolder

/**
 * Period price type adapter item delegate for paywall feed.
 *
 * @param onClick callback on period type click with the corresponding [BillingPeriod].
 */
fun createPeriodPriceDelegate(onClick: (BillingPeriod) -> Unit): AdapterDelegate<PeriodAdapterItem> =
    AdapterDelegateBuilder<PeriodAdapterItem>(
        layoutResId = ItemTypes.periodPrice,
        matcher = PeriodPriceTypeCheck::isForViewType,
        bindViewHolder = { bindPeriodPrices(onClick, this) },
        inflater = PeriodPriceInflater::inflateView
    )

private fun bindPeriodPrices(
    onClick: (BillingPeriod) -> Unit,
    holder: DelegateViewHolder<PeriodAdapterItem>,
) {
    val periodView: View = holder.findViewById(Ids.groupPeriods)
    val vWeek: View = holder.findViewById(Ids.vWeek)
    val vMonth: View = holder.findViewById(Ids.vMonth)
    val vYear: View = holder.findViewById(Ids.vYear)
    val weekPrice: TextView = holder.findViewById(Ids.weekPrice)
    val monthPrice: TextView = holder.findViewById(Ids.monthPrice)
    val yearPrice: TextView = holder.findViewById(Ids.yearPrice)
    val tvMonthBadge: TextView = holder.findViewById(Ids.monthBadge)
    val tvYearBadge: TextView = holder.findViewById(Ids.yearBadge)

    // Each cell always reports its own fixed period, whatever the bound item holds.
    vWeek.setOnClickListener { onWeekClick(onClick, it) }
    vMonth.setOnClickListener { onMonthClick(onClick, it) }
    vYear.setOnClickListener { onYearClick(onClick, it) }

    // Gradient stops sit at the start, middle and end. LinearGradient throws if gradientColors
    // does not hold exactly three colors.
    val positions = floatArrayOf(0f, 0.5f, 1f)
    // sets the month badge text with a gradient
    if (tvMonthBadge.isLaidOut && !tvMonthBadge.isLayoutRequested) { // the layout pass is already complete
        tvMonthBadge.paint.shader = buildPriceShader(holder, positions, tvMonthBadge.width.toFloat())
    } else {
        // add an OnLayoutChangeListener to wait for the layout to change to determine the width
        tvMonthBadge.addOnLayoutChangeListener(ShaderLayoutListener(tvMonthBadge, holder, positions))
    }

    holder.onPayloads {
        renderPeriodPrices(
            periodView, holder, vWeek, vMonth, vYear, weekPrice, monthPrice,
            yearPrice, tvMonthBadge, tvYearBadge, it
        )
    }
}

private fun onWeekClick(onClick: (BillingPeriod) -> Unit, view: View) = onClick(BillingPeriod.WEEK)

private fun onMonthClick(onClick: (BillingPeriod) -> Unit, view: View) = onClick(BillingPeriod.MONTH)

private fun onYearClick(onClick: (BillingPeriod) -> Unit, view: View) = onClick(BillingPeriod.YEAR)

private fun renderPeriodPrices(
    periodView: View,
    holder: DelegateViewHolder<PeriodAdapterItem>,
    vWeek: View,
    vMonth: View,
    vYear: View,
    weekPrice: TextView,
    monthPrice: TextView,
    yearPrice: TextView,
    tvMonthBadge: TextView,
    tvYearBadge: TextView,
    payloads: List<Any>,
) {
    // period group visibility
    periodView.visibility = when (holder.item.isPeriodVisible) {
        true -> View.VISIBLE
        false -> View.GONE
    }
    vWeek.background = holder.item.weekBackground
    vMonth.background = holder.item.monthBackground
    vYear.background = holder.item.yearBackground

    weekPrice.text = holder.item.weekPrice
    monthPrice.text = holder.item.monthPrice
    yearPrice.text = holder.item.yearPrice

    tvMonthBadge.text = holder.item.monthBadge
    tvYearBadge.text = holder.item.yearBadge

    // Empty or whitespace-only badge text hides the badge.
    tvMonthBadge.visibility =
        when (holder.item.monthBadge.isNotBlank()) {
            true -> View.VISIBLE
            false -> View.GONE
        }
    tvYearBadge.visibility =
        when (holder.item.yearBadge.isNotBlank()) {
            true -> View.VISIBLE
            false -> View.GONE
        }
}

/**
 * Builds a horizontal gradient for a text view.
 *
 * @param holder RecyclerView view holder with the needed information to build the shader.
 * @param positions array containing the base colors position. See [LinearGradient] constructor.
 * @param viewWidth width of the TextView in pixels.
 *
 * @return a built LinearGradient.
 */
fun buildPriceShader(
    holder: DelegateViewHolder<PeriodAdapterItem>,
    positions: FloatArray,
    viewWidth: Float,
) = LinearGradient(
    0f,
    0f,
    viewWidth,
    0f,
    holder.item.gradientColors.toIntArray(),
    positions,
    Shader.TileMode.MIRROR
)
