/*
 * Gives callers one shared TaskRunner behind a lazily created singleton, and maps each call to a
 * delivery thread and scheduling style. Every method here except postWithCallback passes a null
 * callback, and postWithCallback is the only way to receive a task's result.
 */
package p.haeg.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Singleton facade over a shared {@link TaskRunner}.
 */
public class TaskExecutor {
    public static TaskExecutor instance;
    public final TaskRunner executor = new TaskRunner();

    public static final Object lock = new Object();

    public static TaskExecutor getInstance() {
        // The lock is taken only while instance is still null, and the second check stops two
        // racing threads from each creating an instance.
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new TaskExecutor();
                }
            }
        }
        return instance;
    }

    public TaskRunner getExecutor() {
        return executor;
    }

    public <T> void postToMain(@NonNull AdTask<T> task) {
        executor.executeOnMain(task, null, DeliveryThread.MAIN);
    }

    public <T> ScheduledFuture<?> scheduleBackground(@NonNull AdTask<T> task, long delay, @NonNull TimeUnit unit) {
        return executor.scheduleDelayed(task, null, delay, unit, DeliveryThread.BACKGROUND);
    }

    /**
     * Runs the task in the background without a callback; a {@code null} task is ignored.
     */
    public <T> void postToBackground(@Nullable AdTask<T> task) {
        if (task == null) {
            return;
        }
        executor.execute(task, null, DeliveryThread.BACKGROUND);
    }

    /**
     * Despite the generic name, the command is posted to the main thread.
     */
    public void execute(@NonNull Runnable command) {
        executor.postToMain(command);
    }

    public void executeDelayed(@NonNull Runnable command, long delay) {
        executor.postToMainDelayed(command, delay);
    }

    public <T> void postWithCallback(@NonNull AdTask<T> task, @Nullable ResultCallback<T> callback) {
        executor.execute(task, callback, DeliveryThread.BACKGROUND);
    }

    public <T> void scheduleBackgroundOnce(@NonNull AdTask<T> task, long delay, @NonNull TimeUnit unit) {
        // Goes through scheduleRepeating with its flag set to false and no callback.
        executor.scheduleRepeating(task, null, delay, unit, false, DeliveryThread.BACKGROUND);
    }
}
