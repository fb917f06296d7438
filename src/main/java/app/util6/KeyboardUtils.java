/*
 * Hides the soft keyboard for the window a view is attached to; a null view does nothing.
 */
package app.util6;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.mainthread.ProcessUtils;

@Deprecated
public class KeyboardUtils {
    public static void hideKeyboard(View view) {
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) ProcessUtils.getSystemService2(view.getContext(), Context.INPUT_METHOD_SERVICE);
            // With flags 0 the keyboard is hidden no matter how it was shown.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
