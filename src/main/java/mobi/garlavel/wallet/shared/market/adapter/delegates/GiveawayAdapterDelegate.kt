/*
 * Builds the full and small giveaway list delegates, which differ only in layout and item type and
 * share one binding routine. The binder looks up the row's views once at setup and then fills the
 * title, status, price, badges and icon on every bind. For a timed status it runs a once-a-second
 * ticker on a main-thread coroutine scope. The countdown is stopped and restarted on each bind and
 * on attach, and stopped on detach, so a recycled row does not keep the previous item's timer.
 */
package mobi.garlavel.wallet.shared.market.adapter.delegates

import adapterdelegates.AdapterDelegate
import adapterdelegates.dsl.AdapterDelegateViewHolder
import adapterdelegates.dsl.DslListAdapterDelegate
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.ticker
import kotlinx.coroutines.launch
import mobi.garlavel.wallet.shared.R
import mobi.garlavel.wallet.shared.market.Status
import mobi.garlavel.wallet.shared.market.adapter.models.GiveawayAdapterItem

/**
 * Matches only Full items and inflates the full layout without attaching it to the parent. A click
 * passes the item's id, shelf id and showcase id to onClick.
 */
fun FullGiveawayAdapterDelegate(
    onClick: (id: CharSequence, shelfId: CharSequence, showcaseId: CharSequence) -> Unit
): AdapterDelegate<GiveawayAdapterItem.Full> = DslListAdapterDelegate<GiveawayAdapterItem.Full>(
    R.layout.item_market_giveaway_full,
    { item, _ -> item is GiveawayAdapterItem.Full },
    {
        bindGiveawayView(onClick)
    },
    { parent, layoutRes ->
        LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)
    }
)

/**
 * Matches only Small items with the small layout; otherwise it binds the same way as the full
 * delegate.
 */
fun SmallGiveawayAdapterDelegate(
    onClick: (id: CharSequence, shelfId: CharSequence, showcaseId: CharSequence) -> Unit
): AdapterDelegate<GiveawayAdapterItem.Small> = DslListAdapterDelegate<GiveawayAdapterItem.Small>(
    R.layout.item_market_giveaway_small,
    { item, _ -> item is GiveawayAdapterItem.Small },
    {
        bindGiveawayView(onClick)
    },
    { parent, layoutRes ->
        LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)
    }
)

/**
 * The callback m runs last in each bind with the bound item; both delegates keep the no-op
 * default.
 */
private fun AdapterDelegateViewHolder<out GiveawayAdapterItem>.bindGiveawayView(
    onClick: (id: CharSequence, shelfId: CharSequence, showcaseId: CharSequence) -> Unit,
    m: (GiveawayAdapterItem) -> Unit = {}
) {

    fun notifyItemClick(holder: AdapterDelegateViewHolder<out GiveawayAdapterItem>, view: View) {
        // Reads holder.item when the click happens, so the ids come from whatever item is bound at
        // that moment.
        onClick(holder.item.id, holder.item.shelfId, holder.item.showcaseId)
    }

    itemView.setOnClickListener { notifyItemClick(this, it) }
    val ivBoost = itemView.findViewById<ImageView>(R.id.ivBoost)

    val lotteryIcon = itemView.findViewById<ShapeableImageView>(R.id.lotteryIcon).apply {
        clipToOutline = true
    }
    val titleTextView = itemView.findViewById<MaterialTextView>(R.id.titleTextView)
    val statusTextView = itemView.findViewById<MaterialTextView>(R.id.statusTextView)
    val priceTextView = itemView.findViewById<MaterialTextView>(R.id.priceTextView)
    val statusGiftTextView = itemView.findViewById<MaterialTextView>(R.id.statusGiftTextView)
    // One scope per holder. Only its children are cancelled, so the scope stays usable for later
    // binds.
    val job = MainScope()
    var timerJob: ReceiveChannel<Unit>? = null
    bind {
        // Stops the previous item's ticker and coroutine first; otherwise they would keep writing
        // the old countdown into statusTextView.
        timerJob?.cancel()
        job.coroutineContext.cancelChildren()
        titleTextView.text  = item.title
        // The first value of the status pair chooses the text; the second is an optional tint.
        when(val status = item.status.first) {
            is Status.Description -> {
                statusTextView.text  = status.msg
            }
            is Status.Time -> {
                // Ticks once a second to refresh the countdown
                timerJob = ticker(1000, initialDelayMillis = 0)
                statusTextView.setTextColor(Color.WHITE)
                job.launch {
                    showTimer(timerJob!!, status.localDateTime, statusTextView)
                }
            }
        }
        // With a tint, the plain background is tinted. Without one, the gradient is used and the
        // tint is cleared so a recycled row loses the old tint.
        if (item.status.second != null) {
            statusTextView.background  = ContextCompat.getDrawable(context, R.drawable.background_status)
            statusTextView.backgroundTintList = item.status.second
        } else {
            statusTextView.background  = ContextCompat.getDrawable(context, R.drawable.background_status_gradient)
            statusTextView.backgroundTintList = null
        }

        priceTextView.text  = item.price
        statusGiftTextView.isVisible  = item.isActionRequired
        ivBoost.isVisible  = item.isPremium

        Glide.with(lotteryIcon)
                .load(item.icon)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(lotteryIcon)

        // Runs after every view is filled, so m sees the finished row.
        m(item)
    }

    // Restarts the countdown when a row comes back on screen without a rebind.
    onViewAttachedToWindow {
        val status = item.status.first
        // Only timed statuses need restarting; a description's text stays as bound.
        if (status is Status.Time) {
            timerJob?.cancel()
            job.coroutineContext.cancelChildren()
            timerJob = ticker(1000, initialDelayMillis = 0)
            job.launch {
                showTimer(timerJob!!, status.localDateTime, statusTextView)
            }
        }
    }

    // Leaving the screen stops the ticker, and attaching again starts a fresh countdown.
    onViewDetachedFromWindow {
        timerJob?.cancel()
        job.coroutineContext.cancelChildren()
    }
}
