/*
 * Tracks a fragment's lifecycle in flags, defers activity results until just after resume, and
 * reports when the fragment is both resumed and visible to the user. Results are stored in
 * onActivityResult and delivered by a runnable posted to the CallbackHandler in onResume and
 * removed in onPause. While its view exists the fragment is registered with the host BaseActivity,
 * which asks it about back presses through canHandleBackPress when isAppeared is true. Appeared is
 * recomputed on resume, pause and visibility-hint changes, and onAppearedChanged fires only when
 * it flips.
 */
package co.`milavia`.bricks.extras.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.Keep
import co.`milavia`.bricks.extras.activity.BaseActivity
import app.logging2.logMethod
import events.intent.CallbackHandler
import app.lifecycle.logging.LifecycleLogger
import java.util.Random

abstract class BaseFragment : ActionBarFragment() {

    private var created: Boolean = false
    private var viewRestored: Boolean = false
    private var viewDestroyed: Boolean = false
    private var destroyed: Boolean = false
    private var persistentId: Long = 0

    /**
     * The cast throws ClassCastException when the host is not a BaseActivity. It yields null only
     * when no activity is attached.
     */
    private fun getBaseActivity(): BaseActivity? = activity as BaseActivity?

    private var appeared: Boolean = false
    /**
     * True from the end of onResume until onPause or onSaveInstanceState.
     */
    private var resumedFlag: Boolean = false
    private var resultData: Intent? = null
    /**
     * REQUEST_CODE_NONE means no result is waiting. A later result that arrives before delivery
     * replaces the earlier one.
     */
    private var pendingRequestCode: Int = REQUEST_CODE_NONE
    private var pendingResultCode: Int = 0
    private var handler: CallbackHandler? = null
    /**
     * Kept as one instance so that removeCallbacks in onPause matches the runnable posted in
     * onResume.
     */
    private val deliverPendingResultTask: Runnable =
            Runnable { deliverPendingResult() }
    private val lifecycleObserver = LifecycleLogger()

    private fun updateAppeared() {
        // For example, if the fragment is resumed with the hint false, appeared is false. When the
        // hint turns true, onAppearedChanged(true) is called once.
        setAppeared(isResumed && userVisibleHint)
    }

    private fun resetCreatedState() {
        created = false
        destroyed = false
        resetViewState()
    }

    private fun resetViewState() {
        viewRestored = false
        viewDestroyed = false
        resumedFlag = false
    }

    private fun deliverPendingResult() {
        val requestCode = this.pendingRequestCode
        if (requestCode != REQUEST_CODE_NONE) {
            onPendingResult(requestCode, pendingResultCode, resultData)
        }
        pendingRequestCode = REQUEST_CODE_NONE
        pendingResultCode = 0
        resultData = null
    }

    private fun setAppeared(appeared: Boolean) {
        if (this.appeared != appeared) {
            this.appeared = appeared
            onAppearedChanged(appeared)
        }
    }

    fun getHandler(): CallbackHandler {
        // Throws NullPointerException if called before onCreate has created the handler.
        return handler!!
    }

    fun getPersistentId(): Long {
        return persistentId
    }

    val isAppeared: Boolean
        get() = appeared

    val isCreated: Boolean
        get() = created

    val isViewDestroyed: Boolean
        get() = viewDestroyed

    val isDestroyed2: Boolean
        get() = destroyed

    val isViewRestored: Boolean
        get() = viewRestored

    fun isActivityFragmentsReady(): Boolean {
        // True only when this fragment is resumed and the activity is routing back presses to
        // fragments.
        return resumedFlag && getBaseActivity()?.isFragmentsReady == true
    }

    open fun canHandleBackPress(): Boolean {
        return false
    }

    protected open fun onAppearedChanged(appeared: Boolean) {
    }

    protected open fun onPendingResult(requestCode: Int, resultCode: Int, data: Intent?) {
    }

    /**
     * An override that skips super stops appeared from following visibility changes.
     */
    protected open fun onUserVisibilityChanged(isVisibleToUser: Boolean) {
        updateAppeared()
    }

    @Keep
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The result is only stored here. The task posted in onResume delivers it.
        this.resultData = data
        this.pendingRequestCode = requestCode
        this.pendingResultCode = resultCode
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        logMethod(this::class, "onCreate")
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(lifecycleObserver)
        handler = CallbackHandler()
        // Every state flag is cleared before created is set, so flags from an earlier create and
        // destroy round do not carry over.
        resetCreatedState()
        persistentId =
                savedInstanceState?.getLong(STATE_FRAGMENT_PERSISTENT_ID)
                        ?: Random(System.currentTimeMillis()).nextLong()
        created = true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?): View? {
        logMethod(this::class, "onCreateView")
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroy() {
        logMethod(this::class, "onDestroy")
        this.destroyed = true
        super.onDestroy()
        lifecycle.removeObserver(lifecycleObserver)
    }

    override fun onDestroyView() {
        logMethod(this::class, "onDestroyView")
        super.onDestroyView()
        viewDestroyed = true
        // Unregistering here, together with the view, keeps back presses from reaching a fragment
        // that has no view.
        getBaseActivity()?.removeFragment(this)
    }

    override fun onPause() {
        logMethod(this::class, "onPause")
        updateAppeared()
        // If the posted task has not run yet, the result stays pending and is delivered after the
        // next resume.
        this.handler?.removeCallbacks(deliverPendingResultTask)
        resumedFlag = false
        super.onPause()
    }

    override fun onResume() {
        logMethod(this::class, "onResume")
        super.onResume()
        // Posted rather than called, so onPendingResult runs on a later message, after onResume
        // has returned.
        this.handler?.post(deliverPendingResultTask)
        updateAppeared()
        resumedFlag = true
    }

    override fun onSaveInstanceState(outState: Bundle) {
        logMethod(this::class, "onSaveInstanceState")
        resumedFlag = false
        super.onSaveInstanceState(outState)
        outState.putLong(STATE_FRAGMENT_PERSISTENT_ID, persistentId)
    }

    override fun onStart() {
        logMethod(this::class, "onStart")
        super.onStart()
    }

    override fun onStop() {
        logMethod(this::class, "onStop")
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        logMethod(this::class, "onViewCreated")
        // Clears the view flags left by any previous view before this one is registered with the
        // activity.
        resetViewState()
        super.onViewCreated(view, savedInstanceState)
        getBaseActivity()?.addFragment(this)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        logMethod(this::class, "onViewStateRestored")
        super.onViewStateRestored(savedInstanceState)
        viewRestored = true
    }

    @Keep
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        // Ignore visibility changes once detached, after the view is destroyed,
        // or when already created but no longer attached to a fragment manager.
        if (isDetached || this.viewDestroyed || this.created && this.fragmentManager == null) {
            return
        }

        // Only a real change of the hint reaches super and onUserVisibilityChanged.
        if (userVisibleHint != isVisibleToUser) {
            super.setUserVisibleHint(isVisibleToUser)

            onUserVisibilityChanged(isVisibleToUser)
        }
    }

    companion object {

        private const val STATE_FRAGMENT_PERSISTENT_ID = "STATE_FRAGMENT_PERSISTENT_ID"

        private const val REQUEST_CODE_NONE = -1
    }
}
