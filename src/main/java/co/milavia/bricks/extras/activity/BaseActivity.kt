/*
 * Holds activity results back until fragments are resumed, sends back presses to its registered
 * fragments first, and keeps one id per instance across state saves. Results arrive in
 * onActivityResult, are stored, and reach onPendingResult from onResumeFragments before the
 * fragment flags are raised. Fragments register through addFragment and removeFragment, and
 * consumeBackPressInFragments asks them only while fragmentsReady is true. The started,
 * fragmentsResumed and fragmentsReady flags are changed only by the lifecycle callbacks in this
 * class.
 */
package co.`milavia`.bricks.extras.activity

import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.app.NavUtils
import androidx.core.app.TaskStackBuilder
import androidx.annotation.Keep
import app.assertion.Assert
import co.`milavia`.bricks.extras.fragment.BaseFragment
import app.logging2.logMethod
import app.lifecycle.logging.LifecycleLogger
import androidx.appcompat.view.WindowCallbackWrapper
import app.ui.ViewUtils
import java.lang.ref.WeakReference
import kotlin.random.Random

abstract class BaseActivity : AppCompatActivity(), ActionBarHolder {

    /**
     * The newest registration comes first. The references are weak, so this list does not keep a
     * fragment alive, and cleared entries are pruned in removeFragment.
     */
    private val fragments: MutableList<WeakReference<BaseFragment>> = ArrayList()
    private val lifecycleObserver = LifecycleLogger()
    /**
     * Random for a new instance and restored from the saved Bundle on recreation, so it stays the
     * same across recreation from saved state.
     */
    private var persistentId: Long = 0
    /**
     * A value of -1 means no result is waiting. Only the latest result is kept, so a second
     * onActivityResult before onResumeFragments overwrites the first.
     */
    private var requestCode = -1
    private var resultCode: Int = 0
    private var resultData: Intent? = null

    private var fragmentsResumed: Boolean = false

    /**
     * Follows fragmentsResumed but is also cleared by onSaveInstanceState. After state is saved,
     * back presses are not routed into fragments until a pause and resume raise it again.
     */
    private var fragmentsReady: Boolean = false

    private var started: Boolean = false

    private fun syncFragmentsReady() {
        fragmentsReady = fragmentsResumed
    }

    /**
     * The stored result is cleared even when none was waiting, so each result is delivered at most
     * once.
     */
    private fun deliverPendingResult() {
        val requestCode = this.requestCode
        if (requestCode != -1) {
            onPendingResult(requestCode, resultCode, resultData)
        }
        this.requestCode = -1
        this.resultCode = 0
        this.resultData = null
    }

    /**
     * Only a real change re-syncs fragmentsReady. Passing the current value leaves a cleared
     * fragmentsReady as it is.
     */
    private fun setFragmentsResumed(resumed: Boolean) {
        if (fragmentsResumed != resumed) {
            fragmentsResumed = resumed
            syncFragmentsReady()
        }
    }

    /*
     * Дополнительные методы для возможности перехвата в наследниках.
     */

    /**
     * 在[onResumeFragments]期间调用以传递活动结果。
     */
    protected open fun onPendingResult(requestCode: Int, resultCode: Int, data: Intent?) {
    }

