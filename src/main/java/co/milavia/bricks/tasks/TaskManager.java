package co.milavia.bricks.tasks;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import co.milavia.bricks.extras.os.RetainedParcelableRecord;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Holds a list of calculations, selected by tag and controlling which of them are running now.
 * Calculations and tag are represented by {@link Task}
 */
@Deprecated
public class TaskManager {

    /**
     * Bundle key shared by save and restore.
     */
    private static String stateKey = "STATE_MANAGER";
    //List of tasks with same key are cancelled simultaneously
    private final Map<String, Set<Task>> tasksByTag = new HashMap<>();

    /**
     * Creates new instance if there is no previous state stored in bundle.
     * Delegates to  {@link #restore(Bundle)} otherwise.
     * @param savedInstanceState a previous state of task manager
     * @return new task manager instance
     */
    public static TaskManager createOrRestore(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            return new TaskManager();
        } else {
            return restore(savedInstanceState);
        }
    }

    /** Create new task manager from saved state. */
    public static TaskManager restore(Bundle savedInstanceState) {

        // A missing record and a record without a manager both yield a new, empty manager.
        RetainedParcelableRecord restoredManagerRecord = (RetainedParcelableRecord) savedInstanceState.getParcelable(stateKey);
        if (restoredManagerRecord == null) {
            return new TaskManager();
        }

        TaskManager manager = (TaskManager) restoredManagerRecord.getRetainedObject();
        // The manager is taken out of the record before the record is cleared.
        restoredManagerRecord.resetRetainedObject();

        return manager == null ? new TaskManager() : manager;
    }

    /**
     * Saves state of task manager to {@link Bundle}
     * @param bundle to save current state
    */
    public void save(Bundle bundle) {
        bundle.putParcelable(stateKey, new RetainedParcelableRecord(this));
    }

    /**
    * Destroys all tasks which are still running with its tag
    */
    public void destroy() {
        // Unlike cancelAllTasks, destroy suppresses every further callback. Tasks are removed from
        // the sets only later, in posted AsyncTask callbacks, so these loops see unchanged sets.
        for (Map.Entry<String,Set<Task>> entry : tasksByTag.entrySet()) {
            Set<Task> tasks = entry.getValue();
            if (tasks == null) {
                continue;
            }
            for (Task task : tasks) {
                task.destroy();
            }
        }
    }

    /**
     * Cancels all tasks which are still running with its tag
     */
    public void cancelAllTasks() {
        for (Map.Entry<String,Set<Task>> entry : tasksByTag.entrySet()) {
            Set<Task> tasks = entry.getValue();
            if (tasks == null) {
                continue;
            }
            for (Task task : tasks) {
                task.cancel();
            }
        }
    }

    /**
     * Cancels tasks with tags from parameters
     * @param tags to be cancelled
     */
    public void cancelTasks(String ...tags) {
        // Null or no tags is a no-op.
        if (tags == null || tags.length == 0) {
            return;
        }

        for (String tag : tags) {
            cancelTasksByTag(tag);
        }
    }

    private void cancelTasksByTag(String tag) {
        Set<Task> tasks = tasksByTag.get(tag);
        if (tasks == null) {
            return;
        }
        for (Task task : tasks) {
            if (task != null) {
                task.cancel();
            }
        }
    }

    /**
     * Get first non cancelled running task with given tag or null if there is no such task.
     */
    @Nullable
    public Task getTask(String tag) {

        // Null or empty tags never match, even if a task was registered with one.
        if (TextUtils.isEmpty(tag)) {
            return null;
        }

        if (!tasksByTag.containsKey(tag)) {
            return null;
        }

        // With several live tasks under one tag, HashSet order decides which one is returned.
        Set<Task> tasks = tasksByTag.get(tag);
        for (Task task : tasks) {
            if (!task.isCanceled()) {
                return task;
            }
        }

        return null;
    }

    /**
     * True if there is any running task with this tag
     */
    public boolean isRunningTask(String tag) {

        if (TextUtils.isEmpty(tag)) {
            return false;
        }

        if (!tasksByTag.containsKey(tag)) {
            return false;
        }

        Set<Task> tasks = tasksByTag.get(tag);
        for (Task task : tasks) {
            if (!task.isCanceled()) {
                return true;
            }
        }

        return false;
    }


    /**
     * An emptied set is removed, so a key present in the map always has at least one registered
     * task.
     */
    public void registerTaskEnded(Task task) {
        Set<Task> tasks = tasksByTag.get(task.getTag());
        tasks.remove(task);
        if (tasks.size() == 0) {
            tasksByTag.remove(task.getTag());
        }
    }

    /**
     * Several tasks may share a tag. Adding the same instance twice keeps one entry.
     */
    public void registerTaskStarted(Task task) {
        Set<Task> tasks = tasksByTag.get(task.getTag());
        if (tasks == null) {
            tasks = new HashSet<>();
            tasksByTag.put(task.getTag(), tasks);
        }

        tasks.add(task);
    }
}
