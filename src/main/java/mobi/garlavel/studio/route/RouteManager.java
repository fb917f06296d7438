/*
 * Runs keyed background loads with a cap on how many run at once, optional named groups and an
 * optional timeout. startLoad records one Load per target in weak-keyed maps, queues it in
 * pendingLoads and posts dispatchTask. dispatchPendingLoads then starts loads from the head as
 * AsyncTasks on a network pool and moves them to runningLoads. Each LoadTask reports back through
 * the manager's report methods, then frees its slot through finishLoadInternal or
 * releaseRunningLoad, which posts dispatch again. While loads run, timeoutChecker polls every 200
 * ms and cancels any load older than timeoutMillis.
 */
package mobi.garlavel.studio.route;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.milavia.bricks.art.bitmap.BitmapLoadMeta;
import co.milavia.bricks.extras.threads.BricksExecutors;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicBoolean;

import mobi.garlavel.app.Debug;

@Deprecated
public final class RouteManager<K, D> {
    public static final String TAG = RouteManager.class.getSimpleName();
    /**
     * Used by LoadRequest whenever the group id it is given is null or empty.
     */
    public static final String DEFAULT_GROUP_ID = "DEFAULT_GROUP_ID";

    /**
     * True only for a positive timeoutMillis; the one-argument constructor passes -1, so that
     * manager never cancels by timeout.
     */
    public final boolean hasTimeout;
    public final long timeoutMillis;
    /**
     * Maps a group id to a weak set of its targets; cancelGroup clears a set but never removes it
     * from this map.
     */
    public final Map<String, Set<K>> groupTargets;
    /**
     * Weak keys let a target that is garbage-collected drop out of this map on its own, so a
     * load's target can later read as null.
     */
    public final Map<K, Load<K, D>> targetLoads;
    /**
     * FIFO of loads not yet started; a pending load is never also in runningLoads.
     */
    public final LinkedList<Load<K, D>> pendingLoads;
    public final ConcurrentLinkedQueue<Load<K, D>> runningLoads;

    /**
     * The no-argument Handler binds to the Looper of the thread that builds the manager, so
     * dispatch, timeout checks and AsyncTask callbacks all run on that thread.
     */
    public final Handler handler = new Handler();
    /**
     * Cancels each running load whose age has reached timeoutMillis; for example, with a 5000 ms
     * timeout, a load started at uptime 10000 and checked at 15100 is 5100 ms old and is
     * cancelled.
     */
    public final Runnable timeoutChecker = new Runnable() {
        @Override
        public void run() {
            if (hasTimeout && runningLoads.size() > 0) {
                long now = SystemClock.uptimeMillis();
                for (Load<K, D> load : runningLoads) {
                    if (now - load.startUptime >= timeoutMillis) {
                        // cancelLoadEntry leaves the load in runningLoads until its onCancelled
                        // calls releaseRunningLoad later, so the size check below still sees it;
                        // its canceled flag makes repeat calls return early.
                        cancelLoadEntry(load, true);
                    }
                }
                if (runningLoads.size() > 0) {//some loads are still running
                    scheduleTimeoutCheck();
                    return;
                }
            }
            // Cleared so the next successful Load.execute schedules the checker again.
            polling = false;
        }
    };

    /**
     * One shared Runnable; each postDelayed queues another run, which is harmless because the
     * dispatch loop re-checks capacity each time.
     */
    public Runnable dispatchTask;

    public RouteLoadListener<K, D> loadListener;
    public int maxRunning;
    public boolean polling;

    public RouteManager(int maxRunning) {
        this(maxRunning, -1);
    }

    public RouteManager(int maxRunning, int timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
        this.hasTimeout = timeoutMillis > 0;
        groupTargets = new HashMap<>();
        targetLoads = new WeakHashMap<>();
        pendingLoads = new LinkedList<>();
        runningLoads = new ConcurrentLinkedQueue<>();
        this.maxRunning = maxRunning;
        dispatchTask = new Runnable() {
            @Override
            public void run() {
                dispatchPendingLoads();
            }
        };
    }

    /**
     * Collects targets and loads first, then removes them, because removing from targetLoads while
     * iterating its entrySet would fail. Started loads are cancelled through cancelLoadEntry,
     * which also clears their map entries; pending loads are unlinked directly.
     */
    public void cancelAll() {
        Set<K> toRemoveTargets = new HashSet<>(targetLoads.size());
        Set<Load<K, D>> toCancelLoads = new HashSet<>(runningLoads.size());
        for (Map.Entry<K, Load<K, D>> entry : targetLoads.entrySet()) {
            Load<K, D> load = entry.getValue();
            K target = entry.getKey();
            if (load.isStarted()) {
                toCancelLoads.add(load);
            } else {//pending loads are not referenced by runningLoads
                toRemoveTargets.add(target);
                groupTargets.get(load.getGroupId()).remove(target);
                pendingLoads.remove(load);
            }
        }

        for (K target : toRemoveTargets) {
            targetLoads.remove(target);
        }
        for (Load<K, D> load : toCancelLoads) {
            cancelLoadEntry(load, false);
        }
    }

