/*
 * Turns text or string resources into snackbars and queues them. Each public method ends in one of
 * five methods that bind a SnackbarBuilder into the SnackbarAttacher and then call dispatch(0).
 * The five targets are an activity root, a view id in an activity, a given view, a fragment root
 * and a view id in a fragment. Builders are created per call and all get the same dismissal
 * callback, which releases the presenter's ErrorType and removes the presenter from the active
 * requests. Methods without an ErrorType argument use INFO.
 */
package app.cache.queue;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;

import app.api.ApiHub.ErrorType;
import app.api.RequestQueue;
import app.view.holder.SnackbarBuilder;

import com.google.android.material.snackbar.Snackbar;

import static app.api.ApiHub.ErrorType.INFO;

public class SnackbarMessenger extends PresenterDelegate<SnackbarAttacher> {

    /**
     * Created once in the constructor and attached to every builder this messenger makes, so each
     * dismissal acts on the same presenter.
     */
    private final Snackbar.Callback callback;

    public SnackbarMessenger(SnackbarAttacher newConfig, RequestQueue requestQueue) {
        super(newConfig, requestQueue);

        // Frees the error type and the active request once the snackbar is dismissed.
        callback = new Snackbar.Callback() {
            @Override
            public void onDismissed(Snackbar snackbar, int pos) {
                publisher.releaseErrorType(presenter.getKind());
                publisher.removeActiveRequest(presenter);
            }
        };
    }

    /**
     * Chain: showResourceWithKind resolves the string, showText builds the snackbar, and
     * showSnackbar binds it to the activity root and queues it.
     */
    public final void showInfo(@NonNull Activity activity, @StringRes int textId, int snackbarDuration) {
        showResourceWithKind(activity, textId, INFO, snackbarDuration);
    }

    /**
     * tag is used as the snackbar text. snackbarDuration reaches the builder only through
     * setBottomPadding, and the queue entry is made with 0.
     */
    public void showMessage(@NonNull Activity activity, int viewId, String tag,
                            ErrorType errorType, int snackbarDuration) {
        SnackbarBuilder snackbarBuilder = new SnackbarBuilder(activity.getApplicationContext());
        snackbarBuilder.setText(tag);
        snackbarBuilder.setBottomPadding(snackbarDuration);
        snackbarBuilder.setCallback(callback);
        showSnackbarResource(activity, viewId, snackbarBuilder, errorType);
    }

    public final void showResourceWithKind(@NonNull Activity activity, @StringRes int textId,
                                           ErrorType errorType, int snackbarDuration) {
        // The string is resolved from the activity before any builder exists, so an unknown id
        // throws Resources.NotFoundException and nothing is queued.
        showText(activity, activity.getString(textId), errorType, snackbarDuration);
    }

    public void showSnackbarResource(@NonNull Activity activity, int viewId,
                                     SnackbarBuilder snackbarBuilder, ErrorType errorType) {
        presenter.showInActivityView(activity, viewId, snackbarBuilder, errorType);
        // Every snackbar path enqueues with duration 0, whereas ContextMessenger uses 1 or the
        // caller's value.
        dispatch(0);
    }

    public final void showInfoText(@NonNull Activity activity, String text, int snackbarDuration) {
        showText(activity, text, INFO, snackbarDuration);
    }

    public void showText(@NonNull Activity activity, String messageText, ErrorType errorType,
                         int snackbarDuration) {
        // The builder gets the application context, not the activity.
        SnackbarBuilder snackbarBuilder = new SnackbarBuilder(activity.getApplicationContext());
        snackbarBuilder.setText(messageText);
        snackbarBuilder.setBottomPadding(snackbarDuration);
        snackbarBuilder.setCallback(callback);
        showSnackbar(activity, snackbarBuilder, errorType);
    }

    public void showSnackbar(@NonNull Activity activity, SnackbarBuilder snackbarBuilder,
                             ErrorType errorType) {
        // Binding comes before dispatch, so the presenter is already holding this message when it
        // is queued.
        presenter.showInActivity(activity, snackbarBuilder, errorType);
        dispatch(0);
    }

