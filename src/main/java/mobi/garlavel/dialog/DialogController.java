/*
 * Base class that keeps track of a single DialogFragment registered under a fixed tag in a
 * FragmentManager. attach() picks up any fragment already registered under that tag, so a dialog
 * the framework restored is reused. Subclasses then call createDialogIfMissing() and showDialog(),
 * and detach() drops both references. Dismissal tolerates state loss, and showing is skipped once
 * the manager has saved state.
 */
package mobi.garlavel.dialog;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

public abstract class DialogController<T extends DialogFragment> {

    @Nullable
    private FragmentManager fragmentManager;
    @Nullable
    private T dialogFragment;

    private void clearDialogFragment() {
        this.dialogFragment = null;
    }

    /**
     * A held fragment that is not resumed is closed and forgotten, so createDialogIfMissing()
     * builds a fresh one.
     */
    protected void dismissIfNotResumed() {
        if (dialogFragment != null && !dialogFragment.isResumed()) {
            dialogFragment.dismissAllowingStateLoss();
            // Makes the removal take effect before a new fragment with the same tag is shown.
            // Requires attach() first, because fragmentManager is not null-checked here.
            fragmentManager.executePendingTransactions();
            clearDialogFragment();
        }
    }

    public void attach(@NonNull FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
        // Unchecked cast: whatever fragment is registered under the tag is taken as T, and the
        // result is null when none exists.
        dialogFragment = (T) fragmentManager.findFragmentByTag(getDialogTag());
    }

    protected void createDialogIfMissing() {
        dismissIfNotResumed();
        if (getDialogFragment() == null) {
            dialogFragment = createDialog();
        }
    }

    protected abstract T createDialog();

    protected abstract String getDialogTag();

    public void detach() {
        fragmentManager = null;
        clearDialogFragment();
    }

    public void dismiss() {
        if (dialogFragment != null) {
            dialogFragment.dismissAllowingStateLoss();
        }
        // The reference is cleared even when nothing was held, so the next createDialogIfMissing()
        // builds a new fragment.
        clearDialogFragment();
    }

    protected void showDialog() {
        // Skipped when there is no fragment, it is already added, the controller is detached, or
        // the manager has saved state, because showNow commits at once and fails after state is
        // saved.
        if (dialogFragment != null &&
                !dialogFragment.isAdded() &&
                fragmentManager != null &&
                !fragmentManager.isStateSaved()) {
            dialogFragment.showNow(fragmentManager, getDialogTag());
        }
    }

    @Nullable
    public T getDialogFragment() {
        return dialogFragment;
    }

    public boolean isDialogShowing() {
        return dialogFragment != null && dialogFragment.getDialog() != null && dialogFragment.getDialog().isShowing();
    }
}
