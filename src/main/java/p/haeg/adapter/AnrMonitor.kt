/*
 * Starts ANR detection and filters what gets uploaded. registerAnrListener picks a collector by
 * API level. Both collectors pass trace text to reportAnr, and classifyAnr decides whether to send
 * it and under which ErrorType.
 */
package p.haeg.adapter

import android.content.Context
import android.os.Build
import kotlinx.coroutines.CoroutineDispatcher

fun registerAnrListener(context: Context?, taskDispatcher: CoroutineDispatcher) {
    try {
        context?.let { ctx ->
            val runningSdkApp = ClassUtils.isRunningSdkApp(ctx, SdkEnvironment.packageName)
            if (runningSdkApp) {
                // API 30 and later report with the extractor's own tag. Older versions report
                // through reportAnrError, which uses the default "ANR" tag.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    AnrLogExtractor.collect(ctx, taskDispatcher) { data, tag -> reportAnr(data, tag) }
                } else {
                    ConnectionToken.startWatching(::reportAnrError)
                }
            }
        }
    } catch (e: Exception) {
        SdkLogger.logException(e)
    }
}

fun reportAnrError(error: AppNotRespondingException) {
    // An error with no cause, or whose stack trace string is null, is not reported.
    error.cause?.let { throwable ->
        ClassUtils.stackTraceToString(throwable)?.let { data -> reportAnr(data) }
    }
}

fun reportAnr(data: String, tag: String = "ANR") {
    classifyAnr(data, tag)
}

fun classifyAnr(data: String, tag: String) {
    // Splits at the first ")" into a header and the remaining trace. Data without any ")" is
    // dropped.
    val split = data.split("\\)".toRegex(), 2)
    if (split.size > 1) {
        val part1 = split[0]
        // Traces whose header reports a RUNNABLE state are skipped
        if (part1.contains("state = RUNNABLE")) {
            return
        }
        val part2 = split[1]
        // Traces with SDK frames are always reported, other ones only when sampled
        if (part2.contains("p.haeg.w") || part2.contains("com.mibefen")) {
            CrashUploader.send(ErrorType.SDK_ANR, tag, data)
        } else if (ClassUtils.isInSample(0.1)) {
            CrashUploader.send(ErrorType.APP_ANR, tag, data)
        }
    }
}
