/*
 * Shows and dismisses a single delayed progress dialog fragment kept under one fixed tag. While
 * the lifecycle owner is below STARTED, a request is not executed. Instead it is stored as
 * pendingAction and run at the next onResume. Only the latest deferred request survives. For
 * example, a show followed by a dismiss while stopped leaves just the dismiss. mDefaultDelay is
 * filled from an integer resource by the ButterKnife bind call in the constructor.
 */
package mobi.garlavel.messenger.ui.common;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import butterknife.BindInt;
import butterknife.ButterKnife;

import co.milavia.bricks.tasks.TaskManager;

import com.americasbestpics.R;

import app.mainthread.MainThread;

import mobi.garlavel.fragment.DelayedProgressFragment;

import dagger.Lazy;

public class ProgressDialogController {

    /**
     * The same tag is used both to look up an existing dialog and to add a new one, which keeps at
     * most one progress dialog in the manager.
     */
    private static final String TAG = "dialog.progress";
    private final FragmentManager fragmentManager;
    private final Lazy<TaskManager> taskProvider;
    private final LifecycleOwner lifecycleOwner;

    @BindInt(R.integer.progressViewDelay)
    int mDefaultDelay;

    @Nullable
    private Runnable pendingAction;

    public ProgressDialogController(FragmentManager fragmentManager,
                                    Lazy<TaskManager> taskProvider,
                                    Activity activity,
                                    LifecycleOwner lifecycleOwner) {
        this.taskProvider = taskProvider;
        this.fragmentManager = fragmentManager;
        this.lifecycleOwner = lifecycleOwner;

        // This bind call fills mDefaultDelay. It must run before showProgressWithDefaultDelay is
        // used, or the delay would be 0.
        ButterKnife.bind(this, activity);

        // Runs the action postponed while the owner was not started
        lifecycleOwner.getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onDestroy(@NonNull LifecycleOwner owner) {
                // The observer removes itself when the owner is destroyed, so a pending action
                // left at that point never runs.
                lifecycleOwner.getLifecycle().removeObserver(this);
            }

            @Override
            public void onResume(@NonNull LifecycleOwner owner) {
                // Requests are deferred below STARTED, but the deferred action only runs on
                // resume. An owner that is started but not yet resumed executes requests directly.
                if (pendingAction != null) {
                    pendingAction.run();
                    pendingAction = null;
                }
            }
        });
    }

    private void dismissProgressDialog() {
        DialogFragment progress = (DialogFragment) fragmentManager.findFragmentByTag(TAG);
        if (progress != null) {
            // dismissAllowingStateLoss avoids an exception if the owner's state is already saved.
            // Running the pending transactions right away makes the removal visible to the next
            // tag lookup.
            progress.dismissAllowingStateLoss();
            fragmentManager.executePendingTransactions();
        }
    }

    private void resumeShowProgress(int delay) {
        showProgressDialog(delay);
    }

    private void showProgressDialog(int delay) {
        DelayedProgressFragment progress = (DelayedProgressFragment) fragmentManager.findFragmentByTag(TAG);
        // If a dialog already exists, including one still waiting out its delay, a new request is
        // ignored and the earlier delay stands.
        if (progress == null) {
            DelayedProgressFragment.newInstance(taskProvider.get(), TAG).showWithDelay(fragmentManager, TAG, delay);
            // The add is executed immediately, so a second show right after this one finds the
            // fragment by tag and does not add a duplicate.
            fragmentManager.executePendingTransactions();
        }
    }

    public void dismissProgress() {
        if (!lifecycleOwner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            pendingAction = this::dismissProgressDialog;
        } else {
            // Clears any deferred action so that a stale show or dismiss does not undo this call
            // at the next resume.
            pendingAction = null;
            dismissProgressDialog();
        }
    }

    public void showProgressWithDefaultDelay() {
        showProgressWithDelay(mDefaultDelay);
    }

    public void showProgressWithDelay(int delay) {
        if (!lifecycleOwner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            pendingAction = () -> resumeShowProgress(delay);
        } else {
            pendingAction = null;
            showProgressDialog(delay);
        }
    }

    public void showProgressWithoutDelay() {
        // A delay of 0 goes through the same deferral check as any other delay.
        showProgressWithDelay(0);
    }

    public void showDialog() {
        showProgressWithDefaultDelay();
    }

    public void hideDialog() {
        dismissProgress();
    }

}
