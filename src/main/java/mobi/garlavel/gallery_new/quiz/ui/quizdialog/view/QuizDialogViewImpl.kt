/*
 * Connects a quiz dialog's views to an MVI model, turning taps, page-load callbacks and in-page
 * script calls into UI events. The views are looked up lazily from root. Construction configures
 * the WebView, installs a client that reports load start, finish and failure, and exposes a script
 * bridge named AndroidApi. The renderer updates three visibility flags. Incoming commands either
 * load a URL with headers, or tear down the WebView and call dismiss.
 */
package mobi.garlavel.gallery_new.quiz.ui.quizdialog.view

import android.graphics.Bitmap
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.RenderProcessGoneDetail
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.arkivanov.mvikotlin.core.utils.diff
import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import com.miteza.utils.Views
import mobi.garlavel.R
import mobi.garlavel.util.kotlin.fastLazy
import kotlin.lazy

class QuizDialogViewImpl(root: View, private val dismiss: () -> Unit) :
    BaseMviView<QuizDialogView.Model, QuizDialogView.UiEvent>(),
    QuizDialogView {

    /**
     * Each lookup runs on first access. The init block touches webView, closeView and retryView,
     * so these ids must already exist under root when the object is constructed.
     */
    private val webViewHolder = fastLazy { root.findViewById<WebView>(R.id.webView) }
    private val closeViewHolder = fastLazy { root.findViewById<View>(R.id.ivClose) }
    private val loadingViewHolder = fastLazy { root.findViewById<View>(R.id.pbLoading) }
    private val retryViewHolder = fastLazy { root.findViewById<View>(R.id.ivRetry) }

    /**
     * The diff renderer calls a setter only when its getter returns a value different from the
     * last rendered model. For example, if isProgressVisible goes from false to true while the
     * other two flags stay the same, only loadingView changes.
     */
    private val rendererHolder = lazy {
        diff<QuizDialogView.Model> {
            diff(get = QuizDialogView.Model::isProgressVisible, set = { loadingView.visibility = if (it) View.VISIBLE else View.GONE })
            diff(get = QuizDialogView.Model::isWebViewVisible, set = { webView.visibility = if (it) View.VISIBLE else View.GONE })
            diff(get = QuizDialogView.Model::isRetryVisible, set = { retryView.visibility = if (it) View.VISIBLE else View.GONE })
        }
    }

    /**
     * Property initializers run before this block, so the lazy holders already exist when
     * configureWebView and the listeners read them.
     */
    init {
        configureWebView()

        closeView.setOnClickListener(::onCloseTapped)
        retryView.setOnClickListener(::onRetryTapped)
    }

    private fun onCloseTapped(view: View) {
        dispatch(QuizDialogView.UiEvent.CloseTapped)
    }

    private fun onRetryTapped(view: View) {
        dispatch(QuizDialogView.UiEvent.RetryTapped)
    }

    /**
     * The WebView is torn down before dismiss runs, so the dialog closes without a live page
     * behind it.
     */
    private fun dismissDialog() {
        destroyWebView()
        dismiss.invoke()
    }

    /**
     * Loading is stopped and scripts are disabled before destroy. After destroy, the instance held
     * by webViewHolder must not be used again.
     */
    private fun destroyWebView() {
        val currentWebView = webView
        currentWebView.webChromeClient = null
        currentWebView.clearHistory()
        currentWebView.clearCache(false)
        currentWebView.stopLoading()
        currentWebView.settings.javaScriptEnabled = false
        currentWebView.destroy()
    }

    private val closeView: View
        get() = closeViewHolder.value

    internal val retryView: View
        get() = retryViewHolder.value

    internal val loadingView: View
        get() = loadingViewHolder.value

    internal val webView: WebView
        get() = webViewHolder.value

    private fun loadUrl(url: String, headers: Map<String, String>) {
        webView.loadUrl(url, headers)
    }

    private fun configureWebView() {
        val settings = webView.settings
        settings.javaScriptEnabled = true
        settings.loadsImagesAutomatically = true
        // LOAD_NO_CACHE fetches every resource from the network rather than from the HTTP cache.
        settings.cacheMode = WebSettings.LOAD_NO_CACHE
        settings.databaseEnabled = false
        settings.javaScriptCanOpenWindowsAutomatically = false
        settings.loadWithOverviewMode = true
        settings.setSupportZoom(false)
        settings.builtInZoomControls = false

        settings.javaScriptEnabled = true
        // Page scripts call QuizJsInterface through a global object named AndroidApi. Only its
        // @JavascriptInterface methods are visible to them.
        webView.addJavascriptInterface(QuizJsInterface(), "AndroidApi")

        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String) {
                dispatch(QuizDialogView.UiEvent.WebViewLoaded)
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                dispatch(QuizDialogView.UiEvent.WebViewStarted)
            }

            // Both error callbacks can fire for any request, including sub-resources. A single
            // failing image therefore also yields WebViewFailed.
            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                dispatch(QuizDialogView.UiEvent.WebViewFailed)
            }

            override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
                dispatch(QuizDialogView.UiEvent.WebViewFailed)
            }

            // Returning true marks the renderer crash as handled, so the app process keeps
            // running. The dead view is detached and destroyed here, and dismiss is called
            // directly without dispatching any event.
            override fun onRenderProcessGone(view: WebView?, detail: RenderProcessGoneDetail?): Boolean {
                if (view != null) {
                    Views.removeFromParent(view)
                    view.destroy()
                }
                dismiss.invoke()
                return true
            }
        }
    }

    override val renderer: ViewRenderer<QuizDialogView.Model>
        get() = rendererHolder.value

    override fun handleCommand(command: QuizDialogView.Command) {
        when (command) {
            QuizDialogView.Command.Close -> {
                dismissDialog()
            }
            is QuizDialogView.Command.StartWebViewLoading -> {
                loadUrl(command.url, command.headers)
            }
        }
    }

    companion object {}

    /**
     * WebView calls these methods on a background thread, not the main thread, so dispatch is
     * reached from that thread.
     */
    inner class QuizJsInterface {

        @JavascriptInterface
        fun onAnswer(questionIndex: Int, answerIndex: Int) {
            dispatch(QuizDialogView.UiEvent.OnAnswer(questionIndex, answerIndex))
        }

        @JavascriptInterface
        fun onClose() {
            dispatch(QuizDialogView.UiEvent.OnClose)
        }

        @JavascriptInterface
        fun onEnd(result: Int) {
            // The result value is not forwarded, because OnEnd carries no data.
            dispatch(QuizDialogView.UiEvent.OnEnd)
        }

        @JavascriptInterface
        fun onRestart() {
            dispatch(QuizDialogView.UiEvent.OnRestart)
        }

        @JavascriptInterface
        fun onShare(shareLink: String?, shareText: String?) {
            // Null arguments from the page become empty strings, so OnShare never holds null.
            dispatch(QuizDialogView.UiEvent.OnShare(shareLink ?: "", shareText ?: ""))
        }
    }
}
