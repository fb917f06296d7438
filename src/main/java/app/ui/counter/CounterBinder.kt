/*
 * Shows a counter TextView with its text, or hides it as GONE, freeing its layout space, when the
 * text is null or empty.
 */
package app.ui.counter

import android.view.View
import android.widget.TextView

class CounterBinder {

    fun bindCounter(counterView: TextView, counter: String?) {
        if (!counter.isNullOrEmpty()) {
            counterView.visibility = View.VISIBLE
            counterView.text = counter
        } else {
            counterView.visibility = View.GONE
        }
    }
}
