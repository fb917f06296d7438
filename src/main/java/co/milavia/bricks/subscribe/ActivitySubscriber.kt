/*
 * Binds a subscription and a task manager to the activity lifecycle: onCreate creates or restores
 * both from the saved bundle, onResumeFragments attaches the subscription, onPause detaches it,
 * state saving writes both out, and both are destroyed only when the activity finishes. The
 * non-null assertions rely on onCreate having run first.
 */
package co.`milavia`.bricks.subscribe

import android.os.Bundle
import co.`milavia`.bricks.extras.activity.BaseActivity
import co.`milavia`.bricks.tasks.TaskManager
import co.`milavia`.bricks.tasks.TaskSubscriber
import androidx.annotation.Keep

@Keep
abstract class ActivitySubscriber : BaseActivity(), TaskSubscriber {

    private var subscriptionManager: Subscription<Subscriber>? = null

    private var taskManager: TaskManager? = null

    override fun getTaskManager() = taskManager

    override fun getSubscription() = subscriptionManager

    fun hasTag(tag: String): Boolean {
        // True if a running task or a pending subscription callback carries the tag.
        return taskManager?.isRunningTask(tag) == true || subscriptionManager?.hasCallbackWithTag(tag) == true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        subscriptionManager = Subscription.createOrRestore(savedInstanceState)
        taskManager = TaskManager.createOrRestore(savedInstanceState)
    }

    override fun onPause() {
        super.onPause()
        subscriptionManager!!.unsubscribe()
    }

    override fun onResumeFragments() {
        super.onResumeFragments()
        // The check avoids a second subscribe when the subscription is still attached.
        if (!subscriptionManager!!.isSubscribed) {
            subscriptionManager!!.subscribe(this)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        subscriptionManager!!.unsubscribe()
        subscriptionManager!!.save(outState)
        taskManager!!.save(outState)
    }

    override fun onDestroy() {
        super.onDestroy()
        // A configuration change is not finishing, so both objects survive to be restored.
        if (isFinishing) {
            subscriptionManager!!.destroy()
            taskManager!!.destroy()
        }
    }
}
