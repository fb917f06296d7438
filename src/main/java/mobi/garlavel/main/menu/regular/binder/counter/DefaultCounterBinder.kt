/*
 * Shows a counter string in a text view, or hides the view when the counter is null or empty.
 */
package mobi.garlavel.main.menu.regular.binder.counter

import android.view.View
import android.widget.TextView
import javax.inject.Inject
import mobi.garlavel.di.scope.ActivityScope

@ActivityScope
class DefaultCounterBinder @Inject constructor() {

    fun bind(counterView: TextView, counter: String?) {
        if (counter.isNullOrEmpty()) {
            // GONE, so a hidden counter frees its layout space.
            counterView.visibility = View.GONE
        } else {
            counterView.visibility = View.VISIBLE
            counterView.text = counter
        }
    }
}
