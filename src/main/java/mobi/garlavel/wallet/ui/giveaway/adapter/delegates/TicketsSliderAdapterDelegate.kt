/*
 * Builds a list adapter delegate that shows a title, subtitle and ticket-count slider for
 * TicketsSliderAdapterItem, reporting user drags through onSlide. The views and the slider
 * listener are set up once per inflated view, while bind refreshes the texts, range and position
 * for each item.
 */
package mobi.garlavel.wallet.ui.giveaway.adapter.delegates

import adapterdelegates.AdapterDelegate
import adapterdelegates.dsl.DslListAdapterDelegate
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.widget.TextView
import com.google.android.material.slider.Slider
import mobi.garlavel.wallet.R
import mobi.garlavel.wallet.ui.giveaway.adapter.models.TicketsSliderAdapterItem

/**
 * Слайдер с билетами
 */
fun TicketsSliderAdapterDelegate(
    onSlide: (count: Int) -> Unit
): AdapterDelegate<TicketsSliderAdapterItem> = DslListAdapterDelegate(
    R.layout.item_lottery_tickets_slider,
    { item, _ -> item is TicketsSliderAdapterItem },
    {

        // Ignores changes made in code, such as the value assignment in bind, so onSlide fires
        // only for user drags; the float is truncated, so 3.0 reports 3.
        fun onSliderChange(slider: Slider, onSlide: (Int) -> Unit, changed: Slider, value: Float, fromUser: Boolean) {
            if (fromUser) {
                slider.performHapticFeedback(HapticFeedbackConstants.CLOCK_TICK)
                onSlide(value.toInt())
            }
        }

        val tvTitle = findViewById<TextView>(R.id.tvTitle)
        val tvSubTitle = findViewById<TextView>(R.id.tvSubTitle)
        val sliderView = findViewById<Slider>(R.id.slider).apply {
            valueFrom = 1f
            // Registered once when the view is created, so rebinding to another item reuses this
            // listener instead of adding more.
            addOnChangeListener { slider, value, fromUser -> onSliderChange(this, onSlide, slider, value, fromUser) }
            isHapticFeedbackEnabled = true
        }
        bind {
            tvTitle.text = item.title
            tvSubTitle.text = item.subTitle

            // valueTo must stay above valueFrom, which is 1, so a maximum of 1 or less
            // disables the slider and keeps valueTo just above valueFrom.
            if (item.countMax > 1) {
                sliderView.valueTo = item.countMax
                sliderView.isEnabled = true
            } else {
                sliderView.valueTo = sliderView.valueFrom + 1f
                sliderView.isEnabled = false
            }

            // Assigned after the range is updated so the count fits the new item's bounds;
            // fromUser is false here, so onSlide is not called.
            sliderView.value = item.count
        }
    },
    { parent, layoutId -> LayoutInflater.from(parent.context).inflate(layoutId, parent, false) }
)