    @Keep
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        logMethod(this::class, "onActivityResult")
        super.onActivityResult(requestCode, resultCode, data)
        // The result is stored, not handled here. onResumeFragments delivers it once fragments are
        // resumed.
        this.resultData = data
        this.requestCode = requestCode
        this.resultCode = resultCode
    }

    @Keep
    override fun onBackPressed() {
        if (consumeBackPressInFragments()) {
            return
        }
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        logMethod(this::class, "onCreate")
        // Bundle.getLong returns 0 for a missing key, so the random fallback is used only when
        // there is no saved state at all.
        persistentId = savedInstanceState?.getLong(STATE_ACTIVITY_PERSISTENT_ID)
                ?: Random(System.currentTimeMillis()).nextLong()
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(lifecycleObserver)
        // Wrap the window callback so its events pass through the wrapper first.
        window.callback = WindowCallbackWrapper(window.callback)
        started = false
    }

    override fun onDestroy() {
        logMethod(this::class, "onDestroy")
        super.onDestroy()
        ViewUtils.clearInputMethodReferences(this)
        lifecycle.removeObserver(lifecycleObserver)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home item is always consumed, because navigateUp always returns true.
        return if (item.itemId == android.R.id.home) {
            navigateUp()
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onPause() {
        logMethod(this::class, "onPause")
        setFragmentsResumed(false)
        super.onPause()
    }

    override fun onRestart() {
        logMethod(this::class, "onRestart")
        super.onRestart()
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        logMethod(this::class, "onRestoreInstanceState")
        super.onRestoreInstanceState(savedInstanceState)
    }

    override fun onResume() {
        logMethod(this::class, "onResume")
        super.onResume()
    }

    override fun onResumeFragments() {
        logMethod(this::class, "onResumeFragments")
        super.onResumeFragments()
        // The result is delivered before the flags are set, so onPendingResult runs while
        // isFragmentsReady is still false.
        deliverPendingResult()
        setFragmentsResumed(true)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        logMethod(this::class, "onSaveInstanceState")
        // Cleared before super so that no fragment handles a back press after state is saved.
        // fragmentsResumed is left unchanged.
        fragmentsReady = false
        started = false
        super.onSaveInstanceState(outState)
        outState.putLong(STATE_ACTIVITY_PERSISTENT_ID, persistentId)
    }

    override fun onStart() {
        logMethod(this::class, "onStart")
        super.onStart()
        started = true
    }

    override fun onStop() {
        logMethod(this::class, "onStop")
        super.onStop()
        started = false
    }

    override fun startService(service: Intent): ComponentName? {
        var componentName: ComponentName? = null
        try {
            // If starting the service throws IllegalStateException, the exception goes to
            // Assert.fail, and if that returns, null is returned.
            componentName = super.startService(service)
        } catch (e: IllegalStateException) {
            Assert.fail(e)
        }
        return componentName
    }

    /**
     * Нужно только для фрагментов и вызывается автоматически, чтобы дать возможность обработать обратное нажатие на уровне всего приложения.
     */
    fun addFragment(fragment: BaseFragment) {
        // Inserted at index 0, so the fragment registered last is asked first on a back press.
        fragments.add(0, WeakReference(fragment))
    }

    /**
     * Нужно только для фрагментов и вызывается автоматически, чтобы удалить фрагмент из обратного вызова.
     */
    fun removeFragment(fragment: BaseFragment) {
        val each = fragments.iterator()
        while (each.hasNext()) {
            val next = each.next()
            val item = next.get()
            // Also drops references whose fragment has been collected, so dead entries do not pile
            // up.
            if (item === fragment || item == null) {
                each.remove()
            }
        }
    }

    fun getPersistentId(): Long {
        return persistentId
    }

    /**
     * 子类可以覆盖以在复杂的情况下提供准确性处理该活动内容的片段该调用通过了中的所有已恢复片段
     *
     * @return 如果已被占用则返回true
     */
    protected open fun consumeBackPressInFragments(): Boolean {
        // Not ready means fragments are not resumed or state has already been saved.
        if (!fragmentsReady) {
            return false
        }
        // any stops at the first fragment that is appeared and returns true from
        // canHandleBackPress, so fragments after it in the list are not asked.
        return fragments.any { weakReference ->
            val fragment = weakReference.get()
            fragment != null && fragment.isAppeared && fragment.canHandleBackPress()
        }
    }

    val isFragmentsReady: Boolean
        get() = fragmentsReady

    val isFragmentsResumed: Boolean
        get() = fragmentsResumed

    val isStarted: Boolean
        get() = started

    /**
     * With no declared parent this falls back to a back press. If the parent must be recreated in
     * a new task, or this activity is the task root, it starts the parent chain as a fresh back
     * stack. Otherwise it navigates up within the current task.
     */
    private fun navigateUp(): Boolean {
        val upIntent: Intent? = NavUtils.getParentActivityIntent(this)
        if (upIntent == null) {
            onBackPressed()
        } else {
            val needsParent: Boolean = NavUtils.shouldUpRecreateTask(this, upIntent)
            val flagAutoDone: Boolean = this.isTaskRoot
            if (!needsParent && !flagAutoDone) {
                NavUtils.navigateUpTo(this, upIntent)
            } else {
                TaskStackBuilder
                        .create(this)
                        .addNextIntentWithParentStack(upIntent)
                        .startActivities()
            }
        }
        return true
    }

    override fun setToolbarAsActionBar(toolbar: Toolbar) {
        setSupportActionBar(toolbar)
    }

    override fun getToolbarActionBar(): ActionBar? {
        return supportActionBar
    }

    companion object {

        private const val STATE_ACTIVITY_PERSISTENT_ID = "STATE_ACTIVITY_PERSISTENT_ID"

    }
}
