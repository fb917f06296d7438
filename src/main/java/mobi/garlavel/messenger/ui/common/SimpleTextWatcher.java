/*
 * TextWatcher base with empty before and on change hooks, so subclasses implement only
 * afterTextChanged.
 */
package mobi.garlavel.messenger.ui.common;

import android.text.TextWatcher;

public abstract class SimpleTextWatcher implements TextWatcher {

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
