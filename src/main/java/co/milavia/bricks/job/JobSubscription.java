/*
 * Ties named background jobs to their listeners. listen() stores a JobListener under a job tag,
 * and prepareJob() builds a JobTask bound to this object; each task looks up its listener by tag
 * whenever it reports an event. resume() subscribes this object to its Subscription and pause()
 * unsubscribes it, while destroy() clears the listeners and tears down both the subscription and
 * the TaskManager. save() and restore() carry the tag, subscription and task manager across a
 * Bundle as a retained object keyed by the tag. Listeners are not carried over, so they must be
 * registered again after a restore.
 */
package co.milavia.bricks.job;

import android.os.Bundle;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import co.milavia.bricks.extras.os.RetainedParcelableRecord;
import co.milavia.bricks.subscribe.Subscription;
import co.milavia.bricks.tasks.TaskManager;
import co.milavia.bricks.tasks.TaskSubscriber;

import java.util.Map;

@Deprecated
public class JobSubscription implements TaskSubscriber {
    public static final String TAG = "JobSubscription";
    public final String tag;
    public final TaskManager taskManager;
    public final Subscription<JobSubscription> subscription;

    /**
     * Keyed by job tag with one listener per tag, so calling listen() again with the same tag
     * replaces the earlier listener.
     */
    public final Map<String, JobListener> listeners;

    public JobSubscription(String tag) {
        // Starts with a new Subscription and a new TaskManager, so nothing from an earlier
        // instance is reused.
        this(tag, new Subscription<JobSubscription>(), new TaskManager());
    }

    public JobSubscription(String tag, Subscription<JobSubscription> subscription, TaskManager taskManager) {
        this.tag = tag;
        this.subscription = subscription;
        this.taskManager = taskManager;
        listeners = new ArrayMap<>();
    }

    /**
     * Reuses the retained subscription and task manager objects, so tasks started before the save
     * stay tracked by the same TaskManager.
     */
    public JobSubscription(SubscriptionState state) {
        this(
                SubscriptionState.tagOf(state),
                SubscriptionState.subscriptionOf(state),
                SubscriptionState.taskManagerOf(state)
        );
    }

    public static String tagOf(JobSubscription jobSub) {
        return jobSub.tag;
    }

    public static Subscription subscriptionOf(JobSubscription jobSub) {
        return jobSub.subscription;
    }

    public static TaskManager taskManagerOf(JobSubscription jobSub) {
        return jobSub.taskManager;
    }

    /**
     * @param manager the tag scope to differentiate subscription that's identical to others.
     * @param state   the state to restore from; with {@code null} a new subscription is created.
     */
    public static JobSubscription createOrRestore(String manager, Bundle state) {
        // A null Bundle means there is nothing to restore, so a new subscription is built.
        if (state == null) {
            return new JobSubscription(manager);
        }

        return restore(manager, state);
    }

    /**
     * @param tag the tag scope to differentiate subscription that's identical to others.
     * @return a subscription with the previous state saved on {@code state}, or a new one
     * if there is none.
     */
    public static JobSubscription restore(String tag, Bundle state) {
        // The key is the tag followed by a fixed suffix, the same one save() uses, so different
        // tags keep separate entries in one Bundle.
        final RetainedParcelableRecord parcel = state.getParcelable(tag + "STATE_SUBSCRIPTION_DEPOSITORY");
        if (parcel == null) {
            return new JobSubscription(tag);
        }

        SubscriptionState myState = (SubscriptionState) parcel.getRetainedObject();
        // The retained object is read before the record is reset; a null result falls back to a
        // new subscription below.
        parcel.resetRetainedObject();
        return myState == null ? new JobSubscription(tag) : new JobSubscription(myState);
    }

    public void cancel(String jobTag) {
        // Only the tasks are cancelled; the listener registered under the same tag stays in place.
        taskManager.cancelTasks(jobTag);
    }

    public void destroy() {
        // Clearing the listeners first means any task callback during teardown finds no listener,
        // which JobTask treats as nothing to report.
        listeners.clear();
        subscription.destroy();
        taskManager.destroy();
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public <T> JobListener<T> getListener(String jobTag) {
        // Unchecked cast: the caller's T is not checked against what listen() stored, and an
        // unknown tag gives null.
        return listeners.get(jobTag);
    }

    @Override
    public Subscription getSubscription() {
        return subscription;
    }

    @Override
    public TaskManager getTaskManager() {
        return taskManager;
    }

    public boolean isRunningTask(String jobTag) {
        return taskManager.isRunningTask(jobTag);
    }

    public void listen(String jobTag, JobListener listener) {
        listeners.put(jobTag, listener);
    }

    public void pause() {
        // pause() and resume() only toggle this object's subscription; neither one touches the
        // TaskManager or the listeners.
        subscription.unsubscribe();
    }

    public <Param, Result> JobTask<Param, Result> prepareJob(String jobTag, JobCallable<Param, Result> callable) {
        // This is only a warning: the job is still created, and without a listener JobTask skips
        // its callbacks and onFailed returns true.
        if (!listeners.containsKey(jobTag)) {
            Log.w(TAG, "Doesn`t this job need to be listen by someone?");
        }
        return new JobTask<>(this, callable, jobTag);
    }

    public void resume() {
        subscription.subscribe(this);
    }

    /**
     * Holds the tag, subscription and task manager of a {@link JobSubscription} so that they can be
     * retained through a saved {@link Bundle}.
     */
    public static class SubscriptionState {
        public String tag;
        public Subscription<JobSubscription> subscription;
        public TaskManager taskManager;

        public static String tagOf(SubscriptionState state) {
            return state.tag;
        }

        public static Subscription subscriptionOf(SubscriptionState state) {
            return state.subscription;
        }

        public static TaskManager taskManagerOf(SubscriptionState state) {
            return state.taskManager;
        }

        /**
         * Copies references, not objects, so the captured subscription and task manager are the
         * live ones of the given instance.
         */
        public static SubscriptionState capture(JobSubscription subscription) {
            SubscriptionState state = new SubscriptionState();
            state.tag = JobSubscription.tagOf(subscription);
            state.subscription = JobSubscription.subscriptionOf(subscription);
            state.taskManager = JobSubscription.taskManagerOf(subscription);
            return state;
        }

        /**
         * Captures the state of the given job subscription.
         */
        public static SubscriptionState snapshotOf(JobSubscription subscription) {
            return capture(subscription);
        }
    }

    /*Instance save state*/
    public void save(Bundle state) {
        // Stores the snapshot under the tag plus the fixed suffix that restore() reads, so both
        // sides must use the same tag.
        state.putParcelable(tag + "STATE_SUBSCRIPTION_DEPOSITORY", new RetainedParcelableRecord(SubscriptionState.snapshotOf(this)));
    }

}
