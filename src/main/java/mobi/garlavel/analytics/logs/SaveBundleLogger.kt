/*
 * Measures the saved-instance-state Bundle of each Activity, and of the fragment states inside it,
 * and reports their sizes, entry counts and size bands through LogsFacade. Nothing is logged until
 * init registers lifecycle callbacks on the Application. On each save, the callback runs
 * logSaveInstanceState on the main thread. That method builds a SaveInstanceStateInfo for the
 * activity and one per fragment state, flattens their numbers into integer lists and sends a
 * single event.
 */
package mobi.garlavel.analytics.logs

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.annotation.MainThread
import androidx.fragment.app.FragmentBundle
import androidx.fragment.app.getFragmentsStateList
import app.lifecycle.ActivityLifecycleCallbacksAdapter
import co.`milavia`.bricks.extras.utils.InformationUnit
import co.`milavia`.bricks.extras.utils.ThreadsUtils
import co.`milavia`.bricks.utils.bundle.getSizeInBytes
import javax.inject.Inject
import javax.inject.Singleton
import mobi.garlavel.analytics.logs.events.custom.SaveInstanceStateInfo

/**
 * Utility class for debugging and logging information about Activity save instance state.
 */
@Singleton
class SaveBundleLogger @Inject constructor(private val application: Application, private val logsFacade: LogsFacade) {

    private enum class Stage(val value: Int) {

        NORMAL(0), INFLATED(1), HIGH(2), DANGEROUS(3), CRITICAL(4);

        companion object {

            /**
             * Bounds are inclusive: a size of exactly KB.toBytes(250) is INFLATED, and one byte
             * more is HIGH.
             */
            fun getStage(size: Int): Stage {
                val bundleSize = size.toLong()
                return when {
                    bundleSize <= InformationUnit.KB.toBytes(100L) -> NORMAL
                    bundleSize <= InformationUnit.KB.toBytes(250L) -> INFLATED
                    bundleSize <= InformationUnit.KB.toBytes(500L) -> HIGH
                    bundleSize <= InformationUnit.KB.toBytes(700L) -> DANGEROUS
                    else -> CRITICAL
                }
            }
        }
    }

    private fun buildStateInfo(bundle: FragmentBundle): SaveInstanceStateInfo {
        val bundleSize = bundle.bundle.getSizeInBytes()
        return SaveInstanceStateInfo(bundle.name, bundleSize, bundle.bundle.size(), Stage.getStage(bundleSize).value)
    }

    /**
     * Values are appended in a fixed order (size, count, stage), so each fragment takes three
     * consecutive slots in order.
     */
    private fun addStateInfoValues(list: MutableList<Int>, info: SaveInstanceStateInfo) {
        list.add(info.size)
        list.add(info.count)
        list.add(info.stage)
    }

    /**
     * Log events of activity save instance state.
     */
    @MainThread
    private fun logSaveInstanceState(activity: Activity, bundle: Bundle) {
        val size = bundle.getSizeInBytes()
        val fragmentStateList = bundle.getFragmentsStateList()
        // When the bundle holds no fragment state list, fragmentsList stays null while
        // fragmentValues is an empty list.
        val fragmentInfos = fragmentStateList?.map { buildStateInfo(it) }
        val fragmentsList = fragmentInfos?.map { it.name }
        val fragmentValues = arrayListOf<Int>().apply {
            fragmentInfos?.forEach {
                addStateInfoValues(this, it)
            }
        }

        val info = SaveInstanceStateInfo(activity.javaClass.simpleName, size, bundle.size(), Stage.getStage(size).value)
        val activityValues = arrayListOf<Int>().apply {
            addStateInfoValues(this, info)
        }
        // The activity's three values and all fragment values go out together, so fragment entries
        // stay paired with the activity that saved them.
        logsFacade.saveInstanceStateEvent(info.name, activityValues, fragmentsList, fragmentValues)
    }

    fun init() {
        application.registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacksAdapter() {
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
                super.onActivitySaveInstanceState(activity, outState)
                // The call goes through ThreadsUtils.runOnMainThread because logSaveInstanceState
                // is marked @MainThread.
                ThreadsUtils.runOnMainThread { logSaveInstanceState(activity, outState) }
            }
        })
    }
}
