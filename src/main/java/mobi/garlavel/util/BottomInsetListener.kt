/*
 * On each insets dispatch, writes the IME bottom inset into the view's bottom padding or bottom
 * margin through updateBottomInset. It then consumes the insets or returns them unchanged.
 */
package mobi.garlavel.util

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

internal class BottomInsetListener(private val updateByMargins: Boolean, private val consume: Boolean) :
    OnApplyWindowInsetsListener {

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        updateBottomInset(view, insets, updateByMargins)
        return if (consume) WindowInsetsCompat.CONSUMED else insets
    }
}