    /**
     * Iterates a copy because removeLoad removes targets from this same group set.
     */
    public void cancelGroup(String groupId) {
        Set<K> group = groupTargets.get(groupId);
        if (group != null) {
            Set<K> copy = new HashSet<>(group);
            for (K target : copy) {
                Load<K, D> load = targetLoads.get(target);
                if (load != null) {
                    removeLoad(target, load);
                }
            }
            group.clear();
        }
    }

    public void cancelLoad(K target) {
        Load<K, D> load = targetLoads.get(target);
        if (load != null) {
            removeLoad(target, load);
        }
    }

    public void dispose() {
        cancelAll();
        loadListener = null;
    }

    /**
     * Returns null when no load is tracked for the key.
     */
    public LoadRequest<D> getLoadingParamsForKey(K key) {
        Load<K, D> load = targetLoads.get(key);
        return load == null ? null : load.getRequest();
    }

    /**
     * Returns early on a second call. Load.cancel acts only on a started load, but the target's
     * map and group entries are removed in either case. A null target means the weak maps have
     * already dropped it.
     */
    public final void cancelLoadEntry(Load<K, D> load, boolean canceledByTimeout) {
        if (load.isCanceled()) {
            return;
        }

        load.cancel(canceledByTimeout);

        K target = load.getTarget();
        if (target != null) {
            targetLoads.remove(target);
            groupTargets.get(load.getGroupId()).remove(target);
        }
    }

    /**
     * Started loads go through cancellation so their task is stopped; pending ones are just
     * unlinked from the queue and maps.
     */
    public final void removeLoad(K target, Load<K, D> load) {
        if (load.isStarted()) {
            cancelLoadEntry(load, false);
        } else {//pending loads are not referenced by runningLoads
            pendingLoads.remove(load);
            if (target != null) {
                targetLoads.remove(target);
                groupTargets.get(load.getGroupId()).remove(target);
            }
        }
    }

    public final void reportLoadCancelled(@Nullable K target, Load<K, D> load, @Nullable D result) {
        // Copied into a local so a dispose between the null check and the call cannot cause a null
        // dereference.
        RouteLoadListener<K, D> loadListener = this.loadListener;
        if (loadListener != null) {
            loadListener.onLoadCancelled(target, result, load.isCanceledByTimeout());
        }
    }

    public final void reportLoadComplete(@NonNull K target, Load<K, D> load, @NonNull D result) {
        RouteLoadListener<K, D> loadListener = this.loadListener;
        if (loadListener != null) {
            loadListener.onLoadComplete(target, result);
        }
    }

    /**
     * Notifies only when the target still exists. The exception is null when the loader returned
     * null or threw something other than RouteException.
     */
    public final void reportLoadFailed(@Nullable K target, Load<K, D> load, RouteException exception) {
        RouteLoadListener<K, D> loadListener = this.loadListener;
        if (loadListener != null && target != null) {
            loadListener.onLoadFailed(target, load.getRequest(), exception);
        }

        if (target == null) {
            Debug.logw(TAG, "load failed because key is null");
        }
    }

    public void setRouteLoadListener(RouteLoadListener<K, D> loadListener) {
        this.loadListener = loadListener;
    }

    /**
     * LoadRequest does not override equals, so only the very same request instance counts as
     * already loading.
     */
    public void startLoad(K target, LoadRequest<D> loadRequest) {
        Load<K, D> load = targetLoads.get(target);
        if (load != null && load.getRequest().equals(loadRequest)) {//already loading with requested parameters
            return;
        }

        // Keeps at most one load per target by dropping any earlier one first.
        cancelLoad(target);

        load = new Load<>(target, loadRequest);
        targetLoads.put(target, load);
        String groupId = loadRequest.groupId;

        Set<K> group = groupTargets.get(groupId);
        if (group == null) {
            group = Collections.newSetFromMap(new WeakHashMap<K, Boolean>());
            groupTargets.put(groupId, group);
        }
        group.add(target);

        pendingLoads.offer(load);

        // The 50 ms delay lets several startLoad calls queue up before one dispatch pass.
        handler.postDelayed(dispatchTask, 50);
    }

