/*
 * Context-based presenter whose message is set by passing the context, text and kind to the
 * ContextComponent holder's initialize.
 */
package app.cache.queue;

import android.content.Context;

import app.api.ApiHub.ErrorType;
import app.view.holder.ContextComponent;
import display.SnackbarLauncher;

public class ToastPresenter extends BasePresenter<ContextComponent> {

    public ToastPresenter(ContextComponent newConfig, SnackbarLauncher snackbarLauncher) {
        super(newConfig, snackbarLauncher);
    }

    /**
     * Fills the holder without displaying anything; ContextMessenger enqueues afterwards.
     */
    public void showMessage(Context context, String messageText, ErrorType errorType) {
        config.initialize(context, messageText, errorType);
    }
}
