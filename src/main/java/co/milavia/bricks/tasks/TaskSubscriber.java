package co.milavia.bricks.tasks;

import co.milavia.bricks.subscribe.Subscriber;

/**
 * Basic interface for all classes which control {@link Task} lifecycle.
 */
@Deprecated
public interface TaskSubscriber extends Subscriber {

    /** Task manager holding the tasks of this subscriber */
    TaskManager getTaskManager();
}
