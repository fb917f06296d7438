/*
 * Forwards the top inset, the larger of the status bar and the cutout safe area, to a callback. It
 * then consumes the insets or passes them on unchanged.
 */
package mobi.garlavel.util

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

internal class TopInsetCallbackListener(
    private val action: (Int) -> Unit,
    private val consume: Boolean
) : OnApplyWindowInsetsListener {

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        action(insets.topInset())
        return if (consume) WindowInsetsCompat.CONSUMED else insets
    }
}
