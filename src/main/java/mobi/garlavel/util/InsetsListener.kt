/*
 * Applies both the top inset (status bar or cutout) and the IME bottom inset to the view on every
 * dispatch, as padding or as margins. It then optionally consumes the insets.
 */
package mobi.garlavel.util

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

internal class InsetsListener(private val updateByMargins: Boolean, private val consume: Boolean) :
    OnApplyWindowInsetsListener {

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        updateTopInset(view, insets, updateByMargins)
        updateBottomInset(view, insets, updateByMargins)
        return if (consume) WindowInsetsCompat.CONSUMED else insets
    }
}
