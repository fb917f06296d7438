package app.requests.search;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import app.mainthread.MainThread;

import co.milavia.bricks.tasks.TaskManager;

import com.americasbestpics.R;

import javax.inject.Provider;

import mobi.garlavel.fragment.DelayedProgressFragment;

/**
 * This is a wrapper around {@link FragmentManager} that has "show after a delay" semantic for progress dialog.
 *
 * A controller stores state resulting from calls of {@link #dismissProgress()}, {@link #showProgress()},
 * {@link #showProgressImmediately()}, {@link #showProgressWithDelay(int)} until a valid state to show progress happens
 * and acts on a latest call accordingly - see below.
 */
public class DelayedProgressController {
    @NonNull private final FragmentManager fragmentManager;
    @NonNull final private Provider<TaskManager> contextProvider;
    @NonNull private final LifecycleOwner lifecycleOwner;

    /** Valid when something happened when state was not valid. */
    @Nullable private Runnable pendingAction;
    /**
     * Default delay for showProgress, read from resources once at construction.
     */
    final int progressViewDelay;

    public DelayedProgressController(
            @NonNull FragmentManager fragmentManager,
            @NonNull Provider<TaskManager> contextProvider,
            @NonNull Activity activity,
            @NonNull LifecycleOwner lifecycleOwner) {
        this.contextProvider = contextProvider;
        this.fragmentManager = fragmentManager;
        this.lifecycleOwner = lifecycleOwner;
        progressViewDelay = activity.getResources().getInteger(R.integer.progressViewDelay);

        // On each resume the stored action runs once and is then cleared. The observer removes
        // itself on destroy.
        lifecycleOwner.getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onDestroy(@NonNull LifecycleOwner owner) {
                DelayedProgressController.this.lifecycleOwner.getLifecycle().removeObserver(this);
            }

            @Override
            public void onResume(@NonNull LifecycleOwner owner) {
                // Only the latest request survives, because every show or dismiss call overwrites
                // pendingAction.
                if (pendingAction != null) {
                    pendingAction.run();
                    pendingAction = null;
                }
            }
        });
    }

    public void dismissProgress() {
        // Deferred until the lifecycle is at least started
        if (!lifecycleOwner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            // Fragment transactions are not run before STARTED. The dismissal is stored and runs
            // on the next resume instead.
            pendingAction = this::dismissProgressDialog;
        } else {
            // Clears a stored show so it can't reappear on resume after this dismissal.
            pendingAction = null;
            dismissProgressDialog();
        }
    }

    public void showProgress() {
        showProgressWithDelay(progressViewDelay);
    }

    public void showProgressImmediately() {
        showProgressWithDelay(0);
    }

    public void showProgressWithDelay(int delay) {
        // Deferred until the lifecycle is at least started
        if (!lifecycleOwner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            pendingAction = () -> showDeferredProgress(delay);
        } else {
            pendingAction = null;
            showProgressDialog(delay);
        }
    }

    private void dismissProgressDialog() {
        // The tag must match the one used in showProgressDialog.
        DialogFragment progressFragment = (DialogFragment) fragmentManager.findFragmentByTag("dialog.progress");
        if (progressFragment != null) {
            progressFragment.dismissAllowingStateLoss();
            // Applies the removal now, so a following show finds no tagged fragment and is not
            // skipped.
            fragmentManager.executePendingTransactions();
        }
    }

    private void showDeferredProgress(int delay) {
        showProgressDialog(delay);
    }

    private void showProgressDialog(int delay) {
        // At most one progress dialog exists. A show while one is tagged is ignored, and the
        // existing dialog keeps its original delay.
        if (fragmentManager.findFragmentByTag("dialog.progress") == null) {
            DelayedProgressFragment
                    .newInstance(contextProvider.get(), "dialog.progress")
                    .showWithDelay(fragmentManager, "dialog.progress", delay);
            // Applies the addition now, so a following show or dismiss finds the tagged fragment.
            fragmentManager.executePendingTransactions();
        }
    }
}
