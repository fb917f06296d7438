/*
 * Configures WebView through a singleton that init creates and requireInstance returns. initialize
 * turns on hardware acceleration in the ads WebView settings. From Android P on, it also disables
 * WebView in any process whose name differs from the package name, after giving that process a
 * pid-based data directory suffix. applyTerminationSettings passes experiment options to the crash
 * handler and sets the termination manager's callbacks and render client. Failures along the way
 * become soft assertions rather than exceptions.
 */
package app.launch

import ads.core.WebViewConfigurator as AdsWebViewSettings
import android.app.Application
import android.os.Build
import android.text.TextUtils
import android.webkit.WebView
import androidx.annotation.RequiresApi
import app.assertion.SoftAssert
import app.cache2.ExperimentFlags
import app.experiments3.FeatureConfig
import app.util2.VersionUtils
import com.miteza.webview.WebViewCrashHandler
import mobi.garlavel.app.settings.entities.GarlaVelTypedAppSetting

class WebViewConfigurator private constructor(
    private val terminationManager: WebViewTerminationManager,
) {
    /**
     * Set before any work, so a second initialize returns at once even if steps in the first one
     * failed.
     */
    private var configured = false

    fun initialize(packageName: String) {
        if (configured) {
            return
        }

        configured = true

        try {
            AdsWebViewSettings.setHardwareAccelerated(true)
        } catch (t: Throwable) {
            SoftAssert.fail(t)
        }

        disableWebViewIfNeeded(packageName)
    }

    /**
     * Disables WebView in every process other than the one named [packageName].
     **/
    private fun disableWebViewIfNeeded(packageName: String) {

        if (!VersionUtils.isPieOrLater()) {
            return
        }

        // Application.getProcessName needs API 28, hence the check above; a null name also leads
        // to disabling.
        val processName: String? = Application.getProcessName()
        if (processName != null && TextUtils.equals(processName, packageName)) {
            // WebView stays enabled in the main process
            return
        }

        disableWebViewSafely()
    }

    @RequiresApi(Build.VERSION_CODES.P)
    private fun disableWebViewSafely() {
        try {
            // The suffix must be set before WebView is used in the process, so it comes before
            // disableWebView.
            setProcessDataSuffix()
            WebView.disableWebView()
        } catch (t: Throwable) {
            SoftAssert.fail(t)
        }
    }

    @RequiresApi(Build.VERSION_CODES.P)
    private fun setProcessDataSuffix() {
        // The pid gives each process its own data directory; pid 4321, for example, gives suffix
        // "4321".
        var suffix = android.os.Process.myPid().toString()

        try {
            WebView.setDataDirectorySuffix(suffix)
        } catch (t: Throwable) {
            SoftAssert.fail(t.message)
        }
    }

    fun applyTerminationSettings(
        appFeaturesHelper: FeatureConfig,
        terminationHandlingV2Criterion: ExperimentFlags,
    ) {
        // Only isEnabled is read from this setting.
        val terminationSettings: GarlaVelTypedAppSetting = appFeaturesHelper.terminationApiParams
        WebViewCrashHandler.init(
            terminationHandlingV2Criterion.isOptionOneEnabled,
            terminationHandlingV2Criterion.isOptionFiveEnabled,
            terminationHandlingV2Criterion.isOptionFourEnabled,
            terminationHandlingV2Criterion.isOptionThreeEnabled,
            terminationHandlingV2Criterion.isOptionSixEnabled
        )
        // Changes the manager's activity callback registration; setting the value it already holds
        // does nothing.
        terminationManager.setEnabled(terminationSettings.isEnabled)
        terminationManager.setRenderClientEnabled(terminationHandlingV2Criterion.isOptionTwoEnabled)
    }

    companion object {

        private var instance: WebViewConfigurator? = null

        /**
         * Throws IllegalStateException if init has not run yet.
         */
        fun requireInstance() =
            checkNotNull(instance) { "WebViewConfigurator have to be inited first" }

        fun init(webViewTerminationHandlingManager: WebViewTerminationManager) {
            // A second init keeps the first instance and only reports a soft assertion.
            if (instance != null) {
                SoftAssert.fail("WebViewConfigurator already inited")
                return
            }

            instance = WebViewConfigurator(webViewTerminationHandlingManager)
        }
    }
}
