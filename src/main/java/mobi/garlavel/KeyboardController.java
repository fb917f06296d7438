/*
 * Keeps the soft keyboard height that callers report and tells registered listeners when it
 * changes; it also shows and hides the keyboard through InputMethodManager. Whether the keyboard
 * is open comes only from the last reported height, not from the system, and handleKeyboard
 * decides on that. The listener list is copy-on-write, so a listener can add or remove listeners
 * while it is being called.
 */
package mobi.garlavel;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.util.concurrent.CopyOnWriteArrayList;

import javax.inject.Inject;

import mobi.garlavel.di.scope.ActivityScope;

@ActivityScope
public class KeyboardController {

    public interface IKeyboardListener {
        void onKeyboardChanged(boolean opened, boolean keyboardChangeInProgress, int height, int previousHeight);
    }

    private final InputMethodManager inputMethodManager;
    private final AppCompatActivity activity;
    private final CopyOnWriteArrayList<IKeyboardListener> listeners = new CopyOnWriteArrayList<>();
    /**
     * Zero means closed, which is also the starting state.
     */
    private int keyboardHeight;

    @Inject
    public KeyboardController(InputMethodManager inputMethodManager, AppCompatActivity activity) {
        this.inputMethodManager = inputMethodManager;
        this.activity = activity;
    }

    public boolean isKeyboardOpened() {
        return keyboardHeight > 0;
    }

    public void addListener(IKeyboardListener listener) {
        // Skips a listener that is already registered, so no listener is called twice for one
        // change.
        listeners.addIfAbsent(listener);
    }

    public void removeListener(IKeyboardListener listener) {
        listeners.remove(listener);
    }

    public void updateKeyboardHeight(int height) {
        int previousHeight = keyboardHeight;
        // A repeated height produces no callback, e.g. reporting 0 while closed.
        if (previousHeight == height) {
            return;
        }
        keyboardHeight = height;
        for (IKeyboardListener listener : listeners) {
            // keyboardChangeInProgress is false in this call. Going from 0 to 850 calls (true,
            // false, 850, 0), and going from 850 to 0 calls (false, false, 0, 850).
            listener.onKeyboardChanged(height > 0, false, height, previousHeight);
        }
    }

    public void showKeyboard(@Nullable View view) {
        showKeyboard(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public void showKeyboard(@Nullable View view, int flags) {
        if (view == null) {
            return;
        }
        // Takes focus first, because showSoftInput acts on the view that has focus.
        view.requestFocus();
        inputMethodManager.showSoftInput(view, flags);
    }

    public void hideKeyboard(@Nullable View view) {
        // Falls back from the given view to the focused view and then to the decor view, so a
        // token from the activity's window is always used.
        View target = view != null ? view : activity.getCurrentFocus();
        if (target == null) {
            target = activity.getWindow().getDecorView();
        }
        inputMethodManager.hideSoftInputFromWindow(target.getWindowToken(), 0);
    }

    public void handleKeyboard(@Nullable View view) {
        // If no height was ever reported, this counts as closed and shows the keyboard.
        if (isKeyboardOpened()) {
            hideKeyboard(view);
        } else {
            showKeyboard(view);
        }
    }
}
