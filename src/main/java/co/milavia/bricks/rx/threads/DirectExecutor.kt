/*
 * Runs each command synchronously on the calling thread and ignores null commands.
 */
package co.`milavia`.bricks.rx.threads

import java.util.concurrent.Executor

object DirectExecutor : Executor {

	override fun execute(command: Runnable?) {
		command?.run()
	}

	override fun toString(): String = "DirectExecutor"

}
