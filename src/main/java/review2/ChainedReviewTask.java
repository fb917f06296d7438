/*
 * Runs a wrapped task for its owner by passing both to AdType2.handleTask; any exception fails the
 * completion source given to the superclass.
 */
package review2;

import com.google.android.gms.tasks.TaskCompletionSource;

final class ChainedReviewTask extends ReviewTask {

    final AdType2 owner;

    final ReviewTask task;

    ChainedReviewTask(AdType2 owner, TaskCompletionSource tcs, ReviewTask task) {
        super(tcs);
        this.owner = owner;
        this.task = task;
    }

    @Override
    public final void execute() {
        AdType2.handleTask(owner, task);
    }

}
