/*
 * Holds the single in-memory CrashLogsInfo and persists it. Each mutating call edits the live
 * object, then sends a copy to a conflated channel that one IO coroutine drains into
 * CrashLogsInfoOrmRepository. Conflation keeps only the newest unsaved copy, so a burst of updates
 * may save just the final state. Copies are saved rather than the live object, and the screen
 * actions list is copied separately because copy() alone would share it.
 */
package mobi.garlavel.analytics.logs.controllers

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import mobi.garlavel.analytics.logs.crash.ContentInfo
import mobi.garlavel.analytics.logs.crash.CrashLogsInfo
import mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider
import mobi.garlavel.data.orm.room.analytics.logs.CrashLogsInfoOrmRepository

@Singleton
class CrashLogsInfoController @Inject constructor(
    private val crashLogsInfoOrmRepository: CrashLogsInfoOrmRepository,
    coroutinesDispatchersProvider: CoroutinesDispatchersProvider
) {

    private val crashLogsInfo = CrashLogsInfo()
    /**
     * SupervisorJob means a failing child coroutine does not cancel the scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + coroutinesDispatchersProvider.ioDispatcher)
    private val saveChannel = Channel<CrashLogsInfo>(Channel.CONFLATED)

    /**
     * Runs for the controller's lifetime, saving snapshots one at a time in the order they are
     * received.
     */
    init {
        scope.launch {
            for (snapshot in saveChannel) {
                crashLogsInfoOrmRepository.save(snapshot)
            }
        }
    }

    /**
     * Returns the live object, not a copy. Edits made through it are saved only when a later call
     * here triggers save.
     */
    fun getCrashLogsInfo(): CrashLogsInfo = crashLogsInfo

    /**
     * Also the live list; changes to it reach storage only with the next snapshot.
     */
    fun getScreenActions(): MutableList<String> = crashLogsInfo.screenActionsInfo

    fun setLastScreenActions(lastScreenActions: String) {
        crashLogsInfo.lastScreenActions = lastScreenActions
        save()
    }

    /**
     * Resuming copies currentScreen into lastForegroundScreen; pausing leaves lastForegroundScreen
     * as it was.
     */
    fun setActivityResumed(activityResumed: Boolean) {
        crashLogsInfo.appAtFront = activityResumed
        if (activityResumed) {
            crashLogsInfo.lastForegroundScreen = crashLogsInfo.currentScreen
        }
        save()
    }

    fun setAlive(isAlive: Boolean) {
        crashLogsInfo.uiIsCreated = isAlive
        save()
    }

    fun setContentInfo(contentInfo: ContentInfo?) {
        crashLogsInfo.contentInfo = contentInfo
        save()
    }

    /**
     * A null screen clears currentScreen but never lastForegroundScreen, which is updated only
     * while appAtFront is true.
     */
    fun setScreen(screen: String?) {
        crashLogsInfo.currentScreen = screen
        if (screen != null && crashLogsInfo.appAtFront) {
            crashLogsInfo.lastForegroundScreen = screen
        }
        save()
    }

    /**
     * Callers such as AdsInfoWatcher batch several field edits in block, so only one snapshot is
     * queued.
     */
    fun update(block: CrashLogsInfo.() -> Unit) {
        crashLogsInfo.block()
        save()
    }

    private fun save() {
        val snapshot = crashLogsInfo.copy(screenActionsInfo = ArrayList(crashLogsInfo.screenActionsInfo))
        // trySend on a conflated channel does not suspend and replaces any snapshot not yet read.
        saveChannel.trySend(snapshot)
    }
}
