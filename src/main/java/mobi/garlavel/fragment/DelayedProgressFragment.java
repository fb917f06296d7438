/*
 * Progress dialog that can stay invisible for a set time after it is shown, so short operations
 * never flash it on screen. showWithDelay records the delay before showing. onCreateDialog then
 * hides the window's decor view and posts a runnable that reveals it later. The handler runs on
 * the main looper, and onDestroyView removes any pending reveal so it never touches a destroyed
 * view.
 */
package mobi.garlavel.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import co.milavia.bricks.tasks.TaskManager;

import events.intent.CallbackHandler;

public class DelayedProgressFragment extends IndeterminateProgressFragment {

    private final CallbackHandler handler;

    /**
     * Delay in milliseconds before the dialog becomes visible. The value 0, the default, means it
     * shows at once. The value is not stored in the arguments, so a recreated fragment shows
     * without delay.
     */
    private long showDelay;

    private Runnable delayedShowTask;

    public DelayedProgressFragment() {
        this.handler = new CallbackHandler(Looper.getMainLooper());
        showDelay = 0;
    }

    public static DelayedProgressFragment newInstance(@NonNull TaskManager manager, boolean canceledOnTouchOutside, String... dialogTasks) {
        DelayedProgressFragment dialog = new DelayedProgressFragment();
        dialog.initArguments(manager, canceledOnTouchOutside, false, dialogTasks);
        return dialog;
    }

    public static DelayedProgressFragment newInstance(@NonNull TaskManager manager, String... dialogTasks) {
        return newInstance(manager, false, dialogTasks);
    }

    /**
     * The field must be set before show, because onCreateDialog reads it later, when the show
     * transaction runs.
     */
    public void showWithDelay(FragmentManager fragmentManager, String tag, long delayMillis) {
        showDelay = delayMillis;
        show(fragmentManager, tag);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog dialog = super.onCreateDialog(savedInstanceState);

        if (showDelay != 0) {
            final View decorView = dialog.getWindow().getDecorView();

            if (decorView != null) {
                // The window exists but draws nothing. For example, with a 500 ms delay, a dialog
                // dismissed within 500 ms is never seen.
                decorView.setVisibility(View.GONE);

                // Cancelling first means at most one reveal runnable is pending if the dialog is
                // rebuilt.
                cancelPendingTask();

                delayedShowTask = new Runnable() {
                    @Override
                    public void run() {
                        // Clearing the reference tells cancelPendingTask that nothing is pending
                        // any more.
                        delayedShowTask = null;
                        decorView.setVisibility(View.VISIBLE);
                    }
                };
                handler.postDelayed(delayedShowTask, showDelay);
            }
        }

        return dialog;
    }

    @Override
    public void onDestroyView() {
        cancelPendingTask();

        super.onDestroyView();
    }

    private void cancelPendingTask() {
        if (delayedShowTask != null) {
            // This clears everything queued on this private handler, not only the reveal runnable.
            handler.removeCallbacksAndMessages(null);
            delayedShowTask = null;
        }
    }
}
