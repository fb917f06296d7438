/*
 * Reports the top and IME bottom insets to a callback, then runs the group's own default
 * onApplyWindowInsets handling. Calling that method directly bypasses this listener, and its
 * result is returned as the dispatch outcome, so nothing is consumed here by itself.
 */
package mobi.garlavel.util

import android.view.View
import android.view.ViewGroup
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

internal class ViewInsetCallbackListener(
    private val callback: (ViewInset) -> Unit,
    private val group: ViewGroup
) :
    OnApplyWindowInsetsListener {

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        callback(ViewInset(insets.topInset(), insets.bottomInset()))
        return WindowInsetsCompat.toWindowInsetsCompat(group.onApplyWindowInsets(insets.toWindowInsets()))
    }
}
