/*
 * Builds two market banner delegates, full and small, which differ only in layout and share one
 * binding routine. The routine finds the views once per holder and wires a click that reports the
 * item's ids. Each bind loads the image and sets the status text, or starts a countdown that ticks
 * once a second, and shows or hides the gift and boost markers. Each holder's MainScope and ticker
 * channel are its shared state. Bind, attach and detach each cancel the old ticker and coroutines
 * before anything new starts, so this code runs at most one countdown per holder.
 */
package mobi.garlavel.wallet.shared.market.adapter.delegates

import adapterdelegates.AdapterDelegate
import adapterdelegates.ListItem
import adapterdelegates.dsl.AdapterDelegateViewHolder
import adapterdelegates.dsl.adapterDelegate
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.ObsoleteCoroutinesApi
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.ticker
import kotlinx.coroutines.launch
import mobi.garlavel.wallet.shared.R
import mobi.garlavel.wallet.shared.market.Status
import mobi.garlavel.wallet.shared.market.adapter.models.BannerAdapterItem

internal fun FullBannerAdapterDelegate(
    onClick: (idGiveaway: CharSequence?, id: CharSequence, shelf_id: CharSequence, showcase_id: CharSequence) -> Unit
): AdapterDelegate<BannerAdapterItem.Full> = adapterDelegate<BannerAdapterItem.Full, ListItem>(R.layout.item_market_banner_full) {
    commonBannerAdapterDelegate(onClick)
}

internal fun SmallBannerAdapterDelegate(
    onClick: (idGiveaway: CharSequence?, id: CharSequence, shelf_id: CharSequence, showcase_id: CharSequence) -> Unit
): AdapterDelegate<BannerAdapterItem.Small> = adapterDelegate<BannerAdapterItem.Small, ListItem>(R.layout.item_market_banner_small) {
    commonBannerAdapterDelegate(onClick)
}

/**
 * The ticker API needs these opt-ins because it is marked obsolete and experimental.
 */
@OptIn(ObsoleteCoroutinesApi::class, ExperimentalCoroutinesApi::class)
private fun AdapterDelegateViewHolder<out BannerAdapterItem>.commonBannerAdapterDelegate(
    onClick: (idGiveaway: CharSequence?, id: CharSequence, shelf_id: CharSequence, showcase_id: CharSequence) -> Unit
) {
    val container: ViewGroup = findViewById(R.id.container)
    val iconImageView: ShapeableImageView = findViewById(R.id.iconImageView)
    val statusTextView: MaterialTextView = findViewById(R.id.statusTextView)
    val titleTextView: MaterialTextView = findViewById(R.id.titleTextView)
    val statusGiftTextView: MaterialTextView = findViewById(R.id.statusGiftTextView)
    val priceTextView: MaterialTextView = findViewById(R.id.priceTextView)
    val boostImageView: ImageView = findViewById(R.id.boostImageView)

    // One scope serves each holder for its whole life, and only its children are cancelled, so the
    // scope stays usable after every rebind.
    val scope = MainScope()
    // Stays null until an item with a Time status is bound.
    var tickerChannel: ReceiveChannel<Unit>? = null

    // The item is read when the click happens, so the ids come from the item bound most recently,
    // not the first one.
    container.setOnClickListener { onClick(item.idGiveaway, item.id, item.shelfId, item.showcaseId) }
    container.clipToOutline = true

    bind {
        // Stops the previous item's countdown first, so a recycled holder does not keep writing
        // the old time into this view.
        tickerChannel?.cancel()
        scope.coroutineContext.cancelChildren()
        Glide.with(itemView)
            .asBitmap()
            .load(item.image)
            .transition(BitmapTransitionOptions.withCrossFade())
            .into(iconImageView)

        val status = item.status
        // A null status hides the view, and the null branch below leaves its old text and color as
        // they were.
        statusTextView.visibility = if (status != null) View.VISIBLE else View.GONE
        when (val statusFirst = status?.first) {
            is Status.Description -> {
                statusTextView.text = statusFirst.msg
                statusTextView.setTextColor(statusFirst.textColor)
            }
            is Status.Time -> {
                // ticks every second, starting immediately, to refresh the countdown
                tickerChannel = ticker(1000L, 0L)
                statusTextView.setTextColor(Color.WHITE)
                scope.launch {
                    // The non-null assertion holds because the channel was assigned on the line
                    // above, on the same main thread.
                    showTimer(tickerChannel!!, statusFirst.localDateTime, statusTextView)
                }
            }
            null -> Unit
        }
        // The second value of the status is the badge tint, and a null status clears the tint.
        statusTextView.backgroundTintList = status?.second

        statusGiftTextView.visibility = if (item.isActionRequired) View.VISIBLE else View.GONE

        titleTextView.text = item.title
        priceTextView.text = item.price
        boostImageView.visibility = if(item.isPremium) View.VISIBLE else View.GONE
    }

    // Restarts the countdown when a holder comes back on screen without a rebind.
    onViewAttachedToWindow {
        // Reads the item that is bound now, so the timer restarts only if that item still has a
        // Time status.
        val statusFirst = item.status?.first
        if (statusFirst is Status.Time) {
            tickerChannel?.cancel()
            scope.coroutineContext.cancelChildren()
            tickerChannel = ticker(1000L, 0L)
            scope.launch {
                showTimer(tickerChannel!!, statusFirst.localDateTime, statusTextView)
            }
        }
    }

    // Stops ticking while the holder is off screen, and the attach handler starts it again.
    onViewDetachedFromWindow {
        tickerChannel?.cancel()
        scope.coroutineContext.cancelChildren()
    }
}
