package tasks2

import java.util.concurrent.Executor

// Runs each task right away on the calling thread.
internal object DirectExecutor : Executor {
  override fun execute(r: Runnable) {
    // Exceptions from the task reach the caller of execute.
    r.run()
  }
}