    public void stopLoad(K target) {
        Load<K, D> load = targetLoads.get(target);
        if (load != null) {
            removeLoad(target, load);
        }
    }

    /**
     * Used after a cancel, where cancelLoadEntry has already cleared the map entries, so only the
     * slot is freed.
     */
    public final void releaseRunningLoad(Load<K, D> load) {
        runningLoads.remove(load);
        handler.postDelayed(dispatchTask, 50);
    }

    /**
     * Clears the target's entries, frees the running slot and posts dispatch so the next pending
     * load can start.
     */
    public final void finishLoadInternal(Load<K, D> load) {
        K target = load.getTarget();
        if (target != null) {
            groupTargets.get(load.getGroupId()).remove(target);
            targetLoads.remove(target);
        }

        runningLoads.remove(load);

        handler.postDelayed(dispatchTask, 50);
    }

    public final void scheduleTimeoutCheck() {
        polling = true;
        handler.postDelayed(timeoutChecker, 200);
    }

    /**
     * Peeks rather than polls so a load the executor rejects stays at the head. For example, with
     * maxRunning 2, one running and three pending, one load starts and the loop stops. A load
     * whose target was collected is unlinked and the loop goes on.
     */
    public final void dispatchPendingLoads() {
        while (runningLoads.size() < maxRunning && pendingLoads.size() > 0) {
            Load<K, D> load = pendingLoads.peek();
            K target = load.getTarget();
            if (target == null) {
                removeLoad(target, load);
            } else {
                boolean executed = load.execute(this);
                if (executed) {
                    pendingLoads.poll();// pop load from head
                    runningLoads.offer(load);
                    onLoadStarted(load);
                } else {
                    //check later.
                    handler.postDelayed(dispatchTask, 200);
                    break;
                }
            }
        }
    }

    /**
     * Empty hook, called after each load moves to runningLoads.
     */
    public final void onLoadStarted(Load<K, D> load) {
    }

    //==========================================classes
    public interface RouteLoaderFactory<D> {
        RouteLoader<D> createLoader();
    }

    /**
     * load runs on a pool thread; cancel is called from the manager's thread, possibly while load
     * is still running.
     */
    public interface RouteLoader<D> {
        D load(BitmapLoadMeta meta) throws RouteException;

        void cancel();
    }

    public interface RouteLoadListener<K, D> {

        void onLoadComplete(@NonNull K target, @NonNull D result);

        void onLoadCancelled(@Nullable K target, @Nullable D result, boolean canceledByTimeout);

        void onLoadFailed(@Nullable K target, LoadRequest<D> params, RouteException exception);
    }

    public abstract static class SimpleRouteLoadListener<K, D> implements RouteLoadListener<K, D> {
        @Override
        public void onLoadCancelled(@Nullable K target, @Nullable D result, boolean canceledByTimeout) {
        }

        @Override
        public void onLoadComplete(@NonNull K target, @NonNull D result) {
        }

        @Override
        public void onLoadFailed(@Nullable K target, LoadRequest<D> params, RouteException exception) {
        }
    }

    /**
     * Carries what Load.execute needs: the factory that builds the loader, the meta passed to it,
     * and the group id.
     */
    public static class LoadRequest<D> {
        public final String groupId;
        public RouteLoaderFactory<D> loaderFactory;
        public BitmapLoadMeta meta;

        public LoadRequest(RouteLoaderFactory<D> loaderFactory, BitmapLoadMeta meta) {
            this(loaderFactory, meta, null);
        }

        public LoadRequest(BitmapLoadMeta meta, String groupId) {
            this(null, meta, groupId);
        }

        public LoadRequest(RouteLoaderFactory<D> loaderFactory, BitmapLoadMeta meta, String groupId) {
            this.loaderFactory = loaderFactory;
            this.meta = meta;
            // A null or empty group id becomes DEFAULT_GROUP_ID, so every request has a group.
            this.groupId = TextUtils.isEmpty(groupId) ? DEFAULT_GROUP_ID : groupId;
        }
    }

    /**
     * One load attempt for one weakly held target. The atomic flags record whether it started, was
     * cancelled, and whether that cancel came from the timeout.
     */
    public static final class Load<K, D> {
        public final WeakReference<K> targetRef;
        public LoadRequest<D> request;
        public RouteLoader<D> loader;
        public LoadTask<K, D> loadTask;

        public AtomicBoolean started;
        public AtomicBoolean canceled;
        public AtomicBoolean canceledByTimeout;
        public long startUptime;

