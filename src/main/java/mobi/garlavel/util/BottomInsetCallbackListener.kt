/*
 * Forwards the keyboard (IME) bottom inset of each insets dispatch to a callback. It then either
 * consumes the insets or passes them on unchanged.
 */
package mobi.garlavel.util

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

internal class BottomInsetCallbackListener(
    private val action: (Int) -> Unit,
    private val consume: Boolean
) : OnApplyWindowInsetsListener {

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        action(insets.bottomInset())
        return if (consume) WindowInsetsCompat.CONSUMED else insets
    }
}
