/*
 * Configures WebView for the process through a single instance that init creates once and get
 * returns, throwing when init has not run. configure runs once: it applies hardware WebView setup,
 * then on Android P and later disables WebView in any process whose name differs from the package,
 * giving it a per-pid data directory first. onFeaturesAndExperimentsUpdated pushes termination
 * flags to the crash decorator and the termination manager. Failures in setup are reported through
 * SoftAssert instead of being thrown.
 */
package mobi.garlavel.app

import android.app.Application
import android.os.Build
import android.os.Process
import android.text.TextUtils
import android.webkit.WebView
import androidx.annotation.RequiresApi
import co.`milavia`.bricks.SoftAssert
import co.`milavia`.bricks.utils.SdkUtil
import com.miteza.util.WebViewUtils
import com.mopub.common.renderhandler.WebViewClientHandleCrashesDecorator
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper
import mobi.garlavel.app.webview.TerminationHandlingV2Criterion

class WebViewConfigurator private constructor(
    private val webViewTerminationHandlingManager: WebViewTerminationHandlingManager
) {
    private var configured = false
    private var _webViewEnabled: Boolean = true
    val isWebViewEnabled: Boolean
        get() = _webViewEnabled

    @RequiresApi(api = Build.VERSION_CODES.P)
    private fun disableWebView() {
        try {
            // Cleared before the calls below so isWebViewEnabled reads false even if they throw.
            _webViewEnabled = false
            applyDataDirectorySuffix()
            WebView.disableWebView()
        } catch (e: Throwable) {
            SoftAssert.fail(e)
        }
    }

    private fun disableIfNotMainProcess(packageName: String) {
        // Below Android P nothing is disabled, so WebView stays enabled in every process.
        if (!SdkUtil.gePie()) {
            return
        }

        val processName = Application.getProcessName()
        // A null process name counts as another process here, whereas ProcessTypeProvider treats
        // it as main.
        if (processName == null || !TextUtils.equals(processName, packageName)) {
            disableWebView()
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.P)
    private fun applyDataDirectorySuffix() {
        try {
            // Using the pid as suffix, such as "4321" for pid 4321, gives each process its own
            // data directory.
            WebView.setDataDirectorySuffix(Process.myPid().toString())
        } catch (e: Throwable) {
            SoftAssert.fail(e.message)
        }
    }

    fun configure(packageName: String) {
        if (configured) {
            return
        }
        configured = true
        try {
            WebViewUtils.setupHardwareWebview(true)
        } catch (e: Throwable) {
            SoftAssert.fail(e)
        }
        disableIfNotMainProcess(packageName)
    }

    fun onFeaturesAndExperimentsUpdated(
        appFeaturesHelper: GarlaVelAppFeaturesHelper,
        terminationHandlingV2Criterion: TerminationHandlingV2Criterion
    ) {
        // The crash decorator gets the render priority flag. The termination manager takes its
        // enabled state from the API params and hung termination from the criterion.
        val apiParams = appFeaturesHelper.terminationApiParams
        WebViewClientHandleCrashesDecorator.get().init(terminationHandlingV2Criterion.isChangeRenderPriorityEnabled())
        webViewTerminationHandlingManager.enabled = apiParams.isEnabled
        webViewTerminationHandlingManager.isHungTerminateEnabled = terminationHandlingV2Criterion.isHungTerminateEnabled()
    }

    companion object {
        private var instance: WebViewConfigurator? = null
        fun get(): WebViewConfigurator {
            checkNotNull(instance) { "WebViewConfigurator have to be inited first" }
            return instance!!
        }

        fun init(
            webViewTerminationHandlingManager: WebViewTerminationHandlingManager
        ) {
            // A second init only reports and keeps the first instance and its manager.
            if (instance != null) {
                SoftAssert.fail("WebViewConfigurator already inited")
                return
            }
            instance = WebViewConfigurator(webViewTerminationHandlingManager)
        }
    }
}
