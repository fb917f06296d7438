/*
 * Puts a centred horizontal strip of round dots, one per colour, into the row and fades them in
 * turn. The strip is added once per holder when bindProgress runs. Each bind replaces the dots and
 * restarts the fade. The local startPulse and stopPulse share the animators list, so the animators
 * running at any time are those of the current dots.
 */
package links

import adapterdelegates.dsl.AdapterDelegateViewHolder
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

/**
 * Length of one fade from full alpha to 0.3; with the reverse repeat a dot takes twice this to
 * fade out and back.
 */
private const val DOT_PULSE_MILLIS = 600L

/**
 * Fills the row with a line of pulsing dots, one per colour of the bound item, and stops the
 * pulse when the row leaves the window.
 */
fun bindProgress(holder: AdapterDelegateViewHolder<ProgressAdapterItem>) {
    // The cast throws ClassCastException if the item view is not a ViewGroup.
    val container = holder.itemView as ViewGroup
    val dots = LinearLayout(holder.context).apply {
        orientation = LinearLayout.HORIZONTAL
        gravity = Gravity.CENTER
    }
    container.addView(
        dots,
        FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            Gravity.CENTER
        )
    )
    // Holds the animators of the current dots so that stopPulse can cancel them.
    val animators = mutableListOf<ValueAnimator>()

    fun stopPulse() {
        animators.forEach { it.cancel() }
        animators.clear()
    }

    fun startPulse() {
        // Cancels first, so that binding and then attaching does not leave two animators on one
        // dot.
        stopPulse()
        for (index in 0 until dots.childCount) {
            animators += ObjectAnimator.ofFloat(dots.getChildAt(index), View.ALPHA, 1f, 0.3f).apply {
                duration = DOT_PULSE_MILLIS
                // Spreads the starts over one pulse, e.g. with 3 dots the delays are 0, 200 and
                // 400 ms; with no dots the loop does not run, so nothing divides by zero.
                startDelay = index * DOT_PULSE_MILLIS / dots.childCount
                repeatCount = ValueAnimator.INFINITE
                repeatMode = ValueAnimator.REVERSE
                start()
            }
        }
    }

    holder.bind {
        val item = holder.item
        // The dot's diameter in pixels, truncated: a radius of 4.5 gives 9.
        val size = (item.radius * 2).toInt()
        // Clears the dots of the previous item so that a rebind does not stack them.
        dots.removeAllViews()
        for (color in item.colors) {
            val dot = View(holder.context).apply {
                background = GradientDrawable().apply {
                    shape = GradientDrawable.OVAL
                    setColor(color)
                }
            }
            dots.addView(dot, LinearLayout.LayoutParams(size, size).apply {
                // Half a diameter on each side leaves one full diameter between neighbouring dots.
                marginStart = size / 2
                marginEnd = size / 2
            })
        }
        startPulse()
    }
    // Detaching cancels the fade, so attaching again restarts it on the dots already bound.
    holder.onViewAttachedToWindow { startPulse() }
    holder.onViewDetachedFromWindow { stopPulse() }
    holder.onViewRecycled { stopPulse() }
}

object LoaderBinder {

    fun bind(holder: AdapterDelegateViewHolder<ProgressAdapterItem>) {
        bindProgress(holder)
    }
}
