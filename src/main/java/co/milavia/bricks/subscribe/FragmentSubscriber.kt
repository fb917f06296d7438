/*
 * Gives a fragment the same subscription and task manager lifecycle as the activity variant, with
 * two differences. The subscribe on resume is posted through the handler instead of done inline.
 * Teardown happens when this fragment or any ancestor is being removed. onPause and
 * onSaveInstanceState remove any pending resume post, so a deferred subscribe cannot run after
 * event handling has been paused.
 */
package co.`milavia`.bricks.subscribe

import android.os.Bundle
import androidx.fragment.app.Fragment
import co.`milavia`.bricks.extras.fragment.BaseFragment
import co.`milavia`.bricks.tasks.TaskManager
import co.`milavia`.bricks.tasks.TaskSubscriber
import androidx.annotation.Keep

@Keep
open class FragmentSubscriber : BaseFragment(), TaskSubscriber {

    private var subscriptionManager: Subscription<Subscriber>? = null

    private var taskManager: TaskManager? = null

    /**
     * Kept as one instance so removeCallbacks can cancel exactly the post made in onResume.
     */
    private val resumeRunnable = Runnable { dispatchResume() }

    override fun getTaskManager() = taskManager

    /**
     * Cancels delayed subscription callbacks and running tasks for every given tag, and does
     * nothing before onCreate.
     */
    open fun removeTags(vararg tags: String) {
        subscriptionManager?.cancelDelayed(*tags)
        taskManager?.cancelTasks(*tags)
    }

    override fun getSubscription() = subscriptionManager

    open fun hasTag(tag: String): Boolean {
        return taskManager?.isRunningTask(tag) == true || subscriptionManager?.hasCallbackWithTag(tag) == true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        subscriptionManager = Subscription.createOrRestore(savedInstanceState)
        taskManager = TaskManager.createOrRestore(savedInstanceState)
    }

    override fun onPause() {
        super.onPause()
        // Remove resume request
        getHandler().removeCallbacks(resumeRunnable)
        // Pause event handling.
        subscriptionManager!!.unsubscribe()
    }

    override fun onResume() {
        super.onResume()
        // Post resume request
        getHandler().post(resumeRunnable)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Remove resume request
        getHandler().removeCallbacks(resumeRunnable)
        // Pause event handling.
        subscriptionManager!!.unsubscribe()
        subscriptionManager!!.save(outState)
        taskManager!!.save(outState)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Teardown happens only on real removal, so a configuration change keeps the state saved
        // in onSaveInstanceState for restore.
        if (isRemovingOrParentRemoving()) {
            subscriptionManager!!.destroy()
            taskManager!!.destroy()
        }
    }

    private fun isRemovingOrParentRemoving(): Boolean {
        return isRemoving || isAncestorRemoving(this)
    }

    /**
     * Walks up the parent chain and returns true at the first removing ancestor, otherwise the
     * topmost fragment's own isRemoving.
     */
    private fun isAncestorRemoving(successor: Fragment): Boolean {
        val predecessor = successor.parentFragment
        return predecessor?.let {
            it.isRemoving || isAncestorRemoving(it)
        } ?: successor.isRemoving
    }

    private fun dispatchResume() {
        // Resume event handling.
        subscriptionManager?.subscribe(this)
    }
}
