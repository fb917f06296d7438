/*
 * Feeds crash-report context into CrashLogsInfoController. The init block registers a lifecycle
 * observer on the UI app lifecycle through LifecycleObserverUtils.addObserverIfMain, and that
 * observer marks the app alive or resumed. Callers push the current screen, the displayed content
 * and screen actions. Each added action runs trimLogs, which bounds the controller's shared
 * mutable action list and stores a short comma-joined summary. getCrashLogsInfo reads the
 * assembled state back from the controller.
 */
package mobi.garlavel.analytics.logs

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.util6.LifecycleObserverUtils
import mobi.garlavel.di.service.AppServiceLocator
import mobi.garlavel.analytics.logs.crash.ContentInfo
import mobi.garlavel.analytics.logs.crash.CrashLogsInfo
import mobi.garlavel.gallery.adapter.data.GalleryAdapterItem
import mobi.garlavel.rest.content.GarlaVel
import mobi.garlavel.analytics.logs.controllers.CrashLogsInfoController

class LogsInfoWatcher(
    private val crashLogsInfoController: CrashLogsInfoController,
    appServiceLocator: AppServiceLocator
) {

    init {
        LifecycleObserverUtils.addObserverIfMain(appServiceLocator.uiAppLifecycleOwner.lifecycle, createLifecycleObserver())
    }

    private fun createLifecycleObserver(): DefaultLifecycleObserver {
        return object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                setAlive(true)
            }

            override fun onResume(owner: LifecycleOwner) {
                setResumed(true)
            }

            /**
             * Resumed is cleared on stop rather than on pause, so a paused but still visible UI
             * still counts as resumed.
             */
            override fun onStop(owner: LifecycleOwner) {
                setResumed(false)
            }

            override fun onDestroy(owner: LifecycleOwner) {
                setAlive(false)
            }
        }
    }

    /**
     * Example: with 20 actions, the summary becomes the last 5 joined by commas, and the list is
     * cut to its last 15. takeLast returns a new list, so newList survives the clear.
     */
    private fun trimLogs() {
        crashLogsInfoController.apply {
            setLastScreenActions(
                getScreenActions().takeLast(Companion.MIN_ACTIONS_IN_STRING_COUNT)
                    .joinToString(",")
            )

            val newList = getScreenActions().takeLast(Companion.MAX_ACTIONS_IN_ARRAY_COUNT)
            getScreenActions().clear()
            getScreenActions().addAll(newList)
        }
    }

    fun getCrashLogsInfo(): CrashLogsInfo {
        return crashLogsInfoController.getCrashLogsInfo()
    }

    fun setResumed(activityResumed: Boolean) {
        crashLogsInfoController.setActivityResumed(activityResumed)
    }

    /**
     * A null gallery item clears the content info, while a null item still yields a ContentInfo
     * whose id and type are null.
     */
    fun setContentInfo(galleryAdapterItem: GalleryAdapterItem?, item: GarlaVel?) {
        crashLogsInfoController.setContentInfo(
            galleryAdapterItem?.let {
                ContentInfo(it, item?.id, item?.type)
            }
        )
    }

    fun clearScreen() {
        crashLogsInfoController.setScreen(null)
    }

    fun setScreen(screen: String) {
        crashLogsInfoController.setScreen(screen)
    }

    fun addScreenAction(screenAction: String) {
        crashLogsInfoController.getScreenActions().add(screenAction)
        trimLogs()
    }

    fun setAlive(isAlive: Boolean) {
        crashLogsInfoController.setAlive(isAlive)
    }

    companion object {
        private const val MIN_ACTIONS_IN_STRING_COUNT = 5
        private const val MAX_ACTIONS_IN_ARRAY_COUNT = 15
    }
}
