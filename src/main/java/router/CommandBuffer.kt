/*
 * Queues batches of navigation commands on the main thread and replays them to a navigator once
 * one is set.
 */
package router

import android.os.Handler
import android.os.Looper

/**
 * Буфер команд с поддержкой навигатора
 */
class CommandBuffer : NavigatorHolder {

    private var navigator: Navigator? = null
    private val pendingCommands = mutableListOf<Array<out Command>>()
    private val handler = Handler(Looper.getMainLooper())

    override fun setNavigator(navigator: Navigator) {
        this.navigator = navigator

        // Отправляем накопленные команды
        pendingCommands.forEach { cmds -> navigator.applyCommands(cmds) }
        // Clearing after the replay stops a later setNavigator from applying the same batches
        // again.
        pendingCommands.clear()
    }

    override fun removeNavigator() {
        navigator = null
    }

    fun enqueue(commands: Array<out Command>) {
        // The navigator check runs on the main looper, so a batch enqueued before any navigator is
        // set is kept, not dropped.
        handler.post {
            when {
                navigator == null -> pendingCommands.add(commands)
                else -> navigator?.applyCommands(commands)
            }
        }
    }
}
