package concurrent.dispatch;

import java.util.concurrent.Executor;

/**
 * Executor с дополнительным признаком состояния.
 */
public interface ThreadAwareExecutor extends Executor {

    /**
     * The only addition to Executor; execute() is inherited unchanged.
     */
    boolean isMainThread();
}
