package mraid

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.graphics.Rect
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.RenderProcessGoneDetail
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.util.DisplayMetrics
import app.ui.ViewUtils.removeFromParent

/**
 * isInterstitial sets the placement type sent to the page and blocks expand and resize.
 * isFullscreen makes maxRect the whole screen.
 */
internal open class BaseMraidView(
    context: Context,
    private val html: String?,
    private val isInterstitial: Boolean,
    private val supportedNativeFeatures: ArrayList<String>,
    private val callback: Callback?,
    private val mraidListener: MraidListener?,
    private val isFullscreen: Boolean
) : FrameLayout(context) {

    /**
     * Starts as an empty DisplayMetrics with density 0 until refreshViewport copies the real
     * metrics; dp() checks for that zero.
     */
    val displayMetrics = DisplayMetrics()
    /**
     * A plain substring check: null html gives false. Any html containing "mraid.js" turns on
     * bridge injection and every mraid call made in onWebViewLoaded.
     */
    val isMraidEnabled: Boolean = html?.contains("mraid.js") == true
    val readyCallback: MraidListener? get() = mraidListener

    var state = STATE_LOADING
    /**
     * Must stay below isMraidEnabled, because initializers run top to bottom and createWebView
     * reads that flag through withBridge. Declared earlier, the flag would still be false and the
     * bridge would not be injected.
     */
    val webView: MraidWebView? = createWebView()
    /**
     * Target of every injectJs. It starts as webView, points at the expanded content during
     * expand, returns to webView on close, and becomes null on destroy.
     */
    var mainWebView: MraidWebView? = webView
    var secondWebView: MraidWebView? = null
    var expandedContent: Dialog? = null

    /**
     * Both rects are in screen pixels and are converted to dp only when sent to the page.
     */
    var maxRect = Rect()
    var currentRect = Rect()
    private val defaultRect = Rect()
    private val screenRect = Rect()

    var isLayoutSetup = false
    /**
     * Set together with shouldFireReady once the page has loaded; fireReadyEvent clears only
     * shouldFireReady.
     */
    var isReadyPending = false
    /**
     * onViewableChanged forwards visibility changes to the page only while this is true.
     */
    var isReadyNotified = false
    var isStateFired = false
        private set
    var shouldFireReady = false
        private set
    private var isViewable = false
    private var useCustomClose = false
    /**
     * Resize size in dp, filled by a resize-properties command. A value of 0 or less means it is
     * not set, and resize refuses with an error event.
     */
    private var resizeWidthDp = 0
    private var resizeHeightDp = 0
    /**
     * Original size captured by the first resize so closeWebView can restore it; later resizes
     * keep this first copy.
     */
    private var defaultLayoutParams: ViewGroup.LayoutParams? = null
    private var isDestroyed = false

    @JvmField
    var progress = 0

    fun setProgress(value: Int) {
        progress = value
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun createWebView(): MraidWebView? {
        // Any exception while constructing the web view is swallowed and yields null, so webView
        // and mainWebView may be null and later uses go through null-safe calls.
        val created = runCatching { MraidWebView(this, context) }.getOrNull() ?: return null
        created.settings.javaScriptEnabled = true
        created.settings.domStorageEnabled = true
        // Lets creative media start playing without a user tap.
        created.settings.mediaPlaybackRequiresUserGesture = false
        created.isScrollContainer = false
        created.isVerticalScrollBarEnabled = false
        created.isHorizontalScrollBarEnabled = false
        created.webViewClient = MraidWebViewClient()
        // With a null base URL the document loads as about:blank. Null html loads an empty
        // document with no bridge, because isMraidEnabled is then false.
        created.loadDataWithBaseURL(null, withBridge(html.orEmpty()), "text/html", "UTF-8", null)
        return created
    }

    /**
     * The bridge is placed before the creative so window.mraid exists by the time the creative's
     * own scripts run. The bridge returns early if window.mraid is already defined.
     */
    private fun withBridge(creative: String): String =
        if (isMraidEnabled) "<script type=\"text/javascript\">$MRAID_BRIDGE</script>$creative" else creative

    /**
     * Runs when the creative's page finishes loading. It moves loading to default and, for mraid
     * creatives, sends placement type, feature support and geometry. It does not fire the ready
     * event itself: it sets shouldFireReady and isReadyPending and requests a layout, so
     * fireReadyEvent can run later.
     */
    open fun onWebViewLoaded(webView: WebView) {
        if (state == STATE_LOADING) state = STATE_DEFAULT
        if (isMraidEnabled) {
            injectJs("mraid.setPlacementType('${if (isInterstitial) "interstitial" else "inline"}');")
            // Every listed feature is sent, and each is true only if supportedNativeFeatures
            // contains it. For example, with ["tel"] the page gets setSupports('tel', true) and
            // false for sms, calendar, storePicture and inlineVideo.
            FEATURES.forEach { feature ->
                injectJs("mraid.setSupports('$feature', ${feature in supportedNativeFeatures});")
            }
            // Measuring first ensures updateLayoutState sends rects taken from the current layout
            // rather than empty ones.
            refreshViewport()
            updateLayoutState()
        }
        shouldFireReady = true
        isReadyPending = true
        webView.requestLayout()
    }

    /**
     * Scripts go to mainWebView, which after an expand with a URL is the second web view rather
     * than the creative's own.
     */
    fun injectJs(js: String) {
        MraidUtils.evaluateJs(mainWebView, js)
    }

    /**
     * The bridge fires stateChange listeners only when the name differs from its stored state, so
     * repeating a state is silent on the page.
     */
    fun fireStateChangeEvent() {
        isStateFired = true
        injectJs("mraid.fireStateChangeEvent('${stateName(state)}');")
    }

    /**
     * Clears shouldFireReady, sends viewable=true if the view is already viewable, and then
     * reports the load to Callback. It does not call mraid.fireReadyEvent in the page.
     */
    fun fireReadyEvent() {
        shouldFireReady = false
        if (isViewable) injectJs("mraid.fireViewableChangeEvent(true);")
        callback?.onAdLoaded()
    }

    /**
     * Measures the screen, max and current rects in pixels. maxRect is the whole screen for
     * fullscreen views or when the visible frame is empty; otherwise it is the window's visible
     * display frame. defaultRect follows currentRect only while the view is neither expanded nor
     * resized, so it keeps the pre-expand position.
     */
    fun refreshViewport() {
        val metrics = context.resources.displayMetrics
        displayMetrics.setTo(metrics)
        screenRect.set(0, 0, metrics.widthPixels, metrics.heightPixels)
        val frame = Rect()
        getWindowVisibleDisplayFrame(frame)
        maxRect = if (isFullscreen || frame.isEmpty) Rect(screenRect) else frame
        val location = IntArray(2)
        getLocationOnScreen(location)
        // The rect is built from the on-screen location and the view's width and height. Before
        // layout those sizes are 0, giving an empty rect at the view's location.
        currentRect = Rect(location[0], location[1], location[0] + width, location[1] + height)
        if (state != STATE_EXPANDED && state != STATE_RESIZED) defaultRect.set(currentRect)
    }

    fun updateLayoutState() {
        injectJs("mraid.setScreenSize(${dp(screenRect.width())}, ${dp(screenRect.height())});")
        injectJs("mraid.setMaxSize(${dp(maxRect.width())}, ${dp(maxRect.height())});")
        injectJs("mraid.setCurrentPosition(${positionArgs(currentRect)});")
        injectJs("mraid.setDefaultPosition(${positionArgs(defaultRect)});")
    }

    /**
     * Resends max size and current position and fires sizeChange with the current size in dp,
     * without remeasuring; callers must refresh the rects first if the layout has changed.
     */
    fun applyMaxRect() {
        injectJs("mraid.setMaxSize(${dp(maxRect.width())}, ${dp(maxRect.height())});")
        injectJs("mraid.setCurrentPosition(${positionArgs(currentRect)});")
        injectJs("mraid.fireSizeChangeEvent(${dp(currentRect.width())}, ${dp(currentRect.height())});")
    }

    private fun positionArgs(rect: Rect) =
        "${dp(rect.left)}, ${dp(rect.top)}, ${dp(rect.width())}, ${dp(rect.height())}"

    /**
     * Divides by density and truncates; for example, 1080 px at density 2.75 gives 392. With
     * density 0, before refreshViewport has run, the pixel value is passed through unchanged.
     */
    private fun dp(px: Int): Int =
        if (displayMetrics.density > 0f) (px / displayMetrics.density).toInt() else px

    private fun px(dip: Int): Int = DipConverter.dipToPx(dip.toFloat(), context).toInt()

    /**
     * Repeated values are ignored. A new value is always recorded, and fireReadyEvent uses it even
     * before isReadyNotified allows forwarding to the page.
     */
    private fun onViewableChanged(viewable: Boolean) {
        if (isViewable == viewable) return
        isViewable = viewable
        if (isReadyNotified) injectJs("mraid.fireViewableChangeEvent($viewable);")
    }

    private fun handleCommand(uri: Uri) {
        when (uri.host) {
            MraidCloseResizeNames.closeResizeName(1) -> closeWebView()
            MraidCloseResizeNames.closeResizeName(2) -> resize()
            MraidCommandNames.commandName(2) -> expand(uri.getQueryParameter("url"))
            MraidCommandNames.commandName(3) -> open(uri.getQueryParameter("url"))
            // Any value other than the exact string "true" turns custom close off.
            MraidCommandNames.commandName(6) ->
                useCustomClose = uri.getQueryParameter("useCustomClose") == "true"
            MraidPropertyNames.propertyName(2) -> {
                // A missing or non-integer width or height keeps the previous value, so only
                // values that parse are changed.
                resizeWidthDp = uri.getQueryParameter("width")?.toIntOrNull() ?: resizeWidthDp
                resizeHeightDp = uri.getQueryParameter("height")?.toIntOrNull() ?: resizeHeightDp
            }
            MraidPropertyNames.propertyName(1) -> Unit
            MraidCommandNames.commandName(1), MraidCommandNames.commandName(4), MraidCommandNames.commandName(5) ->
                injectJs("mraid.fireErrorEvent('Not supported', '${uri.host}');")
        }
    }

    /**
     * Null or empty URLs are ignored. Otherwise Callback gets a click, and the listener gets
     * onOpen and then onError with the URL. The URL is not loaded here.
     */
    private fun open(url: String?) {
        if (url.isNullOrEmpty()) return
        callback?.onAdClicked()
        mraidListener?.onOpen()
        mraidListener?.onError(url)
    }

    /**
     * Works only for non-interstitial placements in the default or resized state. With a URL, a
     * second web view loads it and is shown. Without a URL, the creative's own web view is moved
     * out of this layout into a full-screen dialog, and mainWebView is pointed at whatever is
     * shown.
     */
    private fun expand(url: String?) {
        if (isInterstitial || state == STATE_EXPANDED || state == STATE_LOADING || state == STATE_HIDDEN) return
        if (!url.isNullOrEmpty()) {
            // createWebView first loads the creative html into the new view, which loadUrl then
            // replaces. If creation fails, secondWebView stays null and the creative's own view is
            // expanded instead.
            secondWebView = createWebView()?.also { it.loadUrl(url) }
        }
        val content = secondWebView ?: mainWebView ?: return
        // A view can have only one parent, so the content is detached before it goes into the
        // dialog container.
        removeFromParent(content)
        mainWebView = content
        val container = FrameLayout(context)
        container.addView(content, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        // Without custom close, a transparent 50dp square in the top-end corner closes the ad when
        // tapped.
        if (!useCustomClose) {
            val closeArea = View(context)
            closeArea.setOnClickListener { closeWebView() }
            container.addView(closeArea, LayoutParams(px(50), px(50), android.view.Gravity.TOP or android.view.Gravity.END))
        }
        val dialog = Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        dialog.setContentView(container)
        // Cancelling the dialog, for example with back, goes through closeWebView so the state and
        // callbacks stay in step with it.
        dialog.setOnCancelListener { closeWebView() }
        dialog.show()
        expandedContent = dialog
        state = STATE_EXPANDED
        fireStateChangeEvent()
        callback?.onAdExpanded()
        mraidListener?.onExpand()
    }

    /**
     * Works only for non-interstitial placements in the default or resized state, and needs both
     * dimensions from an earlier resize-properties command. Without them the page gets an error
     * event.
     */
    private fun resize() {
        if (isInterstitial || state == STATE_LOADING || state == STATE_HIDDEN || state == STATE_EXPANDED) return
        if (resizeWidthDp <= 0 || resizeHeightDp <= 0) {
            injectJs("mraid.fireErrorEvent('Resize properties are not set', 'resize');")
            return
        }
        // If the view has no layout params yet, nothing happens and no error is sent.
        val params = layoutParams ?: return
        if (defaultLayoutParams == null) defaultLayoutParams = ViewGroup.LayoutParams(params)
        // For example, 320x50 dp at density 2 becomes 640x100 px.
        params.width = px(resizeWidthDp)
        params.height = px(resizeHeightDp)
        layoutParams = params
        state = STATE_RESIZED
        fireStateChangeEvent()
        callback?.onAdResized()
        mraidListener?.onResize()
    }

    /**
     * Steps down one level: expanded and resized return to default, and default hides the view and
     * becomes hidden. Loading and hidden return without any event. Each real step fires a state
     * change to the page and onAdClosed and onClose.
     */
    open fun closeWebView() {
        when (state) {
            STATE_EXPANDED -> {
                val dialog = expandedContent
                expandedContent = null
                // The second web view is destroyed, and the creative's original webView is moved
                // back into this layout at full size.
                secondWebView?.let {
                    removeFromParent(it)
                    it.destroy()
                }
                secondWebView = null
                webView?.let {
                    removeFromParent(it)
                    addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
                }
                mainWebView = webView
                // The cancel listener is cleared before dismissing, so this dialog can no longer
                // call back into closeWebView.
                dialog?.setOnCancelListener(null)
                dialog?.dismiss()
                state = STATE_DEFAULT
            }
            STATE_RESIZED -> {
                // If no size was ever saved, nothing is restored, but the state still returns to
                // default.
                defaultLayoutParams?.let { saved ->
                    layoutParams?.let {
                        it.width = saved.width
                        it.height = saved.height
                        layoutParams = it
                    }
                }
                state = STATE_DEFAULT
            }
            STATE_DEFAULT -> {
                visibility = View.GONE
                state = STATE_HIDDEN
            }
            else -> return
        }
        fireStateChangeEvent()
        callback?.onAdClosed()
        mraidListener?.onClose()
    }

    /**
     * Runs once; later calls return immediately. It dismisses any expanded dialog and destroys
     * both web views. The state becomes hidden without a state-change event or callbacks.
     */
    fun destroy() {
        if (isDestroyed) return
        isDestroyed = true
        expandedContent?.dismiss()
        expandedContent = null
        listOfNotNull(secondWebView, webView).forEach {
            removeFromParent(it)
            it.destroy()
        }
        secondWebView = null
        mainWebView = null
        state = STATE_HIDDEN
    }

    private inner class MraidWebViewClient : WebViewClient() {
        override fun onPageFinished(view: WebView, url: String?) {
            // Only the creative's original web view, while not destroyed, triggers
            // onWebViewLoaded; page loads in the second web view are ignored.
            if (view == webView && !isDestroyed) onWebViewLoaded(view)
        }

        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            val uri = request.url
            if (uri.scheme == "mraid") {
                handleCommand(uri)
                return true
            }
            // Navigations without a user gesture load normally in the web view. Gesture-driven
            // ones are cancelled and handled as ad clicks through open.
            if (!request.hasGesture()) return false
            open(uri.toString())
            return true
        }

        override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
            // Only main-frame errors on the creative's own web view count as render failures;
            // subresource errors and errors in the second view are ignored.
            if (request.isForMainFrame && view == webView) callback?.onRenderFailed()
        }

        /**
         * Returning true tells WebView the app has handled the lost renderer, so the process is
         * not killed. The view is destroyed because that web view can no longer be used.
         */
        override fun onRenderProcessGone(view: WebView, detail: RenderProcessGoneDetail): Boolean {
            callback?.onRenderFailed()
            destroy()
            return true
        }
    }

    companion object {
        /**
         * Numeric states; stateName maps each to the name sent to the page.
         */
        const val STATE_LOADING = 0
        const val STATE_DEFAULT = 1
        const val STATE_EXPANDED = 2
        const val STATE_RESIZED = 3
        const val STATE_HIDDEN = 4

        private val FEATURES = listOf("sms", "tel", "calendar", "storePicture", "inlineVideo")

        /**
         * Any unknown value maps to "loading".
         */
        fun stateName(state: Int): String = when (state) {
            STATE_DEFAULT -> "default"
            STATE_EXPANDED -> "expanded"
            STATE_RESIZED -> "resized"
            STATE_HIDDEN -> "hidden"
            else -> "loading"
        }

        /**
         * Viewable only when the given visibility is VISIBLE and the view is shown, which requires
         * it and all its ancestors to be visible.
         */
        fun applyVisibility(controller: BaseMraidView, visibility: Int) {
            controller.onViewableChanged(visibility == View.VISIBLE && controller.isShown)
        }

        private const val MRAID_BRIDGE = """(function () {
  if (window.mraid) return;
  var listeners = {}, state = 'loading', viewable = false, placementType = 'inline', supported = {};
  var maxSize = {width: 0, height: 0}, screenSize = {width: 0, height: 0};
  var currentPosition = {x: 0, y: 0, width: 0, height: 0}, defaultPosition = {x: 0, y: 0, width: 0, height: 0};
  var expandProperties = {width: -1, height: -1, useCustomClose: false, isModal: true};
  var resizeProperties = {width: 0, height: 0, offsetX: 0, offsetY: 0, customClosePosition: 'top-right', allowOffscreen: true};
  var orientationProperties = {allowOrientationChange: true, forceOrientation: 'none'};
  function copy(o) { var c = {}; for (var k in o) c[k] = o[k]; return c; }
  function fire(name, args) {
    var l = listeners[name];
    if (!l) return;
    l.slice().forEach(function (f) { try { f.apply(null, args); } catch (e) {} });
  }
  function call(command, params) {
    var query = [];
    for (var k in params || {}) query.push(encodeURIComponent(k) + '=' + encodeURIComponent(params[k]));
    window.location.href = 'mraid://' + command + (query.length ? '?' + query.join('&') : '');
  }
  var mraid = window.mraid = {
    getVersion: function () { return '2.0'; },
    addEventListener: function (name, f) { (listeners[name] = listeners[name] || []).push(f); },
    removeEventListener: function (name, f) {
      var l = listeners[name];
      if (!l) return;
      if (!f) { delete listeners[name]; return; }
      var i = l.indexOf(f);
      if (i >= 0) l.splice(i, 1);
    },
    getState: function () { return state; },
    isViewable: function () { return viewable; },
    getPlacementType: function () { return placementType; },
    supports: function (feature) { return supported[feature] === true; },
    getMaxSize: function () { return copy(maxSize); },
    getScreenSize: function () { return copy(screenSize); },
    getCurrentPosition: function () { return copy(currentPosition); },
    getDefaultPosition: function () { return copy(defaultPosition); },
    getExpandProperties: function () { return copy(expandProperties); },
    setExpandProperties: function (p) {
      for (var k in p) if (k !== 'isModal') expandProperties[k] = p[k];
      if ('useCustomClose' in p) mraid.useCustomClose(p.useCustomClose);
    },
    getResizeProperties: function () { return copy(resizeProperties); },
    setResizeProperties: function (p) { for (var k in p) resizeProperties[k] = p[k]; call('setResizeProperties', resizeProperties); },
    getOrientationProperties: function () { return copy(orientationProperties); },
    setOrientationProperties: function (p) { for (var k in p) orientationProperties[k] = p[k]; call('setOrientationProperties', orientationProperties); },
    useCustomClose: function (b) { expandProperties.useCustomClose = !!b; call('useCustomClose', {useCustomClose: !!b}); },
    open: function (url) { call('open', {url: url}); },
    close: function () { call('close'); },
    expand: function (url) { call('expand', url ? {url: url} : {}); },
    resize: function () { call('resize'); },
    createCalendarEvent: function (p) { call('createCalendarEvent', {eventJSON: JSON.stringify(p)}); },
    playVideo: function (url) { call('playVideo', {url: url}); },
    storePicture: function (url) { call('storePicture', {url: url}); },
    fireReadyEvent: function () { fire('ready', []); },
    fireStateChangeEvent: function (s) { if (state !== s) { state = s; fire('stateChange', [s]); } },
    fireViewableChangeEvent: function (v) { if (viewable !== v) { viewable = v; fire('viewableChange', [v]); } },
    fireErrorEvent: function (message, action) { fire('error', [message, action]); },
    fireSizeChangeEvent: function (w, h) { fire('sizeChange', [w, h]); },
    setPlacementType: function (p) { placementType = p; },
    setSupports: function (feature, value) { supported[feature] = value; },
    setMaxSize: function (w, h) { maxSize = {width: w, height: h}; },
    setScreenSize: function (w, h) { screenSize = {width: w, height: h}; },
    setCurrentPosition: function (x, y, w, h) { currentPosition = {x: x, y: y, width: w, height: h}; },
    setDefaultPosition: function (x, y, w, h) { defaultPosition = {x: x, y: y, width: w, height: h}; }
  };
})();"""
    }
}
