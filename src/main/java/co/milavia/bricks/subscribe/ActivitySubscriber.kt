package co.`milavia`.bricks.subscribe

import callbacks.CallbackDispatcher
import android.os.Bundle
import co.`milavia`.bricks.extras.activity.BaseActivity
import co.`milavia`.bricks.tasks.TaskManager
import co.`milavia`.bricks.tasks.TaskOwner
import annotations.Keep2

@Keep2
abstract class ActivitySubscriber : BaseActivity(), TaskOwner {

    private var subscriptionManager: CallbackDispatcher<TaskOwner>? = null

    private var taskManager: TaskManager? = null

    override fun getManager() = taskManager

    override fun getSubscriptionManager() = subscriptionManager

    fun hasTag(tag: String): Boolean {
        return taskManager?.hasActiveTasks(tag) == true || subscriptionManager?.hasTag(tag) == true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both managers are restored from saved state so they survive recreation. The later
        // callbacks use !! and assume this has run.
        subscriptionManager = CallbackDispatcher.restoreOrCreate(savedInstanceState)
        taskManager = TaskManager.restoreOrCreate(savedInstanceState)
    }

    override fun onPause() {
        super.onPause()
        subscriptionManager!!.pause()
    }

    override fun onResumeFragments() {
        super.onResumeFragments()
        // onResumeFragments can run many times, so registration happens only when not already
        // registered.
        if (!subscriptionManager!!.isRegistered) {
            subscriptionManager!!.register(this)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Pausing before saving stops event delivery once state is written.
        subscriptionManager!!.pause()
        subscriptionManager!!.saveState(outState)
        taskManager!!.saveState(outState)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Destroy only on finishing, so a configuration-change teardown keeps what was saved for
        // restore.
        if (isFinishing) {
            subscriptionManager!!.destroy()
            taskManager!!.destroyAll()
        }
    }
}
