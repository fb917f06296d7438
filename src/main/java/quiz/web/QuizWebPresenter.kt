/*
 * Hosts a web quiz in a WebView screen. It turns page-load callbacks and calls from the page's
 * JavaScript into WebViewEvent values sent through dispatch, and it carries out WebViewCommand
 * values by starting a load or closing. Each model the screen gets goes to one CompositeBinder,
 * which passes it to three visibility binders in turn, and each binder shows or hides one view.
 * Views are found by id under root on first use. Closing and render-process crashes both end in
 * the dismiss callback, and only the close path clears the WebView first.
 */
package quiz.web

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowInsets
import android.view.WindowManager
import android.webkit.JavascriptInterface
import android.webkit.RenderProcessGoneDetail
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.view.isVisible
import app.assertion.SoftAssert
import mvi.BaseBinderScreen
import mvi.ModelListener
import threading.mainthread.CallbackList
import xd.lazyNone
import xd.lazyNone as lazyValue
import quiz.web.WebViewFeature.WebViewCommand
import quiz.web.WebViewFeature.WebViewCommand.Close
import quiz.web.WebViewFeature.WebViewCommand.StartWebViewLoading
import quiz.web.WebViewFeature.WebViewEvent
import quiz.web.WebViewFeature.WebViewEvent.CloseTapped
import quiz.web.WebViewFeature.WebViewEvent.OnAnswer
import quiz.web.WebViewFeature.WebViewEvent.OnClose
import quiz.web.WebViewFeature.WebViewEvent.OnEnd
import quiz.web.WebViewFeature.WebViewEvent.OnRestart
import quiz.web.WebViewFeature.WebViewEvent.OnShare
import quiz.web.WebViewFeature.WebViewEvent.RetryTapped
import quiz.web.WebViewFeature.WebViewEvent.WebViewFailed
import quiz.web.WebViewFeature.WebViewEvent.WebViewLoaded
import quiz.web.WebViewFeature.WebViewEvent.WebViewStarted
import quiz.web.WebViewFeature.Model as WebViewModel
import quizui.R
import app.util2.VersionUtils
import survey.WebViewLoader
import toolbar2.ToolbarHeightHolder
import app.ui.ViewUtils

