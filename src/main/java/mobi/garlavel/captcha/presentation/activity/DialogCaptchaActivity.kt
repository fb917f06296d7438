/*
 * Shows a captcha page in a WebView and reports the outcome to the injected CaptchaDelegate.
 * onCreate reads the URL and a result code from the intent, loads the page, and exposes the
 * activity to page scripts as Captcha. After each page load the page reports its height through
 * resize. Reaching the resolved URL reports RESULT_OK, while a tap on the root, back with no
 * history, or a configuration change reports RESULT_CANCELED.
 */
package mobi.garlavel.captcha.presentation.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.RenderProcessGoneDetail
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import androidx.annotation.Keep
import com.americasbestpics.R
import javax.inject.Inject
import mobi.garlavel.app.GarlaVelActivity
import mobi.garlavel.captcha.presentation.view.CaptchaDelegate
import app.ui.ViewUtils
import app.cache2.WebViewGuard

class DialogCaptchaActivity : GarlaVelActivity() {
    @Inject
    lateinit var mCaptchaDelegate: CaptchaDelegate
    /**
     * Code read from the intent (0 if absent) and passed back to the delegate with every result.
     */
    private var resultCode = 0

    private var webView: WebView? = null
    private var rootLayout: FrameLayout? = null

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Swaps the inherited captchaRequester observer for mCaptchaDelegate, so this screen's
        // lifecycle events go to the delegate.
        lifecycle.removeObserver(captchaRequester.get())
        lifecycle.addObserver(mCaptchaDelegate)
        setContentView(R.layout.activity_captcha_dialog)
        webView = findViewById(R.id.browser)
        rootLayout = findViewById(R.id.root)
        val webUrl = intent.getStringExtra("intent.url")
        resultCode = intent.getIntExtra("VERIFICATION_RESULT_CODE_EXTRA", 0)
        applySamsungLayerWorkaround()

        // The view starts at full height, and resize later sets it to the measured content height.
        webView?.apply {
            layoutParams = layoutParams.apply {
                height = ViewGroup.LayoutParams.MATCH_PARENT
            }
        }

        webView?.apply {
            settings.apply {
                javaScriptEnabled = true
                loadWithOverviewMode = true
                useWideViewPort = true
            }
            webViewClient = object : WebViewClient() {
                @Keep
                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                    // Catching this URL ends the flow as a success, and returning false lets the
                    // WebView load any other URL itself.
                    return if (TextUtils.equals(url, "garlavel://captcha_resolved")) {
                        sendResultAndFinish()
                        true
                    } else {
                        false
                    }
                }

                override fun onPageFinished(view: WebView, url: String) {
                    // Calls back into resize with the largest body or document height, in CSS
                    // pixels.
                    view.loadUrl("javascript:Captcha.resize(Math.max(document.body.scrollHeight, document.body.offsetHeight, document.body.clientHeight, document.documentElement.scrollHeight, document.documentElement.offsetHeight, document.documentElement.clientHeight))")
                }

                // Drops and destroys the crashed WebView, and returning true marks the loss as
                // handled so the app process is not killed.
                override fun onRenderProcessGone(view: WebView?, detail: RenderProcessGoneDetail): Boolean {
                    view?.apply {
                        ViewUtils.removeFromParent(this)
                        destroy()
                    }
                    return true
                }
            }
            addJavascriptInterface(this@DialogCaptchaActivity, "Captcha")
            WebViewGuard.guardedLoadUrl(this, webUrl)
        }

        rootLayout?.setOnClickListener { onCancelClicked() }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Any configuration change closes the dialog as a cancel and does not keep the page.
        mCaptchaDelegate.onCaptchaResult(resultCode, Activity.RESULT_CANCELED)
        finish()
    }

    override fun onBackPressed() {
        val webView = webView
        // Back first walks the WebView history and reports a cancel only when no history is left.
        if (webView == null || !webView.canGoBack()) {
            mCaptchaDelegate.onCaptchaResult(resultCode, Activity.RESULT_CANCELED)
            super.onBackPressed()
        } else {
            webView.goBack()
        }
    }

    override fun onDestroy() {
        webView = null
        rootLayout = null
        super.onDestroy()
    }

    @Keep
    @JavascriptInterface
    fun resize(contentHeight: Float) {
        runOnUiThread {
            webView?.apply {
                layoutParams = layoutParams.apply {
                    height = (contentHeight * resources.displayMetrics.density).toInt()
                }
            }
        }
    }

    private fun onCancelClicked() {
        mCaptchaDelegate.onCaptchaResult(resultCode, Activity.RESULT_CANCELED)
        finish()
    }

    private fun sendResultAndFinish() {
        mCaptchaDelegate.onCaptchaResult(resultCode, Activity.RESULT_OK)
        // Also sets RESULT_OK for any caller that started this activity for a result.
        setResult(RESULT_OK)
        finish()
    }

    private fun applySamsungLayerWorkaround() {
        // Samsung devices on Android 8.0 render the captcha web view with a software layer
        if (Build.MANUFACTURER.equals("samsung", ignoreCase = true) &&
            Build.VERSION.SDK_INT == Build.VERSION_CODES.O
        ) {
            webView?.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        }
    }

    companion object
}