    public final void showInfoViewResource(@NonNull View view, @StringRes int textId,
                                           int snackbarDuration) {
        showViewResource(view, textId, INFO, snackbarDuration);
    }

    public final void showViewResource(@NonNull View view, @StringRes int textId, ErrorType errorType,
                                       int snackbarDuration) {
        // Resolves the string through the view's context.
        showViewText(view, view.getContext().getString(textId), errorType, snackbarDuration);
    }

    public final void showInfoViewText(@NonNull View view, String text, int snackbarDuration) {
        showViewText(view, text, INFO, snackbarDuration);
    }

    public void showViewText(@NonNull View view, String messageText, ErrorType errorType,
                             int snackbarDuration) {
        SnackbarBuilder snackbarBuilder = new SnackbarBuilder(view.getContext().getApplicationContext());
        snackbarBuilder.setText(messageText);
        snackbarBuilder.setBottomPadding(snackbarDuration);
        snackbarBuilder.setCallback(callback);
        showViewSnackbar(view, snackbarBuilder, errorType);
    }

    public void showViewSnackbar(@NonNull View view, SnackbarBuilder snackbarBuilder,
                                 ErrorType errorType) {
        // Same as showSnackbar, but the target is the given view itself, with no lookup.
        presenter.showInView(view, snackbarBuilder, errorType);
        dispatch(0);
    }

    public final void showInfoFragmentResource(@NonNull Fragment fragment, @StringRes int textId,
                                               int snackbarDuration) {
        showFragmentResourceWithKind(fragment, textId, INFO, snackbarDuration);
    }

    public void showFragmentMessage(@NonNull Fragment fragment, int viewId,
                                    String tag, ErrorType errorType, int snackbarDuration) {
        // fragment.getContext() returns null when the fragment is not attached, so this method and
        // showFragmentText need an attached fragment or they throw NullPointerException.
        SnackbarBuilder snackbarBuilder = new SnackbarBuilder(fragment.getContext()
                .getApplicationContext());
        snackbarBuilder.setText(tag);
        snackbarBuilder.setBottomPadding(snackbarDuration);
        snackbarBuilder.setCallback(callback);
        showFragmentSnackbarResource(fragment, viewId, snackbarBuilder, errorType);
    }

    public final void showFragmentResourceWithKind(@NonNull Fragment fragment, @StringRes int textId,
                                                   ErrorType errorType, int snackbarDuration) {
        // Resolves the string through getActivity(), which is also null for a detached fragment.
        showFragmentText(fragment, fragment.getActivity().getString(textId), errorType, snackbarDuration);
    }

    public void showFragmentSnackbarResource(@NonNull Fragment fragment, int viewId,
                                             SnackbarBuilder snackbarBuilder, ErrorType errorType) {
        // The target is the view with viewId found inside the fragment.
        presenter.showInFragmentView(fragment, viewId, snackbarBuilder, errorType);
        dispatch(0);
    }

    public final void showInfoFragmentText(@NonNull Fragment fragment, String text, int snackbarDuration) {
        showFragmentText(fragment, text, INFO, snackbarDuration);
    }

    public void showFragmentText(@NonNull Fragment fragment, String messageText, ErrorType errorType,
                                 int snackbarDuration) {
        SnackbarBuilder snackbarBuilder = new SnackbarBuilder(fragment.getContext().
                getApplicationContext());
        snackbarBuilder.setText(messageText);
        snackbarBuilder.setBottomPadding(snackbarDuration);
        snackbarBuilder.setCallback(callback);
        showFragmentSnackbar(fragment, snackbarBuilder, errorType);
    }

    public void showFragmentSnackbar(@NonNull Fragment fragment, SnackbarBuilder snackbarBuilder,
                                     ErrorType errorType) {
        // The target is the fragment's root view; it is queued with duration 0 like every other
        // path.
        presenter.showInFragment(fragment, snackbarBuilder, errorType);
        dispatch(0);
    }
}
