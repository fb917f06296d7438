/*
 * Binds snackbar content into a ViewComponent holder at a target View, which is found from an
 * activity or a fragment, or given directly. The five show methods differ only in how that View is
 * obtained; each calls config.bind once and returns this, so calls can be chained. None of them
 * enqueues or displays anything itself; SnackbarMessenger calls them and then dispatches.
 */
package app.cache.queue;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import app.api.ApiHub.ErrorType;
import app.view.holder.SnackbarBuilder;
import app.view.holder.ViewComponent;

import com.google.android.material.snackbar.Snackbar;

import java.lang.ref.WeakReference;

import display.PrimarySource;
import display.SnackbarLauncher;

public class SnackbarAttacher extends BasePresenter<ViewComponent> {

    /**
     * Weak, so holding it here does not keep the Snackbar, or the views it references, reachable.
     */
    private WeakReference<Snackbar> snackbarRef;

    public SnackbarAttacher(ViewComponent newConfig, SnackbarLauncher snackbarLauncher) {
        super(newConfig, snackbarLauncher);
    }

    /**
     * Replaces any earlier reference; passing null still creates a wrapper, whose get() then
     * returns null.
     */
    public void setSnackbar(Snackbar snackbar) {
        this.snackbarRef = new WeakReference<>(snackbar);
    }

    public SnackbarAttacher showInActivityView(@NonNull final Activity activity, int viewId,
                                               SnackbarBuilder builder, ErrorType errorType) {
        // The View comes from PrimarySource by id inside the activity; bind receives whatever that
        // lookup returns.
        final View view = PrimarySource.findActivityView(activity, viewId);
        config.bind(view, builder, errorType);
        return this;
    }

    public SnackbarAttacher showInActivity(@NonNull final Activity activity, SnackbarBuilder builder,
                                           ErrorType errorType) {
        final View view = PrimarySource.findActivityRoot(activity);
        config.bind(view, builder, errorType);
        return this;
    }

    public SnackbarAttacher showInView(@NonNull final View view, SnackbarBuilder builder,
                                       ErrorType errorType) {
        config.bind(view, builder, errorType);
        return this;
    }

    public SnackbarAttacher showInFragmentView(@NonNull final Fragment fragment, int messageViewId,
                                               SnackbarBuilder builder, ErrorType errorType) {
        // Looks the id up within the fragment through PrimarySource, not in the activity.
        final View view = PrimarySource.findFragmentView(fragment, messageViewId);
        config.bind(view, builder, errorType);
        return this;
    }

    public SnackbarAttacher showInFragment(@NonNull final Fragment fragment, SnackbarBuilder builder,
                                           ErrorType errorType) {
        final View view = PrimarySource.findFragmentRoot(fragment);
        config.bind(view, builder, errorType);
        return this;
    }
}
