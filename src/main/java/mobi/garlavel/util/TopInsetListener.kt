/*
 * On each dispatch, writes the status-bar or cutout top inset into the view's top padding or top
 * margin. It then optionally consumes the insets.
 */
package mobi.garlavel.util

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

internal class TopInsetListener(private val updateByMargins: Boolean, private val consume: Boolean) :
    OnApplyWindowInsetsListener {

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        updateTopInset(view, insets, updateByMargins)
        return if (consume) WindowInsetsCompat.CONSUMED else insets
    }
}
