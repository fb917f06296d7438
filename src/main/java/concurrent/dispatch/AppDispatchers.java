/*
 * Derives three execution targets from one supplied executor: an s_2 instance built around it, a
 * coroutine dispatcher created from that s_2 instance, and a main-thread executor backed by a
 * Handler on the main Looper. All three are created once per instance, and each getter returns the
 * same object every time.
 */
package concurrent.dispatch;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;

import java.util.concurrent.Executor;

import q8.s_2;

/**
 * Обёртка над экзекьюторами: последовательный экзекьютор задач, диспетчер корутин поверх него
 * и экзекьютор главного потока.
 */
public class AppDispatchers implements DispatcherProvider {

    final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Each runnable is posted to the main Looper's queue, so it runs later on the main thread even
     * when execute is called from the main thread itself.
     */
    private final Executor mainExecutor = new Executor() {
        @Override
        public void execute(@NonNull Runnable runnable) {
            mainHandler.post(runnable);
        }
    };
    private final CoroutineDispatcher dispatcher;
    private final s_2 serialExecutor;

    public AppDispatchers(@NonNull Executor executor) {
        serialExecutor = new s_2(executor);
        // The dispatcher wraps the s_2 instance rather than the raw executor, so coroutine work
        // goes through the same object that getSerialExecutor returns.
        dispatcher = ExecutorsKt.from(serialExecutor);
    }

    @NonNull
    @Override
    public CoroutineDispatcher getDispatcher() {
        return dispatcher;
    }

    @NonNull
    @Override
    public Executor getMainExecutor() {
        return mainExecutor;
    }

    @NonNull
    @Override
    public s_2 getSerialExecutor() {
        return serialExecutor;
    }
}
