/*
 * Shows each SliderItemAdapterItem as one image; the ImageView is looked up once per view holder
 * and reloaded on every bind.
 */
package mobi.garlavel.wallet.ui.promocode.adapter.delegates

import adapterdelegates.ListItem
import adapterdelegates.dsl.adapterDelegate
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions
import mobi.garlavel.wallet.R
import mobi.garlavel.wallet.ui.promocode.adapter.models.SliderItemAdapterItem

fun SliderItemAdapterDelegate() =
    adapterDelegate<SliderItemAdapterItem, ListItem>(R.layout.item_lottery_slider_item) {
        val ivImage = findViewById<ImageView>(R.id.ivImage)

        bind {
            // Tying the Glide request to the view lets a recycled holder's earlier load be
            // replaced; the image is decoded as a bitmap and cross-fades in.
            Glide.with(ivImage)
                .asBitmap()
                .load(item.image)
                .transition(BitmapTransitionOptions.withCrossFade())
                .into(ivImage)
        }
    }
