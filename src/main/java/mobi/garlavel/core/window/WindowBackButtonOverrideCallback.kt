/*
 * Wraps a Window.Callback and passes every event to it except back-key events. This wrapper
 * consumes those and calls onBackPressed once per press.
 */
package mobi.garlavel.core.window

import android.view.KeyEvent
import android.view.Window

class WindowBackButtonOverrideCallback(
    private val windowCallback: Window.Callback,
    private val onBackPressed: () -> Unit
) : Window.Callback by windowCallback {

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        return when (event.keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                // Acting only on ACTION_DOWN keeps the matching ACTION_UP from firing
                // onBackPressed a second time.
                if (event.action == KeyEvent.ACTION_DOWN) {
                    onBackPressed()
                }
                true
            }
            else -> windowCallback.dispatchKeyEvent(event)
        }
    }
}
