/*
 * Shows context-based messages by filling the ToastPresenter's holder and then enqueueing the
 * presenter on the RequestQueue. Every public method uses the INFO kind except showTextWithKind.
 */
package app.cache.queue;

import android.content.Context;

import androidx.annotation.StringRes;

import app.api.ApiHub.ErrorType;
import app.api.RequestQueue;

import static app.api.ApiHub.ErrorType.INFO;

public class ContextMessenger extends PresenterDelegate<ToastPresenter> {

    public ContextMessenger(ToastPresenter newConfig, RequestQueue requestQueue) {
        super(newConfig, requestQueue);
    }

    public void showResource(Context context, @StringRes int textId) {
        showTextWithKind(context, context.getResources().getString(textId),
                INFO);
    }

    /**
     * This is the only method where the caller's duration reaches the queue.
     */
    public void showResourceWithDuration(Context context, @StringRes int textId, int duration) {
        presenter.showMessage(context, context.getResources().getString(textId), INFO);
        dispatch(duration);
    }

    public void showText(Context context, String messageText) {
        showTextWithKind(context, messageText, INFO);
    }

    public void showTextWithKind(Context context, String messageText, ErrorType errorType) {
        presenter.showMessage(context, messageText, errorType);
        // Fixed duration of 1 for showResource, showText and showTextWithKind.
        dispatch(1);
    }
}
