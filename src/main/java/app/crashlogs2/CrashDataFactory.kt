/*
 * Builds CrashData records that carry the tracker's crash logs info, read when each record is
 * made. Callers pass a trace, type and optional reason, or, for native crashes, only optional
 * flags and counts.
 */
package app.crashlogs2

import app.crashlogs.CrashLogsTracker
import mobi.garlavel.analytics.logs.events.custom.CrashData
import mobi.garlavel.analytics.logs.events.custom.CrashType

class CrashDataFactory(private val logsInfoWatcher: CrashLogsTracker) {

    fun createCrashData(trace: String?, crashType: CrashType, reason: String? = null): CrashData {
        return CrashData(crashType, trace, reason, logsInfoWatcher.getCrashLogsInfo())
    }

    fun createNativeCrashData(
        terminationApiEnabled: Boolean? = null,
        attachedWebViewInvalidCount: Long? = null,
        detachedWebViewInvalidCount: Long? = null,
        webViewCause: Boolean? = null,
        webViewClients: String? = null
    ): CrashData {
        // Native records always use CrashType.Native and leave trace and reason null, and every
        // extra argument stays null unless the caller passes it.
        return CrashData(
            CrashType.Native,
            null,
            null,
            logsInfoWatcher.getCrashLogsInfo(),
            terminationApiEnabled,
            attachedWebViewInvalidCount,
            detachedWebViewInvalidCount,
            webViewCause,
            webViewClients
        )
    }
}
