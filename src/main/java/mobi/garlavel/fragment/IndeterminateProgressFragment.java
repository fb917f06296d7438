/*
 * Shows an indeterminate progress dialog whose message, cancel-on-outside-touch flag and
 * back-button handling all come from the arguments bundle. Every factory goes through the private
 * initArguments, which writes the title, both flags and the task names into the bundle and calls
 * setCancelable(!ignoreBack). onCreateDialog reads that bundle to build the dialog. onCancel hands
 * the stored task names to the TaskManager, so cancelling the dialog also cancels those tasks. The
 * TaskManager lives only in a field, not in the bundle.
 */
package mobi.garlavel.fragment;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;

import co.milavia.bricks.tasks.TaskManager;

public class IndeterminateProgressFragment extends AppCompatDialogFragment {
    private static final String ARG_TITLE = "ARG_TITLE";
    private static final String ARG_CANCELED_ON_TOUCH_OUTSIDE = "ARG_CANCELED_ON_TOUCH_OUTSIDE";
    private static final String ARG_IGNORE_BACK = "ARG_IGNORE_BACK";
    private static final String ARG_TASKS = "ARG_TASKS";

    /**
     * Set only through the TaskManager factory and null for every other factory; while it is null,
     * cancelling just closes the dialog.
     */
    private TaskManager taskManager;

    /**
     * The framework needs this no-argument constructor to re-create the fragment, so all
     * configuration has to travel in the arguments bundle.
     */
    public IndeterminateProgressFragment() {
    }

    /**
     * No tasks are stored and cancel-on-outside-touch is false; passing isIgnoreBack true makes
     * the dialog non-cancelable.
     */
    public static IndeterminateProgressFragment instance(boolean isIgnoreBack, @Nullable String title) {
        IndeterminateProgressFragment fragment = new IndeterminateProgressFragment();
        fragment.initArguments(null, title, false, isIgnoreBack);
        return fragment;
    }

    public static IndeterminateProgressFragment instance(@Nullable String title, boolean canceledOnTouchOutside, String... dialogTasks) {
        return newInstance(title, canceledOnTouchOutside, dialogTasks);
    }

    public static IndeterminateProgressFragment newInstance(@Nullable String title, boolean canceledOnTouchOutside, String... dialogTasks) {
        IndeterminateProgressFragment fragment = new IndeterminateProgressFragment();
        fragment.initArguments(null, title, canceledOnTouchOutside, false, dialogTasks);
        return fragment;
    }

    /**
     * No title is stored, so the dialog shows a null message, and both flags are false.
     */
    public static IndeterminateProgressFragment newInstance(@NonNull TaskManager manager, String... dialogTasks) {
        IndeterminateProgressFragment fragment = new IndeterminateProgressFragment();
        fragment.initArguments(manager, false, false, dialogTasks);
        return fragment;
    }

    protected void initArguments(@Nullable TaskManager manager, boolean canceledOnTouchOutside, boolean ignoreBack, String... dialogTasks) {
        initArguments(manager, null, canceledOnTouchOutside, ignoreBack, dialogTasks);
    }

    private void initArguments(@Nullable TaskManager manager, @Nullable String title, boolean canceledOnTouchOutside, boolean ignoreBack, String... dialogTasks) {
        taskManager = manager;
        Bundle args = new Bundle();
        args.putString(ARG_TITLE, title);
        args.putBoolean(ARG_CANCELED_ON_TOUCH_OUTSIDE, canceledOnTouchOutside);
        args.putBoolean(ARG_IGNORE_BACK, ignoreBack);
        args.putStringArray(ARG_TASKS, dialogTasks);
        setArguments(args);
        // ignoreBack true makes the dialog non-cancelable, so neither back nor an outside touch
        // closes it and onCancel never reaches the TaskManager.
        setCancelable(!ignoreBack);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Falls back to an empty bundle, which gives a null message and false for
        // cancel-on-outside-touch.
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        ProgressDialog dialog = new ProgressDialog(requireContext(), getTheme());
        dialog.setIndeterminate(true);
        dialog.setMessage(args.getString(ARG_TITLE));
        dialog.setCanceledOnTouchOutside(args.getBoolean(ARG_CANCELED_ON_TOUCH_OUTSIDE));
        return dialog;
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        Bundle args = getArguments();
        if (taskManager != null && args != null) {
            // Cancels exactly the names stored at creation; an empty varargs call stores an empty
            // array.
            taskManager.cancelTasks(args.getStringArray(ARG_TASKS));
        }
    }
}
