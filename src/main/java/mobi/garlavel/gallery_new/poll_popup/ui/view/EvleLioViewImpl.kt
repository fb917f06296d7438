/*
 * Shows a poll page in a WebView inside a bottom sheet. Page callbacks and button taps become
 * UiEvents for the MVI layer, and incoming Commands load pages, toggle views or tear the WebView
 * down. The views are looked up lazily from root, but init touches the WebView and both buttons,
 * so root must already hold them. The errorReceived flag links loadUrl with the WebViewClient
 * callbacks, so a page that finishes after a main-frame error is not reported as a success.
 */
package mobi.garlavel.gallery_new.poll_popup.ui.view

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
import co.`milavia`.bricks.SoftAssert
import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.miteza.utils.Views
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.launch
import mobi.garlavel.R
import mobi.garlavel.gallery.GalleryItemStateController
import mobi.garlavel.gallery_new.poll_popup.ui.view.EvleLioView.Command
import mobi.garlavel.gallery_new.poll_popup.ui.view.EvleLioView.UiEvent
import mobi.garlavel.util.kotlin.fastLazy

class EvleLioViewImpl(
    private val root: View,
    private val fragment: BottomSheetDialogFragment,
    private val authorizationAuthenticator: String,
    private val galleryItemStateController: GalleryItemStateController,
) : BaseMviView<Unit, UiEvent>(), EvleLioView {

    /**
     * Cleared by loadUrl and onPageStarted, set only by main-frame errors, and read in
     * onPageFinished to suppress the success event.
     */
    private var errorReceived = false

    private val webViewLazy = fastLazy { root.findViewById<WebView>(R.id.webViewEvleLio) }
    private val closeButtonLazy = fastLazy { root.findViewById<ImageButton>(R.id.imageButtonEvleLioClose) }

    private val errorStateLazy = fastLazy { root.findViewById<ViewGroup>(R.id.parentErrorStateEvleLio) }
    private val progressLazy = fastLazy { root.findViewById<ViewGroup>(R.id.parentProgressEvleLio) }

    private val retryButtonLazy = fastLazy { root.findViewById<ImageView>(R.id.imageViewRefreshEvleLio) }

    private val closeButton get() = closeButtonLazy.value
    private val retryButton get() = retryButtonLazy.value

    private val errorStateView get() = errorStateLazy.value
    private val progressView get() = progressLazy.value

    private val webView get() = webViewLazy.value

    /**
     * Runs during construction, which forces the lazy lookups of the WebView and both buttons at
     * that point.
     */
    init {
        setupWebView()

        closeButton.setOnClickListener { dispatch(UiEvent.ImageButtonCloseClicked) }
        retryButton.setOnClickListener { dispatch(UiEvent.ImageViewRetryClicked) }
    }

    /**
     * Each command maps to one view action. The success state only toggles WebView visibility, and
     * the error and progress panels are switched independently by their own commands.
     */
    override fun handleCommand(command: Command) {
        when (command) {
            is Command.LoadByUrl -> loadUrl(command.url)
            Command.Exit -> dismissWhenResumed()
            Command.DestroyWebView -> destroyWebView()
            Command.ShowErrorState -> setErrorStateVisible(true)
            Command.HideErrorState -> setErrorStateVisible(false)
            Command.ShowSuccessState -> setWebViewVisible(true)
            Command.HideSuccessState -> setWebViewVisible(false)
            Command.ShowProgress -> setProgressVisible(true)
            Command.HideProgress -> setProgressVisible(false)
        }
    }

    /**
     * destroy() comes last because the WebView cannot be used after it. Once DestroyWebView has
     * run, later commands that touch the WebView act on a destroyed instance.
     */
    private fun destroyWebView() {
        webView.apply {
            webChromeClient = null
            clearHistory()
            clearCache(false)
            stopLoading()
            settings.javaScriptEnabled = false
            destroy()
        }
    }

    /**
     * repeatOnLifecycle suspends until the fragment is at least RESUMED, so an exit requested
     * while paused waits until resume. The gallery item is unfrozen before the sheet is dismissed,
     * and dismissAllowingStateLoss lets the dismiss proceed even after state has been saved.
     */
    private fun dismissWhenResumed() {
        fragment.lifecycleScope.launch {
            fragment.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                galleryItemStateController.frozen = false
                fragment.dismissAllowingStateLoss()
            }
        }
    }

    private fun setupWebView() =
        with(webView) {
            with(settings) {
                javaScriptEnabled = true
                loadsImagesAutomatically = true
                cacheMode = WebSettings.LOAD_NO_CACHE
                databaseEnabled = false
                javaScriptCanOpenWindowsAutomatically = false
                loadWithOverviewMode = true
                setSupportZoom(false)
                builtInZoomControls = false
            }

            setOnScrollChangeListener { _, _, scrollY, _, _ ->
                dispatch(UiEvent.WebViewScrolledByY(scrollY))
            }

            // Runs after every layout pass and hands over the view's previous bounds.
            addOnLayoutChangeListener { v: View, _: Int, _: Int, _: Int, _: Int, _: Int, oldTop: Int, _: Int, oldBottom: Int ->
                adjustHeight(v, oldTop, oldBottom)
            }

            webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String) {
                    // A main-frame error since the last page start means this finish is not
                    // reported as a success.
                    if (errorReceived) return

                    val originalUrl = view?.originalUrl ?: ""
                    dispatch(UiEvent.WebViewSuccessLoad(originalUrl))
                }

                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    errorReceived = false
                }

                override fun onReceivedError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    error: WebResourceError?
                ) {
                    // Errors on subresources are ignored. A null request still gets through,
                    // because null == false is false, and is then reported with an empty URL.
                    if (request?.isForMainFrame == false) return
                    errorReceived = true
                    val url = request?.url?.toString() ?: ""
                    dispatch(UiEvent.WebViewReceivedError(url))
                }

                // Returning true marks the renderer crash as handled. The dead view is detached
                // and destroyed, and then the popup is dismissed.
                override fun onRenderProcessGone(view: WebView?, detail: RenderProcessGoneDetail?): Boolean {
                    view?.let {
                        Views.removeFromParent(it)
                        it.destroy()
                    }
                    dismissWhenResumed()
                    return true
                }

                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?
                ): Boolean {
                    // When this returns true, the WebView cancels the navigation.
                    return handleExitUrl(request?.url?.toString())
                }
            }
        }

    /**
     * The authenticator string is sent unchanged as the Authorization header value. If it is
     * blank, a soft assertion is reported and the page loads with no extra headers.
     */
    private fun loadUrl(url: String) {
        errorReceived = false
        val authorizationHeaders = if (authorizationAuthenticator.isBlank()) {
            SoftAssert.fail("Poll popup authorizationAuthenticator is null")
            emptyMap()
        } else {
            mapOf(AUTHORIZATION to authorizationAuthenticator)
        }
        webView.loadUrl(url, authorizationHeaders)
    }

    private fun handleExitUrl(url: String?): Boolean = if (url?.endsWith(URL_PATH_CALLBACK) == true) {
        dispatch(UiEvent.ButtonExitClicked)
        true
    } else {
        false
    }

    /**
     * GONE removes the view from layout entirely rather than just hiding it.
     */
    private fun setErrorStateVisible(isErrorState: Boolean) {
        errorStateView.visibility = if (isErrorState) View.VISIBLE else View.GONE
    }

    private fun setProgressVisible(isProgressState: Boolean) {
        progressView.visibility = if (isProgressState) View.VISIBLE else View.GONE
    }

    private fun setWebViewVisible(isVisible: Boolean) {
        webView.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * Pins the layout height to the height the view had before this layout. For example, oldTop 0
     * and oldBottom 800 set the height to 800. The first layout has no previous size, gives zero
     * and is skipped.
     */
    private fun adjustHeight(view: View, oldTop: Int, oldBottom: Int) {
        val changed = oldBottom - oldTop
        if (changed == 0) return
        val params = view.layoutParams as ViewGroup.LayoutParams
        params.height = changed
        view.layoutParams = params
    }

    private companion object {
        const val URL_PATH_CALLBACK = "/exit"
        const val AUTHORIZATION = "Authorization"
    }
}
