/*
 * Records app lifecycle state and recent user context into a CrashLogsInfoController, and reads
 * the collected data back through getCrashLogsInfo. At construction it subscribes an observer to
 * the process lifecycle tracker. That observer maps create and destroy to the alive flag, and
 * resume and stop to the foreground flag. Screen names, the content being shown and a rolling
 * history of screen actions are passed on to the controller as callers report them.
 */
package app.crashlogs

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import mobi.garlavel.analytics.logs.controllers.CrashLogsInfoController

import lifecycle2.ProcessLifecycleTracker

import mobi.garlavel.analytics.logs.crash.ContentInfo
import mobi.garlavel.analytics.logs.crash.CrashLogsInfo
import mobi.garlavel.gallery.adapter.data.GalleryAdapterItem
import mobi.garlavel.rest.content.GarlaVel

class CrashLogsTracker(
    private val crashLogsInfoController: CrashLogsInfoController,
    uiAppLifecycleOwner: ProcessLifecycleTracker
) {
    init {
        // Subscribing in init starts lifecycle tracking as soon as the object exists, so no
        // separate start call is needed.
        uiAppLifecycleOwner.subscribe(createLifecycleObserver())
    }

    private fun createLifecycleObserver(): DefaultLifecycleObserver = object : DefaultLifecycleObserver {
        override fun onCreate(owner: LifecycleOwner) {
            setCreated(true)
        }

        override fun onDestroy(owner: LifecycleOwner) {
            setCreated(false)
        }

        // Foreground is set on resume but cleared on stop rather than pause, so it stays true
        // while the app is paused but still started.
        override fun onResume(owner: LifecycleOwner) {
            setAtFront(true)
        }

        override fun onStop(owner: LifecycleOwner) {
            setAtFront(false)
        }
    }

    fun setAtFront(atFront: Boolean) {
        crashLogsInfoController.setActivityResumed(atFront)
    }

    fun setContentInfo(contentItem: GalleryAdapterItem?, content: GarlaVel?) {
        // A null contentItem sends null. A null content only leaves the id and type inside the
        // ContentInfo null.
        val contentInfo = contentItem?.let { ContentInfo(contentItem, content?.id, content?.type) }
        crashLogsInfoController.setContentInfo(contentInfo)
    }

    fun clearScreen() {
        crashLogsInfoController.setScreen(null)
    }

    fun setScreen(screen: String) {
        crashLogsInfoController.setScreen(screen)
    }

    /**
     * Example: after the 20th action the history holds actions 6 to 20, and the last-actions
     * string is actions 16 to 20 joined by commas.
     */
    fun addScreenAction(screenAction: String) {
        crashLogsInfoController.getScreenActions().add(screenAction)
        flushScreenActions()
    }

    /**
     * The string of the last five is built before trimming, so it always holds the newest entries;
     * the list is then cut to its last 15.
     */
    private fun flushScreenActions() {
        crashLogsInfoController.setLastScreenActions(
            crashLogsInfoController.getScreenActions().takeLast(5).joinToString(",")
        )

        // takeLast returns a new list, so clearing the controller's list afterwards does not empty
        // lastActions.
        val lastActions = crashLogsInfoController.getScreenActions().takeLast(15)
        crashLogsInfoController.getScreenActions().clear()
        crashLogsInfoController.getScreenActions().addAll(lastActions)
    }

    fun setCreated(isCreated: Boolean) {
        crashLogsInfoController.setAlive(isCreated)
    }

    fun getCrashLogsInfo(): CrashLogsInfo = crashLogsInfoController.getCrashLogsInfo()

    companion object
}