        public Load(K target, LoadRequest<D> loadRequest) {
            this.request = loadRequest;
            this.targetRef = new WeakReference<>(target);
            started = new AtomicBoolean(false);
            canceled = new AtomicBoolean(false);
            canceledByTimeout = new AtomicBoolean(false);
        }

        /**
         * Does nothing and returns false for a load that never started. Otherwise it cancels the
         * loader first, so a blocking load can stop, and returns AsyncTask.cancel's result.
         */
        public final boolean cancel(boolean byTimeout) {
            if (started.get()) {
                loader.cancel();
                canceled.set(true);
                canceledByTimeout.set(byTimeout);
                return loadTask.cancelTask(true);
            }
            return false;
        }

        public D load() throws RouteException {
            return loader.load(request.meta);
        }

        /**
         * loadTask and loader are set before submission. On rejection they and started are rolled
         * back, so the load can be executed again later.
         */
        public boolean execute(RouteManager<K, D> manager) {
            loadTask = new LoadTask<>(this, manager);
            loader = request.loaderFactory.createLoader();

            started.set(true);

            try {
                loadTask.executeOnExecutor(BricksExecutors.NETWORK_THREAD_POOL_EXECUTOR);
            } catch (RejectedExecutionException e) {
                started.set(false);
                loadTask = null;
                loader = null;
                return false;
            }
            // Set only after a successful submit, because timeoutChecker measures age from this
            // value.
            startUptime = SystemClock.uptimeMillis();

            //start polling only first load.
            if (!manager.polling) {
                manager.scheduleTimeoutCheck();
            }

            return true;
        }

        public String getGroupId() {
            return request.groupId;
        }

        public BitmapLoadMeta getMeta() {
            return request.meta;
        }

        public LoadRequest<D> getRequest() {
            return request;
        }

        public K getTarget() {
            return targetRef.get();
        }

        public boolean isCanceled() {
            return canceled.get();
        }

        public boolean isCanceledByTimeout() {
            return canceledByTimeout.get();
        }

        public final boolean isStarted() {
            return started.get();
        }
    }

    /**
     * Runs Load.load off the manager thread. The result and any RouteException are kept in fields
     * that onPostExecute reads.
     */
    public static final class LoadTask<K, D> extends AsyncTask<Void, Void, D> {
        public WeakReference<RouteManager<K, D>> managerRef;
        public Load<K, D> load;
        public D result;
        public RouteException exception;

        public AtomicBoolean cancelRequested;
        public AtomicBoolean cancelHandled;

        public LoadTask(Load<K, D> load, RouteManager<K, D> manager) {
            this.load = load;
            this.managerRef = new WeakReference<>(manager);
            cancelRequested = new AtomicBoolean(false);
            cancelHandled = new AtomicBoolean(false);
        }

        /**
         * cancelRequested is set before AsyncTask.cancel, so a task that has not begun skips
         * loading and onPostExecute treats a late result as cancelled.
         */
        public boolean cancelTask(boolean flag) {
            cancelRequested.set(true);
            return this.cancel(flag);
        }

        @Override
        public D doInBackground(Void... params) {
            if (cancelRequested.get()) {
                return null;
            }

            result = null;
            try {
                result = load.load();
                return result;
            } catch (RouteException e) {
                result = null;
                exception = e;
                return null;
            } catch (Exception e) {
                Debug.logw(TAG, "AsyncBitmapTask.doInBackground", e);
                result = null;
                return null;
            }
        }

        @Override
        public void onCancelled() {
            super.onCancelled();

            // onPostExecute may also call this method, so cancelHandled makes sure the cancel is
            // reported and released only once.
            if (cancelHandled.get()) {
                return;
            }

            cancelHandled.set(true);

            RouteManager<K, D> manager = managerRef.get();
            if (manager == null) {
                return;
            }
            manager.reportLoadCancelled(load.getTarget(), load, result);
            // Uses releaseRunningLoad, not finishLoadInternal, because cancelLoadEntry already
            // removed the target's entries.
            manager.releaseRunningLoad(load);
        }

        @Override
        public void onPostExecute(D result) {
            // Post cancel request should be canceled.
            if (cancelRequested.get()) {
                onCancelled();
                return;
            }

            RouteManager<K, D> manager = managerRef.get();
            if (manager == null) {
                return;
            }

            K target = load.getTarget();
            // Fails if the target was collected, either result is null, or a RouteException was
            // caught. Otherwise the stored result goes to the listener.
            if (target == null || this.result == null || result == null || exception != null) {
                manager.reportLoadFailed(target, load, exception);
            } else {
                manager.reportLoadComplete(target, load, this.result);
            }
            manager.finishLoadInternal(load);
        }
    }
}
