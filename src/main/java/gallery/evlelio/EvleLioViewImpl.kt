/*
 * Hosts a WebView in a bottom sheet, turning its callbacks and button taps into EvleLioEvent
 * values through dispatch, while render applies incoming commands to the WebView and the error and
 * progress containers. The hasError flag is shared by loadUrl and the WebViewClient callbacks so
 * that a failed main-frame load does not also report PageLoaded. Leaving the screen goes through
 * exit, which waits for the fragment to be resumed before dismissing.
 */
package gallery.evlelio

import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.webkit.RenderProcessGoneDetail
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageButton
import android.widget.ImageView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.assertion.SoftAssert
import app.gallery2.HolderAttachment
import app.ui.ViewUtils
import com.americasbestpics.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.launch
import xd.lazyNone
import mvi.BaseBinderScreen

class EvleLioViewImpl(
    private val root: View,
    private val fragment: BottomSheetDialogFragment,
    private val authorizationAuthenticator: String,
    private val galleryItemStateController: HolderAttachment
) : BaseBinderScreen<Unit, EvleLioView.EvleLioEvent>(), EvleLioView {
    private val webView: WebView by lazyNone { root.findViewById(R.id.webViewEvleLio) }
    private val closeButton: ImageButton by lazyNone { root.findViewById(R.id.imageButtonEvleLioClose) }
    private val errorContainer: ViewGroup by lazyNone { root.findViewById(R.id.parentErrorStateEvleLio) }
    private val progressContainer: ViewGroup by lazyNone { root.findViewById(R.id.parentProgressEvleLio) }
    private val refreshButton: ImageView by lazyNone { root.findViewById(R.id.imageViewRefreshEvleLio) }
    /**
     * Set by main-frame errors and cleared on each new load or page start; onPageFinished checks
     * it.
     */
    private var hasError = false
    /**
     * Sets the view's height to its previous height, oldBottom minus oldTop; for example, oldTop
     * 100 and oldBottom 900 give 800. A zero result, as on a first layout with no earlier bounds,
     * leaves the layout as it is.
     */
    private fun adjustHeight(view: View, oldTop: Int, oldBottom: Int) {
        val newHeight = oldBottom - oldTop
        if (newHeight == 0) return
        (view.layoutParams as ViewGroup.LayoutParams).let { layout ->
            layout.height = newHeight
            view.layoutParams = layout
        }
    }

    /**
     * Detaches the chrome client, drops history and in-memory cache (false keeps disk files),
     * stops loading and disables JavaScript before destroy, after which the WebView must not be
     * used.
     */
    private fun destroyWebView() {
        with(webView) {
            webChromeClient = null
            clearHistory()
            clearCache(false)
            stopLoading()
            settings.javaScriptEnabled = false
            destroy()
        }
    }

    private fun exit() {
        fragment.lifecycleScope.launch {
            // The block runs only once the fragment is at least RESUMED, so a request made while
            // paused waits until it resumes.
            fragment.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                galleryItemStateController.setActive(false)
                fragment.dismissAllowingStateLoss()
            }
        }
    }

    private fun loadUrl(url: String) {
        hasError = false
        // The Authorization header is sent only for a non-blank value; otherwise a soft assertion
        // is raised and the page loads with no extra headers.
        val headers = if (!authorizationAuthenticator.isBlank()) {
            mapOf("Authorization" to authorizationAuthenticator)
        } else {
            SoftAssert.fail("Poll popup authorizationAuthenticator is null")
            mapOf()
        }
        webView.loadUrl(url, headers)
    }

    private fun setupWebView() {
        with(webView) {
            settings.apply {
                javaScriptEnabled = true
                loadsImagesAutomatically = true
                // Every load fetches fresh content instead of using the HTTP cache.
                cacheMode = WebSettings.LOAD_NO_CACHE
                databaseEnabled = false
                javaScriptCanOpenWindowsAutomatically = false
                loadWithOverviewMode = true
                setSupportZoom(false)
                builtInZoomControls = false
            }
            setOnScrollChangeListener(this@EvleLioViewImpl::onScrollChanged)
            addOnLayoutChangeListener(this@EvleLioViewImpl::onLayoutChanged)
            webViewClient = object : WebViewClient() {
                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    // Resets the flag so that an error from an earlier navigation does not
                    // suppress this page's PageLoaded.
                    hasError = false
                }

                override fun onPageFinished(view: WebView?, url: String) {
                    if (hasError) return
                    // Reports originalUrl rather than the url argument, or an empty string when
                    // the view is null.
                    dispatch(EvleLioView.EvleLioEvent.PageLoaded(view?.originalUrl ?: ""))
                }

                override fun onRenderProcessGone(
                    view: WebView?,
                    detail: RenderProcessGoneDetail?
                ): Boolean {
                    // Returning true tells the system that the crashed renderer was handled, so
                    // the dead WebView is removed and destroyed and the screen exits, and the app
                    // is not killed.
                    view?.run {
                        ViewUtils.removeFromParent(this)
                        destroy()
                    }
                    exit()
                    return true
                }

                override fun shouldOverrideUrlLoading(
                    view: WebView?, request: WebResourceRequest?
                ): Boolean = shouldExit(request?.url?.toString())

                override fun onReceivedError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    error: WebResourceError?
                ) {
                    // Subresource errors are ignored; a null request counts as a main-frame
                    // failure and is reported with an empty url.
                    if (request?.isForMainFrame == false) return
                    hasError = true
                    dispatch(EvleLioView.EvleLioEvent.LoadFailed(request?.url?.toString() ?: ""))
                }
            }
        }
    }

    private fun onScrollChanged(
        view: View?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int
    ) {
        // Only the new vertical offset is forwarded.
        dispatch(EvleLioView.EvleLioEvent.ScrollChanged(scrollY))
    }

    private fun onLayoutChanged(
        view: View?,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        adjustHeight(view!!, oldTop, oldBottom)
    }

    private fun setErrorVisible(isError: Boolean) {
        errorContainer.visibility = if (isError) View.VISIBLE else View.GONE
    }

    private fun setProgressVisible(isProgressState: Boolean) {
        progressContainer.visibility = if (isProgressState) View.VISIBLE else View.GONE
    }

    private fun setWebViewVisible(isVisible: Boolean) {
        webView.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    // A navigation to an "/exit" URL closes the popup instead of loading the page.
    private fun shouldExit(url: String?): Boolean {
        // This is a substring test, so a path such as "/exited" matches as well.
        val shouldExit = url?.contains("/exit") == true
        if (shouldExit) dispatch(EvleLioView.EvleLioEvent.ExitRequested)
        return shouldExit
    }

    init {
        // Runs once at construction; the lazy views resolve here on first access, so root must
        // already hold the inflated layout.
        setupWebView()
        closeButton.setOnClickListener(this::onCloseClick)
        refreshButton.setOnClickListener(this::onRefreshClick)
    }

    private fun onCloseClick(view: View) {
        dispatch(EvleLioView.EvleLioEvent.CloseClicked)
    }

    private fun onRefreshClick(view: View) {
        dispatch(EvleLioView.EvleLioEvent.RefreshClicked)
    }

    override fun render(command: EvleLioView.EvleLioCommand) {
        // Each of the nine commands maps to one helper; the visibility helpers switch between
        // VISIBLE and GONE, so hidden views take no layout space.
        when (command) {
            EvleLioView.EvleLioCommand.Exit -> exit()
            EvleLioView.EvleLioCommand.HideError -> setErrorVisible(false)
            EvleLioView.EvleLioCommand.ShowError -> setErrorVisible(true)
            EvleLioView.EvleLioCommand.HideWebView -> setWebViewVisible(false)
            EvleLioView.EvleLioCommand.ShowWebView -> setWebViewVisible(true)
            EvleLioView.EvleLioCommand.HideProgress -> setProgressVisible(false)
            EvleLioView.EvleLioCommand.ShowProgress -> setProgressVisible(true)
            is EvleLioView.EvleLioCommand.LoadUrl -> loadUrl(command.url)
            EvleLioView.EvleLioCommand.DestroyWebView -> destroyWebView()
        }
    }
}