class QuizWebPresenter(
  root: View,
  private val dismiss: () -> Unit,
  private val toolbarHeightProvider: ToolbarHeightHolder,
  private val activity: Activity,
  private val webViewGuardProxy: WebViewLoader
) : BaseBinderScreen<WebViewModel, WebViewEvent>(), WebViewFeature {

  /**
   * Each view is looked up only when value is first read, and the init block reads all four of
   * these at once, so a missing id shows up as soon as the presenter is built.
   */
  private val webView = lazyNone { root.findWebView() }
  private val closeButton = lazyNone { root.findCloseButton() }
  private val contentView = lazyNone { root.findContentView() }
  private val actionButton = lazyNone { root.findActionButton() }
  /**
   * The binder is built on the first read of renderer, which is after construction, so the binders
   * can safely reach the lazy views.
   */
  private val binder = lazyValue { buildBinder() }

  /**
   * The WebView client and JavaScript bridge are set up here, before any StartWebViewLoading
   * command can arrive, so the events of the first load are not lost.
   */
  init {
    setupWebView()
    closeButton.value.setOnClickListener { dispatch(CloseTapped) }
    actionButton.value.setOnClickListener { dispatch(RetryTapped) }
    adjustHeight(contentView.value)
    adjustHeight(actionButton.value)
  }

  private fun setupWebView() = with(webView.value) {
    settings.run {
      javaScriptEnabled = true
      loadsImagesAutomatically = true
      cacheMode = WebSettings.LOAD_NO_CACHE
      databaseEnabled = false
      javaScriptCanOpenWindowsAutomatically = false
      loadWithOverviewMode = true
      setSupportZoom(false)
      builtInZoomControls = false
      javaScriptEnabled = true
      useWideViewPort = true
    }
    // Each callback only reports an event. Neither error callback checks whether the request was
    // the main page, so a failed subresource also sends WebViewFailed.
    webViewClient = object : WebViewClient() {
      override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        dispatch(WebViewStarted)
      }

      override fun onPageFinished(view: WebView?, url: String) {
        dispatch(WebViewLoaded)
      }

      override fun onReceivedHttpError(
        view: WebView?,
        request: WebResourceRequest?,
        errorResponse: WebResourceResponse?
      ) {
        dispatch(WebViewFailed)
      }

      override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?
      ) {
        dispatch(WebViewFailed)
      }

      // Returning true tells the WebView the app has handled the crash, so the app process keeps
      // running. A WebView whose renderer is gone cannot be used again, so it is detached and
      // destroyed here. The dismiss callback is then called directly rather than through
      // dismiss(), which would run destroyWebView on the already destroyed view.
      override fun onRenderProcessGone(
        webView: WebView?,
        detail: RenderProcessGoneDetail?
      ): Boolean {
        webView?.run {
          ViewUtils.removeFromParent(this)
          destroy()
        }
        dismiss.invoke()
        return true
      }
    }
    // The page reaches JsBridge through a global object named AndroidApi. Methods marked
    // JavascriptInterface run on a WebView background thread, not the main thread.
    addJavascriptInterface(JsBridge(), "AndroidApi")
  }

  /**
   * In the shown code this runs only from dismiss(), just before the screen's dismiss callback.
   */
  private fun destroyWebView() = with(webView.value) {
    webChromeClient = null
    clearHistory()
    clearCache(false)
    webView.value.stopLoading()
    webView.value.settings.javaScriptEnabled = false
    webView.value.destroy()
  }

  /**
   * The loading is passed to webViewGuardProxy together with the headers from the command, not
   * given to the WebView directly.
   */
  private fun loadUrl(url: String, headers: Map<String, String>) {
    webViewGuardProxy.loadUrl(webView.value, url, headers)
  }

  override val renderer: ModelListener<WebViewModel> get() = binder.value

  /**
   * The when must stay exhaustive, so a new WebViewCommand subtype will not compile until it is
   * handled here.
   */
  override fun execute(command: WebViewCommand) = when (command) {
    Close -> dismiss()
    is StartWebViewLoading -> loadUrl(command.url, command.headers)
  }

  /**
   * The binders render in the order they are added: progress view first, then WebView, then retry
   * button.
   */
  private fun buildBinder() = CompositeBinder().apply {
    items.add(PrimaryViewVisibilityBinder(this@QuizWebPresenter))
    items.add(WebViewVisibilityBinder(this@QuizWebPresenter))
    items.add(SecondaryViewVisibilityBinder(this@QuizWebPresenter))
  }

  /**
   * A bare dismiss() call resolves to this member function rather than the constructor lambda,
   * because Kotlin prefers member functions over invoking a property. The lambda is therefore
   * always called with an explicit invoke.
   */
  private fun dismiss() {
    destroyWebView()
    dismiss.invoke()
  }

  // Sizes the view to the screen height without the system bars and the toolbar.
  private fun adjustHeight(view: View) = try {
    // From API 30 on, currentWindowMetrics gives the insets even before the view is attached. For
    // example, bounds 2400, status bar 80, navigation bar 48 and toolbar 168 give 2104. Older
    // versions need rootWindowInsets, which exist only once the view is attached, so an unattached
    // view waits for the listener.
    if (VersionUtils.isROrLater()) {
      val wm = view.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
      val metrics = wm.currentWindowMetrics
      val insets =
        metrics.windowInsets.getInsets(WindowInsets.Type.navigationBars() or WindowInsets.Type.statusBars())
      with(view) {
        layoutParams.height =
          metrics.bounds.height() - insets.top - insets.bottom - (toolbarHeightProvider.toolbarHeight
            ?: 0)
      }
    } else if (view.isAttachedToWindow) {
      val display = DisplayMetrics()
      activity.windowManager.defaultDisplay.getRealMetrics(display)
      with(view) {
        layoutParams.height =
          (display.heightPixels - (toolbarHeightProvider.toolbarHeight ?: 0))
              .minus(rootWindowInsets?.stableInsetBottom ?: 0)
              .minus(rootWindowInsets?.stableInsetTop ?: 0)
      }
    } else {
      view.addOnAttachStateChangeListener(HeightAdjustListener(view, this))
    }
  } catch (e: Exception) {
    // Any exception is reported instead of thrown, and the height stays at its layout value.
    SoftAssert.fail(e)
  }

  /**
   * A one-shot listener that runs the pre-API-30 height sum once the view is attached.
   */
  private class HeightAdjustListener(
      private val attachedView: View,
      private val presenter: QuizWebPresenter
  ) : View.OnAttachStateChangeListener {

    override fun onViewAttachedToWindow(v: View) {
      // It removes itself first, so it runs only once for each time it is registered.
      attachedView.removeOnAttachStateChangeListener(this)
      val display = DisplayMetrics()
      with(presenter) {
        activity.windowManager.defaultDisplay.getRealMetrics(display)
        with(attachedView) {
          layoutParams.height =
            (display.heightPixels - (toolbarHeightProvider.toolbarHeight ?: 0))
                .minus(v.rootWindowInsets?.stableInsetBottom ?: 0)
                .minus(v.rootWindowInsets?.stableInsetTop ?: 0)
        }
      }
    }

    override fun onViewDetachedFromWindow(v: View) {
    }
  }

  // The visibility binders touch their view only when the bound value changes.
  class PrimaryViewVisibilityBinder(
      private val presenter: QuizWebPresenter
  ) : ModelListener<WebViewModel> {
    /**
     * Null means nothing has been rendered yet, so the first model always sets the visibility,
     * whether the value is true or false.
     */
    private var state: Boolean? = null

    override fun render(model: WebViewModel) {
      val newValue = model.isProgressVisible
      val oldValue = state
      state = newValue
      if (oldValue == null || newValue != oldValue) {
        presenter.contentView.value.isVisible = newValue
      }
    }
  }

  class WebViewVisibilityBinder(
      private val presenter: QuizWebPresenter
  ) : ModelListener<WebViewModel> {
    private var state: Boolean? = null

    override fun render(model: WebViewModel) {
      val newValue = model.isWebViewVisible
      val oldValue = state
      state = newValue
      if (oldValue == null || newValue != oldValue) {
        presenter.webView.value.isVisible = newValue
      }
    }
  }

  class SecondaryViewVisibilityBinder(
      private val presenter: QuizWebPresenter
  ) : ModelListener<WebViewModel> {
    private var state: Boolean? = null

    override fun render(model: WebViewModel) {
      val newValue = model.isRetryVisible
      val oldValue = state
      state = newValue
      if (oldValue == null || newValue != oldValue) {
        presenter.actionButton.value.isVisible = newValue
      }
    }
  }

  /**
   * It is marked unused because only page JavaScript calls these methods, by name. Renaming a
   * method here breaks the page's calls to it.
   */
  @Suppress("unused")
  inner class JsBridge {
    @JavascriptInterface
    fun onClose() {
      dispatch(OnClose)
    }

    @JavascriptInterface
    fun onEnd(resultIndex: Int) {
      dispatch(OnEnd)
    }

    @JavascriptInterface
    fun onRestart() {
      dispatch(OnRestart)
    }

    @JavascriptInterface
    fun onShare(shareLink: String?, shareText: String?) {
      dispatch(OnShare(shareLink, shareText))
    }

    @JavascriptInterface
    fun onAnswer(questionIndex: Int, answer: String, questionType: String?) {
      dispatch(OnAnswer(questionIndex, answer, questionType))
    }
  }

  /**
   * This renders by fanning each model out to the listeners held in the inherited items list.
   */
  class CompositeBinder : CallbackList<WebViewModel>(), ModelListener<WebViewModel> {
    override fun render(model: WebViewModel) {
      items.forEach { it.render(model) }
    }
  }

  /**
   * Extension lookups on root that fix which layout id backs each lazy view.
   */
  companion object {
    private fun View.findWebView() = findViewById<WebView>(R.id.web_view)
    private fun View.findContentView() = findViewById<View>(R.id.web_view_progress)
    private fun View.findActionButton() = findViewById<View>(R.id.web_view_retry)
    private fun View.findCloseButton() = findViewById<View>(R.id.web_view_close)
  }
}
