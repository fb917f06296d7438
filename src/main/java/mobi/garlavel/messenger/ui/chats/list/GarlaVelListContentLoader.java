/*
 * Loads content items by string key for chat list rows, one key at a time on a background pool,
 * and hands each result back on the main thread. load files the target under its key and queues
 * the key. The first queued key starts a single drain task, which fetches keys in order until the
 * queue is empty. Each fetch tries the local repository first and the REST call second, and
 * notifies even when nothing was found. The queue object is also the lock that guards the loading
 * flag.
 */
package mobi.garlavel.messenger.ui.chats.list;

import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import co.milavia.bricks.extras.threads.BricksExecutors;
import co.milavia.bricks.extras.utils.ThreadsUtils;
import co.milavia.bricks.nets.connection.ConnectivityMonitor;
import co.milavia.bricks.nets.rest.RestCallResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;

import javax.inject.Inject;
import javax.inject.Singleton;

import mobi.garlavel.data.orm.room.content.GarlaVelContentRepository;
import mobi.garlavel.rest.content.FunCorpRestError;
import mobi.garlavel.rest.content.GarlaVel;
import mobi.garlavel.rest.retrofit.GarlaVelRestRequest;
import mobi.garlavel.rest.retrofit.RestResponse;

@Singleton
public class GarlaVelListContentLoader {

    private final GarlaVelContentRepository contentRepository;
    private final ConnectivityMonitor connectivityMonitor;
    /**
     * Targets waiting per key. An entry is removed once its key is notified, or once its last
     * target is cancelled.
     */
    private final Map<String, List<Target>> targetsByKey = new HashMap<>();
    /**
     * Keys waiting to be fetched, in FIFO order, with one entry per load call. Its monitor also
     * guards loading.
     */
    private final Queue<String> pendingQueue = new LinkedList<>();

    /**
     * True from scheduleDrain until the drain task finds the queue empty. Both changes happen
     * inside synchronized(pendingQueue), so at most one drain task runs.
     */
    private boolean loading = false;

    @Inject
    public GarlaVelListContentLoader(GarlaVelContentRepository repository, ConnectivityMonitor connectionMonitor) {
        this.contentRepository = repository;
        this.connectivityMonitor = connectionMonitor;
    }

    private void notifyOnMainThread(final String key, @Nullable final GarlaVel content) {
        ThreadsUtils.runOnMainThread(() -> notifyTargets(key, content));
    }

    /**
     * Runs on the main thread and skips null entries. The key is removed even when no list exists
     * for it, for example after cancelAll while a fetch was running.
     */
    private void notifyTargets(final String key, GarlaVel content) {
        List<Target> targets = targetsByKey.get(key);
        if (targets != null) {
            for (GarlaVelListContentLoader.Target target : targets) {
                if (target != null) {
                    target.onLoaded(key, content);
                }
            }
        }

        targetsByKey.remove(key);
    }

    /**
     * Runs on the network pool. loading is cleared inside the same lock that load takes, so a key
     * added just after the empty check starts a new drain instead of waiting forever. Example:
     * load("a") then load("b") makes one task fetch a, then b, then stop.
     */
    private void drainQueue() {
        while (true) {
            String key;
            synchronized (pendingQueue) {
                if (pendingQueue.isEmpty()) {
                    loading = false;
                    return;
                }
                key = pendingQueue.poll();
            }
            if (key != null) {
                fetchContent(key);
            }
        }
    }

    @WorkerThread
    private void fetchContent(final String key) {
        // The network is tried only on a local miss while connected. Content stays null when
        // offline or when the call fails, and targets are then told null.
        GarlaVel content = contentRepository.fetch(key);
        if (content == null && connectivityMonitor.isActive()) {
            RestCallResult<RestResponse<GarlaVel>, FunCorpRestError> result = GarlaVelRestRequest.Content.getContent(key);
            if (result.isSuccessful()) {
                content = result.getResult().data;
                // Saved before notifying, so a later load of the same key is served from the
                // repository.
                contentRepository.save(content);
            } else {
                content = null;
            }
        }
        notifyOnMainThread(key, content);
    }

    private void scheduleDrain() {
        // Set before submitting, and under the caller's lock, so any load in the meantime only
        // queues its key.
        loading = true;
        BricksExecutors.NETWORK_THREAD_POOL_EXECUTOR.execute(this::drainQueue);
    }

    /**
     * Takes the target out of each key list that holds it. When a key is left with no targets,
     * that key's queued fetch is dropped.
     */
    public void cancel(Target target) {
        Iterator<Map.Entry<String, List<Target>>> iterator = targetsByKey.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, List<Target>> entry = iterator.next();
            String key = entry.getKey();
            List<Target> keytargets = entry.getValue();
            for (Target keyTarget : keytargets) {
                if (keyTarget.equals(target)) {
                    // The break right after the removal stops the for-each before it steps over
                    // the changed list.
                    keytargets.remove(target);
                    break;
                }
            }

            if (keytargets.isEmpty()) {
                iterator.remove();
                synchronized (pendingQueue) {
                    // Removes only the first queued copy of the key.
                    pendingQueue.remove(key);
                }
            }
        }
    }

    /**
     * A fetch already running still completes, and notifyTargets then finds no targets for it.
     */
    public void cancelAll() {
        targetsByKey.clear();
        synchronized (pendingQueue) {
            pendingQueue.clear();
        }
    }

    public void load(String key, Target target) {
        List<Target> targets = targetsByKey.get(key);
        if (targets == null) {
            targets = new ArrayList<>();
        }
        // The key is queued on every call, so two targets for one key cause two fetches. The first
        // notification to arrive serves every target listed by then.
        targets.add(target);
        targetsByKey.put(key, targets);
        synchronized (pendingQueue) {
            pendingQueue.add(key);
            if (!loading) {
                scheduleDrain();
            }
        }
    }

    public interface Target {
        /**
         * content is null when the key was missing locally and could not be fetched.
         */
        void onLoaded(String contentId, @Nullable GarlaVel content);
    }
}
