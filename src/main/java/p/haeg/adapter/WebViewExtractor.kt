/*
 * Finds an ad's WebView, first in an Activity's view tree and otherwise by reflection on the ad
 * object, then hands it to the params' AdBlocker on the callback dispatcher. One extraction
 * coroutine runs at a time. Requests that arrive meanwhile collapse into a single pending one,
 * which startNext launches once the current job ends, whether or not it found a WebView. job and
 * pendingParams are changed under lock, except in cancel.
 */
package p.haeg.adapter

import android.app.Activity
import android.webkit.WebView
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WebViewExtractor {

    @Volatile
    private var job: Job? = null
    @Volatile
    private var pendingParams: WebViewParams? = null
    private val lock = Any()

    fun extract(params: WebViewParams) {
        SdkLogger.logWarning(
            "Starting WebView Extraction for ${params.adNetworkClass.simpleName}::${params.functionName} From[${params.from.get()}] ...",
            true
        )

        // Launch happens while lock is held, so the coroutine's startNext blocks until job is
        // assigned and never clears it before this block sets it.
        synchronized(lock) {
            // An extraction is already running: keep the latest request for when it ends
            if (job != null) {
                // Replaces any earlier pending request: if B and then C arrive while A runs, only
                // C runs after A.
                pendingParams = params
                return
            }

            pendingParams = null

            job = params.coroutineScope.launch(params.extractorDispatcher) {
                val startTime = System.currentTimeMillis()

                val extractedWebView = if (params.from.get() is Activity) {
                    val activity = params.from.get() as Activity
                    val rootView = activity.window.decorView.rootView
                    // A WebView in the activity's root view wins, and reflection on the activity
                    // is the fallback.
                    WebViewUtils2.findWebViewInView(rootView) ?: findWebView(params)
                } else {
                    findWebView(params)
                }

                if (extractedWebView == null) {
                    onExtractionFinished(params, startTime)
                } else {
                    handleExtractionSuccess(params, extractedWebView)
                    startNext()
                }
            }
        }
    }

    private fun startNext() {
        val next = synchronized(lock) {
            job = null
            // Takes the pending request and clears it in the same locked step, so each pending
            // request is launched only once.
            pendingParams.also { pendingParams = null }
        }
        next?.let { extract(it) }
    }

    private suspend fun handleExtractionSuccess(params: WebViewParams, webView: WebView) {
        withContext(params.callbackDispatcher) {
            SdkLogger.logInfo(
                "WebView was Extracted for ${params.adNetworkClass.simpleName}::${params.functionName} -> $webView",
                true
            )
            params.jsWrapperFlow.setWebView(webView)
        }
    }

    private fun onExtractionFinished(params: WebViewParams, startTime: Long) {

        params.from.get()?.let {
            reportMissingWebView(
                it,
                params.md,
                params.adNetworkClass,
                params.functionName,
                System.currentTimeMillis() - startTime
            )
        }

        startNext()
    }

    fun reportMissingWebView(
        from: Any,
        md: Int,
        adNetworkClass: Class<*>,
        functionName: String,
        duration: Long
    ) {
        val sourceName = if (from is Activity) "Activity" else "Ad object"

        val message =
            "Can not extract WebView with MD[$md] from $sourceName for ${adNetworkClass.simpleName} in $functionName and it took ${duration}ms"

        CrashUploader.send(
            ErrorType.WEBVIEW_MISSING,
            "WV",
            message
        )
        SdkLogger.logError(
            message,
            true
        )
    }

    fun cancel() {
        job?.cancel()
        job = null
        pendingParams = null
    }

    private fun findWebView(params: WebViewParams): WebView? {
        return ReflectionUtils.findObject(
            adObjectType = params.reflectionId,
            clazz = WebView::class.java,
            adObject = params.from.get(),
            md = params.md,
        )
    }

}
