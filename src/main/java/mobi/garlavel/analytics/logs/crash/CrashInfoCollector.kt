/*
 * Builds CrashData by pairing the crash type, trace and reason with the crash logs info that
 * LogsInfoWatcher returns at call time.
 */
package mobi.garlavel.analytics.logs.crash

import javax.inject.Inject
import javax.inject.Singleton
import mobi.garlavel.analytics.logs.LogsInfoWatcher
import mobi.garlavel.analytics.logs.events.custom.CrashData
import mobi.garlavel.analytics.logs.events.custom.CrashType

@Singleton
class CrashInfoCollector @Inject constructor(
    private val logsInfoWatcher: LogsInfoWatcher
) {

    fun collectCrashInfo(trace: String?, crashType: CrashType, reason: String?): CrashData {
        return CrashData(crashType, trace, reason, logsInfoWatcher.getCrashLogsInfo())
    }

    /**
     * Native crashes pass no trace or reason, so those take CrashData's defaults.
     */
    fun collectNativeCrashInfo(): CrashData {
        return CrashData(CrashType.Native, crashLogsInfo = logsInfoWatcher.getCrashLogsInfo())
    }
}
