/*
 * Runs each submitted task synchronously on the caller's thread and ignores a null task.
 */
package executor

import java.util.concurrent.Executor

object DirectExecutor : Executor {
    override fun execute(command: Runnable?) {
        command?.run() // запускаем в текущем потоке
    }

    override fun toString() = "DirectExecutor"
}
