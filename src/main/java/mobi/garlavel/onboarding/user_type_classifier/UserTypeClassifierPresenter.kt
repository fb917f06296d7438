/*
 * Drives the classifier web poll inside onboarding. attach reads the Authorization value from the
 * bundle, builds the view holder, loads the URL with that header and starts a timeout timer. The
 * screen is completed through OnboardingScreenInteractions by the first of these: a timeout, a
 * load error on the classifier URL, a close tap, or navigation to a URL ending in /exit. A
 * successful page finish cancels the timer and starts the cooldown without completing the screen.
 * detach cancels the timer and destroys the web view.
 */
package mobi.garlavel.onboarding.user_type_classifier

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.RenderProcessGoneDetail
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import co.`milavia`.bricks.Assert
import co.`milavia`.bricks.utils.safeDispose
import com.miteza.utils.Views
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.arch.view.commons.BasePresenter
import mobi.garlavel.gallery_new.poll_popup.analytics.EvleLioAnalytics
import mobi.garlavel.messenger.ui.utils.UrlUtils
import mobi.garlavel.onboarding.main.OnboardingScreenInteractions

/**
 * Presenter-like object designed to handle [UserTypeClassifierFragment] business-logic.
 */
class UserTypeClassifierPresenter @Inject constructor(
    private val userTypeClassifierManager: UserTypeClassifierManager,
    private val onboardingScreenInteractions: OnboardingScreenInteractions,
    private val analytics: EvleLioAnalytics
) : BasePresenter() {

    /**
     * Timeout subscription; it is disposed on detach, on a classifier load error and on a
     * successful page finish.
     */
    private var disposable: Disposable? = null
    /**
     * Set in attach; calling detach first would throw UninitializedPropertyAccessException.
     */
    private lateinit var viewHolder: ClassifierViewHolder

    override fun attach(view: View, arguments: Bundle) {
        super.attach(view, arguments)
        // A missing key becomes an empty string, which loadUrl treats as blank and sends no
        // header.
        val authHeader = arguments.getString(AUTHORIZATION) ?: ""
        viewHolder = ClassifierViewHolder(view, userTypeClassifierManager.url, authHeader)
        viewHolder.setCloseButtonVisible(userTypeClassifierManager.isCloseButtonAvailable)

        viewHolder.loadUrl()
        // The timer starts after the load request, so the timeout counts from that request.
        scheduleTimeout()
    }


    override fun detach() {
        cancelTimeout()
        viewHolder.unbind()
        super.detach()
    }

    private fun scheduleTimeout() {
        // The timer emits once after timeoutMs on the computation scheduler and completes.
        // observeOn moves completion to the main thread, so onTimeout may touch navigation. For
        // example, a timeoutMs of 5000 fires after five seconds unless cancelled.
        disposable = Observable.timer(
            userTypeClassifierManager.timeoutMs,
            TimeUnit.MILLISECONDS,
            Schedulers.computation()
        )
            .observeOn(AndroidSchedulers.mainThread())
            .doOnComplete(::onTimeout)
            .subscribe()
    }

    private fun cancelTimeout() {
        disposable?.safeDispose()
    }

    /**
     * Reached only if neither a successful finish nor a classifier load error disposed the timer
     * first.
     */
    private fun onTimeout() {
        analytics.trackPollViewedFailure(
            UrlUtils.getLastPart(userTypeClassifierManager.url)
        )
        completeScreen()
    }

    private fun completeScreen() {
        onboardingScreenInteractions.screenCompleted()
    }

    private inner class ClassifierViewHolder(
        view: View,
        private val classificatorUrl: String,
        private val authHeader: String
    ) : NewBaseControllerViewHolder(view) {

        private val webView: WebView = view.findViewById(R.id.webViewPoll)
        private val progressView: View = view.findViewById(R.id.parentProgressPoll)
        private val closeButton: View = view.findViewById(R.id.ivClose)

        /**
         * Set by any resource error and reset at each page start and in loadUrl; while true,
         * onPageFinished skips success tracking and leaves the progress view showing.
         */
        private var hasError = false

        init {
            setupWebView()
            closeButton.setOnClickListener {
                analytics.trackPollSkipped(UrlUtils.getLastPart(classificatorUrl))
                completeScreen()
            }
        }

        @SuppressLint("SetJavaScriptEnabled")
        private fun setupWebView() {
            with(webView.settings) {
                javaScriptEnabled = true
                loadsImagesAutomatically = true
                cacheMode = WebSettings.LOAD_NO_CACHE
                databaseEnabled = false
                javaScriptCanOpenWindowsAutomatically = false
                loadWithOverviewMode = true
                setSupportZoom(false)
                builtInZoomControls = false
            }
            webView.webViewClient = object : WebViewClient() {

                override fun onReceivedError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    error: WebResourceError?
                ) {
                    // Only errors for requests whose URL contains the classifier URL end the
                    // screen; a null request stringifies to "null" and does not match. Errors on
                    // subresources only set hasError.
                    if (request?.url.toString().contains(classificatorUrl)) {
                        cancelTimeout()
                        analytics.trackPollViewedFailure(UrlUtils.getLastPart(classificatorUrl))
                        completeScreen()
                    }
                    hasError = true
                }

                override fun onPageFinished(view: WebView?, url: String) {
                    if (hasError) return

                    // Other URLs, such as redirects, only reveal the web view without recording a
                    // view or cancelling the timer.
                    if (url.contains(classificatorUrl)) {
                        userTypeClassifierManager.onPollViewed()
                        analytics.trackPollViewedSuccess(UrlUtils.getLastPart(classificatorUrl))
                        cancelTimeout()
                    }

                    showWebView()
                }

                // Returning true tells WebView the crash was handled, so the app process is not
                // killed; the dead view is detached and destroyed.
                override fun onRenderProcessGone(view: WebView?, detail: RenderProcessGoneDetail?): Boolean {
                    view?.let {
                        Views.removeFromParent(it)
                        it.destroy()
                    }
                    return true
                }

                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    // Clears an error left over from a previous page so it cannot block this
                    // page's success handling.
                    hasError = false
                }

                override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                    val url = request?.url?.toString()
                    // True cancels the navigation; false lets the WebView load the URL itself.
                    return handleExitUrl(url)
                }
            }
        }

        private fun handleExitUrl(url: String?): Boolean {
            // The check uses the whole string, so a URL ending "/exit?done=1" does not match and
            // loads normally.
            return if (url?.endsWith("/exit") == true) {
                completeScreen()
                true
            } else {
                false
            }
        }

        private fun setProgressVisible(isVisible: Boolean) {
            progressView.visibility = if (isVisible) View.VISIBLE else View.GONE
        }

        private fun showWebView() {
            setProgressVisible(false)
            webView.visibility = View.VISIBLE
        }

        /**
         * Load url into a webView
         */
        fun loadUrl() {
            hasError = false
            // With a blank header, Assert.fail is called and the load falls through to an empty
            // header map.
            val headers: Map<String, String> = if (authHeader.isNotBlank()) {
                hashMapOf(AUTHORIZATION to authHeader)
            } else {
                Assert.fail("Empty authenticator")
                hashMapOf()
            }
            // Progress stays visible until onPageFinished runs without error and calls
            // showWebView.
            setProgressVisible(true)
            webView.loadUrl(classificatorUrl, headers)
        }

        /**
         * Show or hide [closeButton]
         */
        fun setCloseButtonVisible(isVisible: Boolean) {
            closeButton.visibility = if (isVisible) View.VISIBLE else View.GONE
        }

        /**
         * Tears down the web view and the close button listener
         */
        override fun unbind() {
            // destroy comes after stopping the load and disabling JavaScript because the WebView
            // must not be used once destroyed.
            webView.webChromeClient = null
            webView.clearHistory()
            webView.clearCache(false)
            webView.stopLoading()
            webView.settings.javaScriptEnabled = false
            webView.destroy()
            closeButton.setOnClickListener(null)
            super.unbind()
        }
    }

    companion object {
        /**
         * Used both as the bundle key between fragment and presenter and as the HTTP header name.
         */
        const val AUTHORIZATION = "Authorization"
    }
}
