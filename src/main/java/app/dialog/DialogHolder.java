/*
 * Tracks one DialogFragment of a type chosen by the subclass while a FragmentManager is attached.
 * attach looks up a fragment already added under getTag(), so a dialog that survived a recreation
 * is picked up again. Subclasses call ensureDialog to get a dialog and showNow to display it.
 * dismiss and detach drop the reference.
 */
package app.dialog;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

public abstract class DialogHolder<T extends DialogFragment> {
    @Nullable
    private FragmentManager fragmentManager;
    @Nullable
    private T dialog;

    private void clearDialog() {
        dialog = null;
    }

    protected abstract T createDialog();

    protected abstract String getTag();

    public boolean isShowing() {
        return dialog != null && dialog.getDialog() != null && dialog.getDialog().isShowing();
    }

    public void attach(@NonNull FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
        // This is an unchecked cast; it yields null when no fragment uses the tag.
        dialog = (T) fragmentManager.findFragmentByTag(getTag());
    }

    public void detach() {
        fragmentManager = null;
        clearDialog();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismissAllowingStateLoss();
        }
        clearDialog();
    }

    protected void showNow() {
        // Shows only a dialog that exists, is not yet added and has a manager, and only while the
        // isStateSaved check is false.
        if (dialog != null && !dialog.isAdded() && fragmentManager != null && !fragmentManager.isStateSaved()) {
            dialog.showNow(fragmentManager, getTag());
        }
    }

    protected void dismissDialog() {
        // A resumed dialog is neither dismissed nor forgotten. A dialog that is not resumed is
        // dismissed if it was added, its pending transactions run at once, and then the reference
        // is cleared.
        if (dialog != null && !dialog.isResumed()) {
            if (dialog.isAdded() && fragmentManager != null) {
                dialog.dismissAllowingStateLoss();
                fragmentManager.executePendingTransactions();
            }
            clearDialog();
        }
    }

    @Nullable
    public T getDialog() {
        return dialog;
    }

    protected void ensureDialog() {
        // For example, if the current dialog is resumed, it is kept and no new one is created;
        // otherwise createDialog supplies a fresh one.
        dismissDialog();
        if (getDialog() == null) {
            dialog = createDialog();
        }
    }
}
