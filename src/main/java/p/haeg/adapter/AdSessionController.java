/*
 * Tracks reporting for one ad shown in a WebView. It reads the page URL, HTML, tag and timing from
 * the page through evaluateJavascript, copies them into the shared report (an AdRequest3), and
 * either sends events through EndPointManager or holds them in eventQueue. initialize must run
 * before anything that reads report, because report starts null and clear sets it back to null.
 * Each JavaScript round trip runs on the main thread and hands its CancellableTask continuation
 * back to the background executor. Events wait in eventQueue while isSendable is true and go out
 * in flushEvents.
 */
package p.haeg.adapter;

import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rentatia.sdk.engine.adformat.AdFormat;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;

import org.json.JSONException;
import org.json.JSONObject;

public class AdSessionController implements WebViewAdController {
  /**
   * Shared report that collects location, HTML, tag and ad details; it is null before initialize
   * and after clear.
   */
  public AdRequest3 report;
  public AdWrapper adHost;
  public Stoppable adListener;
  public AdFormatType adFormatType;
  /**
   * Read from the config key "duc"; together with userConsumed it decides in isSendable whether
   * events are held.
   */
  public AtomicBoolean ducEnabled;
  public AtomicBoolean userConsumed = new AtomicBoolean(false);
  /**
   * Set by setCallback; until then queueOrSendReport holds reports that do not stop the ad, and
   * onUserConsumed will not flush.
   */
  public AtomicBoolean dataReceived;
  public EventBus eventDispatcher;
  public EventBusParams<Object> userConsumeCallback;
  public DataEnricher2 reportInterceptor;
  /**
   * Makes injectScript run only once until clear resets it.
   */
  public final AtomicBoolean reportSent = new AtomicBoolean(false);
  public final AtomicBoolean pendingFlag = new AtomicBoolean(false);
  /**
   * Lets stopAdView tear down only once; none of the shown methods resets it.
   */
  public final AtomicBoolean destroyed = new AtomicBoolean(false);
  /**
   * Serves as both the "HTML request in flight" flag and the lock that guards htmlQueue.
   */
  public final AtomicBoolean htmlPending = new AtomicBoolean(false);
  /**
   * Serves as both the "tag request in flight" flag and the lock that guards tagQueue.
   */
  public final AtomicBoolean tagPending = new AtomicBoolean(false);
  public final AdFormat format;
  public final boolean prefetchMode;
  public final AtomicBoolean retryEnabled;
  public SyncList<CancellableTask> tagQueue = new SyncList<>();
  public SyncList<CancellableTask> htmlQueue = new SyncList<>();
  /**
   * Events held while isSendable is true, or before data arrives; flushEvents sends them and
   * clears the queue.
   */
  public SyncList<AdLoadTask> eventQueue = new SyncList<>();

  public AdSessionController(
      @NonNull AdFormat format,
      @NonNull EventBus eventDispatcher,
      boolean prefetchMode,
      boolean retryEnabled) {
    this.format = format;
    this.eventDispatcher = eventDispatcher;
    this.prefetchMode = prefetchMode;
    this.retryEnabled = new AtomicBoolean(retryEnabled);
    dataReceived = new AtomicBoolean(false);
    initDucFlag();
  }

  @Override
  public void setListener(@NonNull Stoppable listener) {
    adListener = listener;
  }

  @Override
  public void sendEvents(
      @Nullable WeakReference<WebView> webViewRef,
      @NonNull java.util.List<BlockMatch> matches,
      @NonNull CancellableTask onComplete) {
    // Uses the defaults stopAdView true and logOnly false, so one report is sent per match and the
    // ad is then torn down.
    sendEventsWithOptions(webViewRef, matches, true, false, onComplete);
  }

  @Override
  public void sendEventsWithOptions(@Nullable WeakReference<WebView> webViewRef,
                                    @NonNull java.util.List<BlockMatch> matches,
                                    boolean stopAdView, boolean logOnly,
                                    @Nullable CancellableTask extraTask) {
    // Without a live WebView nothing is reported; only extraTask is run.
    if (webViewRef == null || webViewRef.get() == null) {
      TaskExecutor.getInstance().postToBackground(extraTask);
      return;
    }

    if (stopAdView) {
      scheduleHideAdView(webViewRef);
    }

    // Steps run in order: page location, then tag (resolveTag), then routeReport; each step starts
    // only when the previous continuation is posted.
    loadTagOrNotify(webViewRef, new CancellableTask(() ->
        requestHtmlThenSend(webViewRef, matches, stopAdView, logOnly, extraTask)
    ));
  }

  public final void scheduleHideAdView(@Nullable WeakReference<WebView> webViewRef) {
    // Only banners are hidden; scheduleRefresh shows them again after timeoutMs.
    if (format != AdFormat.BANNER) {
      return;
    }
    if (webViewRef == null || webViewRef.get() == null) {
      return;
    }
    ClassUtils.runOnMainThread(this::hideAdView);
  }

  public final void loadTagOrNotify(@Nullable WeakReference<WebView> webViewRef, @NonNull CancellableTask next) {
    // Skips the JavaScript call when the location is already known or the WebView is gone. It
    // requires report to be set.
    if (webViewRef == null || webViewRef.get() == null || !TextUtils.isEmpty(report.getLocation())) {
      TaskExecutor.getInstance().postToBackground(next);
      return;
    }
    ClassUtils.runOnMainThread(() -> loadPageUrl(webViewRef, next));
  }

  private void requestHtmlThenSend(WeakReference<WebView> webViewRef, java.util.List<BlockMatch> matches,
                                   boolean stopAdView, boolean logOnly, CancellableTask extraTask) {
    resolveTag(webViewRef, new CancellableTask(() ->
        sendReportsDirect(webViewRef, matches, stopAdView, logOnly, extraTask)
    ));
  }

  private void sendReportsDirect(WeakReference<WebView> webViewRef, java.util.List<BlockMatch> matches,
                                 boolean stopAdView, boolean logOnly, CancellableTask extraTask) {
    routeReport(webViewRef, matches, stopAdView, logOnly, report, extraTask);
  }

  @Override
  public void injectScript(@Nullable WeakReference<WebView> webViewRef, @Nullable String url) {
    if (reportSent.get()) {
      return;
    }
    // The flag is set before any work, so a second call returns even while the first is still in
    // progress.
    reportSent.set(true);

    // An empty url keeps whatever location the report already holds.
    if (!TextUtils.isEmpty(url)) {
      report.setLocation(url);
    }

    // In prefetch mode the HTML and tag fetches start together, and reports go out only once the
    // tag has resolved. Otherwise reports go out at once, and with retryEnabled the fetches run
    // afterwards only to fill the report. The empty tasks just end the chain.
    if (prefetchMode) {
      fetchHtmlOrQueue(webViewRef, new CancellableTask(() -> {
      }));
      resolveTag(webViewRef, new CancellableTask(() -> refreshAll(webViewRef)));
    } else {
      sendAllReports(webViewRef);
      if (retryEnabled.get()) {
        fetchHtmlOrQueue(webViewRef, new CancellableTask(() -> {
        }));
        resolveTag(webViewRef, new CancellableTask(() -> {
        }));
      }
    }
  }

  private void refreshAll(WeakReference<WebView> webViewRef) {
    sendAllReports(webViewRef);
  }

  @Override
  public void setCallback(@NonNull SynchronizedSet<String> urls) {
    // Stores a snapshot of the URLs, then flushes held events unless isSendable says to keep
    // holding them.
    if (report != null) {
      report.setUrls(urls.snapshot());
    }
    dataReceived.set(true);
    if (isSendable()) {
      return;
    }
    flushEvents();
  }

  public final void sendAllReports(@Nullable WeakReference<WebView> webViewRef) {
    MibeFenManager.INSTANCE.startInitialization();
    // Fills the report before posting onParamsReady, so that event and the stats request carry
    // these fields.
    fillReportData(webViewRef);
    postParamsReady(webViewRef);
    sendImpressionIfSampled(webViewRef);
    sendStatsIfSampled(webViewRef);
  }

  public final void fillReportData(@Nullable WeakReference<WebView> webViewRef) {
    if (webViewRef != null && webViewRef.get() != null) {
      // The custom cid is taken only from a live WebView; the other fields come from adHost, which
      // must be set.
      report.setCustomCid(adHost.getAdId(webViewRef.get()));
    }
    report.setQid(adHost.getPlacementId());
    report.setSize(adHost.getViewState());
    report.setAdFormatConfig(adFormatType);
    report.setAdFormat(format);
    report.setPartnerAdFormat(format);
    report.setMediationSdk(adHost.getFallbackAdSdk());
    report.lineItem = adHost.getAdType();
    report.setAdSdk(adHost.getAdSdk());
  }

  public final void postParamsReady(@Nullable WeakReference<WebView> webViewRef) {
    if (webViewRef != null && webViewRef.get() != null) {
      TaskExecutor.getInstance().postToBackground(new CancellableTask(() ->
          notifyParamsReady(webViewRef)
      ));
    }
  }

  public final void sendImpressionIfSampled(@Nullable WeakReference<WebView> webViewRef) {
    if (webViewRef == null || webViewRef.get() == null) {
      return;
    }

    // The rate comes from config key "impSampleRate". When sampled, the impression is sent with
    // logOnly true, stopAdView false and no matches, so the shared report goes out once and the ad
    // is not torn down.
    Double sampleRate = Double.valueOf(SdkInitializer.INSTANCE.getConfigProvider().getDouble("impSampleRate"));
    if (ClassUtils.isInSample(sampleRate)) {
      sendEventsWithOptions(webViewRef, new ArrayList<>(), false, true, null);
    } else {
      SdkLogger.logError("Does not sending report because of low sample rate!", true);
    }
  }

  public final void sendStatsIfSampled(@Nullable WeakReference<WebView> webViewRef) {
    if (webViewRef == null || webViewRef.get() == null) {
      return;
    }
    Double statRate = Double.valueOf(SdkInitializer.INSTANCE.getConfigProvider().getDouble("statRate"));
    // Gated by config key "statRate"; the page's timing answer is parsed in applyBidResponse.
    if (!ClassUtils.isInSample(statRate)) return;

    ClassUtils.runOnMainThread(() -> requestTiming(webViewRef));
  }

  private void notifyParamsReady(WeakReference<WebView> webViewRefWeakReference) {
    if (webViewRefWeakReference != null && webViewRefWeakReference.get() != null && adHost != null) {
      try {
        // A JSONException from building the stats request is logged; the onParamsReady post has
        // already gone out by then.
        eventDispatcher.post(AdEvent.onParamsReady, report);
        queueOrSendStats(report);
      } catch (JSONException e) {
        SdkLogger.logException(e);
      }
    }
  }

  private void dispatchReport(WeakReference<WebView> webViewRefWeakReference) {
    if (webViewRefWeakReference != null && webViewRefWeakReference.get() != null && adHost != null) {
      // Sends a copy with the same impression id, marked as a stats report, straight to
      // EndPointManager without going through eventQueue.
      AdRequest3 reportData = new AdRequest3(this.report, this.report.getImpressionId());
      reportData.markAsStatsReport();
      StatsRequest noBidReport = new StatsRequest(reportData, Object.class, (request, response, config) -> {
      });
      EndPointManager.getInstance().send(noBidReport);
    }
  }

  private void finishIfRequired(boolean stopAdView, WeakReference<WebView> webViewRefWeakReference, CancellableTask nextTask) {
    // Teardown happens only when stopAdView is true; for banners, scheduleRefresh then makes the
    // ad view visible again after timeoutMs.
    if (stopAdView) {
      stopAdView(webViewRefWeakReference, nextTask);
      scheduleRefresh();
    }
  }

  private void notifyIfRequired(boolean stopAdView, WeakReference<WebView> webViewRefWeakReference, CancellableTask nextTask) {
    if (stopAdView) {
      stopAdView(webViewRefWeakReference, nextTask);
      scheduleRefresh();
    }
  }

  public final void scheduleRefresh() {
    if (format != AdFormat.BANNER) {
      return;
    }
    // Runs showAdView after 150 ms.
    ClassUtils.runDelayed(this::showAdView, timeoutMs);
  }

  public final void fetchHtmlOrQueue(@Nullable WeakReference<WebView> webViewRef, @NonNull CancellableTask next) {
    // No JavaScript is needed when the HTML is already present, or possible when report, WebView
    // or host is missing; the continuation just runs.
    if (report == null || !TextUtils.isEmpty(report.getHtml()) || webViewRef == null || webViewRef.get() == null || adHost == null) {
      TaskExecutor.getInstance().postToBackground(next);
      return;
    }
    // The first caller sets the flag and makes the page call; callers that arrive while it is
    // pending are queued. For example, with two calls, one getHtml runs and both continuations are
    // posted when it answers.
    synchronized (htmlPending) {
      if (htmlPending.get()) {
        htmlQueue.add(next);
        return;
      }
      htmlPending.set(true);
    }
    ClassUtils.runOnMainThread(() -> requestHtml(webViewRef, next));
  }

  public final void resolveTag(@Nullable WeakReference<WebView> webViewRef, @NonNull CancellableTask next) {
    // The tag is resolved without JavaScript when it is already set, or when adHost supplies a
    // non-empty network name, which is then stored as the tag.
    if (report == null || !TextUtils.isEmpty(report.getTag())) {
      TaskExecutor.getInstance().postToBackground(next);
      return;
    }

    String cached = adHost != null ? adHost.getAdNetworkName() : "";
    if (!TextUtils.isEmpty(cached)) {
      report.setTag(cached);
      TaskExecutor.getInstance().postToBackground(next);
      return;
    }

    if (webViewRef == null || webViewRef.get() == null || adHost == null) {
      TaskExecutor.getInstance().postToBackground(next);
      return;
    }

    synchronized (tagPending) {
      if (tagPending.get()) {
        tagQueue.add(next);
        return;
      }

      tagPending.set(true);
    }
    ClassUtils.runOnMainThread(() -> requestTag(webViewRef, next));
  }

  private void requestHtml(WeakReference<WebView> webRef, CancellableTask next) {
    // The handler is wrapped, so an exception inside it is logged rather than thrown on the main
    // thread.
    webRef.get().evaluateJavascript("window.getHtml();", new ValueCallbackWrapper<>(result -> applyHtmlResponse(next, result)));
  }

  private void requestTag(WeakReference<WebView> webRef, CancellableTask next) {
    webRef.get().evaluateJavascript("window.getTag();", new ValueCallbackWrapper<>(result -> applyTagResponse(next, result)));
  }

  private void requestTiming(WeakReference<WebView> webRef) {
    webRef.get().evaluateJavascript("window.getTiming();", new ValueCallbackWrapper<>(result -> applyBidResponse(webRef, result)));
  }

  private void applyTagResponse(CancellableTask nextMethod, String data) {
    try {
      // org.json optString returns "" for a missing key. So an empty ltag is still stored, while
      // the tag must be non-empty and not the literal "null".
      if (!WebViewUtils2.isEmptyJsonValue(data)) {
        final JSONObject json = new JSONObject(data);

        String ltag = json.optString("ltag");
        if (!ltag.equalsIgnoreCase("null")) {
          report.setLtag(ltag);
        }

        String tag = json.optString("tag", "");
        if (!TextUtils.isEmpty(tag) && !tag.equalsIgnoreCase("null")) {
          report.setTag(tag);
        }
      }
    } catch (JSONException e) {
      SdkLogger.logException(e);
    }
    // The answering caller's task is added, then it and every waiter are posted. The flag is
    // cleared under the same lock, so a new caller either joins this batch or starts a fresh
    // request.
    synchronized (tagPending) {
      tagQueue.add(nextMethod);
      for (int i = 0; i < tagQueue.size(); i++) {
        TaskExecutor.getInstance().postToBackground(tagQueue.get(i));
      }
      tagQueue.clear();
      tagPending.set(false);
    }
  }

  private void applyHtmlResponse(CancellableTask nextMethod, String data) {
    try {
      if (!WebViewUtils2.isEmptyJsonValue(data)) {
        final JSONObject json = new JSONObject(data);
        final String html = json.optString("html");
        // Skips a literal "null" and a report cleared in the meantime; a missing key yields "",
        // which is stored.
        if (report != null && !html.equalsIgnoreCase("null")) {
          report.setHtml(html);
        }
      }
    } catch (JSONException e) {
      SdkLogger.logException(e);
    }
    synchronized (htmlPending) {
      htmlQueue.add(nextMethod);
      for (int i = 0; i < htmlQueue.size(); i++) {
        TaskExecutor.getInstance().postToBackground(htmlQueue.get(i));
      }
      htmlQueue.clear();
      htmlPending.set(false);
    }
  }

  private void applyBidResponse(WeakReference<WebView> webViewRefWeakReference, String data) {
    try {
      if (data != null) {
        JSONObject json = new JSONObject(data);
        // "cr" becomes the CPM (default 0) and "pt" the plugin tag object (null if absent). Only
        // valid JSON goes on to send the stats copy.
        report.setCpm(json.optDouble("cr", 0.0f));
        report.setPluginTag(json.optJSONObject("pt"));
        fetchTagAsync(webViewRefWeakReference);
      }
    } catch (JSONException e) {
      // malformed timing data is ignored
    }
  }

  public final void routeReport(@Nullable WeakReference<WebView> webViewRef,
                                @NonNull java.util.List<BlockMatch> matches,
                                boolean stopAdView, boolean logOnly,
                                AdRequest3 report, @Nullable CancellableTask onComplete) {
    // logOnly skips the HTML fetch and adds no teardown step. The other path waits for the HTML
    // and then calls prepareAndRoute.
    if (logOnly) {
      if (reportInterceptor != null) {
        reportInterceptor.enrich(report, enrichedReport ->
            sendReportsWithReport(webViewRef, matches, stopAdView, logOnly, onComplete, enrichedReport));
      } else {
        processReportResult(webViewRef, matches, stopAdView, logOnly, report, onComplete);
      }
    } else {
      fetchHtmlOrQueue(webViewRef, new CancellableTask(() ->
          prepareAndRoute(report, webViewRef, matches, stopAdView, logOnly, onComplete))
      );
    }
  }

  private void prepareAndRoute(AdRequest3 report, WeakReference<WebView> webViewRef,
                               java.util.List<BlockMatch> matches,
                               boolean stopAdView, boolean logOnly, CancellableTask onComplete) {
    report.setHtml(this.report.getHtml());

    // Both branches wrap onComplete so that teardown runs after the reports are queued or sent.
    if (reportInterceptor != null) {
      reportInterceptor.enrich(report, enrichedReport ->
          routeWithReport(webViewRef, matches, stopAdView, logOnly, onComplete, enrichedReport));
    } else {
      processReportResult(webViewRef, matches, stopAdView, logOnly, report, new CancellableTask(() ->
          finishIfRequired(stopAdView, webViewRef, onComplete)));
    }
  }

  private void sendReportsWithReport(WeakReference<WebView> webViewRef,
                                     java.util.List<BlockMatch> matches,
                                     boolean stopAdView, boolean logOnly,
                                     CancellableTask onComplete, AdRequest3 noStatsReportEnriched) {
    processReportResult(webViewRef, matches, stopAdView, logOnly, noStatsReportEnriched, onComplete);
  }

  private void routeWithReport(WeakReference<WebView> webViewRef,
                               java.util.List<BlockMatch> matches,
                               boolean stopAdView, boolean logOnly,
                               CancellableTask onComplete, AdRequest3 noStatsReportEnriched) {
    processReportResult(webViewRef, matches, stopAdView, logOnly, noStatsReportEnriched, new CancellableTask(() ->
        notifyIfRequired(stopAdView, webViewRef, onComplete)));
  }

  public final void processReportResult(@Nullable WeakReference<WebView> webViewRef,
                                        @NonNull java.util.List<BlockMatch> matches,
                                        boolean stopAdView, boolean logOnly,
                                        AdRequest3 report, @Nullable CancellableTask onComplete) {
    // Without a WebView or host, nothing is sent; only onComplete runs.
    if (webViewRef == null || webViewRef.get() == null || adHost == null) {
      TaskExecutor.getInstance().postToBackground(onComplete);
      return;
    }

    // Copies fields back into the shared report (which the enricher may have changed), so every
    // later report carries them.
    this.report.setTag(report.getTag());
    this.report.setLtag(report.getLtag());
    this.report.setHtml(report.getHtml());
    this.report.setLocation(report.getLocation());

    try {
      if (logOnly) {
        queueOrSendReport(stopAdView, logOnly, this.report);
      } else {
        // One copy per match, each with the same impression id plus that match's bid info. For
        // example, three matches produce three ReportEvents, and an empty list sends nothing.
        for (BlockMatch match : matches) {
          AdRequest3 mappedReport = new AdRequest3(this.report, this.report.getImpressionId());
          mappedReport.setBidInfo(match);
          queueOrSendReport(stopAdView, logOnly, mappedReport);
        }
      }
      // Reached only if every report was built without a JSONException; after a failure onComplete
      // is not posted, so its teardown does not run.
      TaskExecutor.getInstance().postToBackground(onComplete);
    } catch (JSONException e) {
      SdkLogger.logException(e);
    }
  }

  private void loadPageUrl(WeakReference<WebView> webViewRefWeakReference, CancellableTask method) {
    webViewRefWeakReference.get().evaluateJavascript(
        "window.location.href",
        new ValueCallbackWrapper<String>(result -> {
          applyPageUrl(webViewRefWeakReference, method, result);
        }));
  }

  private void applyPageUrl(WeakReference<WebView> webViewRefWeakReference, CancellableTask method, String s) {
    // When the script result is empty, the WebView's own getUrl is used instead.
    if (!TextUtils.isEmpty(s)) {
      report.setLocation(s);
    } else {
      report.setLocation(webViewRefWeakReference.get().getUrl());
    }
    TaskExecutor.getInstance().postToBackground(method);
  }

  private void hideAdView() {
    // getAd may return something other than a View; only a View is hidden.
    Object view = adHost != null ? adHost.getAd() : null;
    if (view instanceof View) {
      ((View) view).setVisibility(View.INVISIBLE);
    }
  }

  private void showAdView() {
    Object view = adHost != null ? adHost.getAd() : null;
    if (view instanceof View) {
      // Only INVISIBLE is restored, so a view set to GONE stays as it is.
      if (((View) view).getVisibility() == View.INVISIBLE) {
        ((View) view).setVisibility(View.VISIBLE);
      }
    }
  }

  public final void fetchTagAsync(@Nullable WeakReference<WebView> webViewRef) {
    TaskExecutor.getInstance().postToBackground(new CancellableTask(() ->
        dispatchReport(webViewRef)));
  }

  public void setAdHost(@NonNull AdWrapper host) {
    adHost = host;
  }

  public void initialize(@NonNull String campaignId, @NonNull AdWrapper host, @Nullable AdFormatType config, DataEnricher2 dataEnricher2) {
    setAdHost(host);
    report = new AdRequest3(campaignId, host.getAdSdk());
    adFormatType = config;
    reportInterceptor = dataEnricher2;
    // Subscribes onUserConsumed to the event bus; clear unsubscribes it.
    userConsumeCallback = new EventBusParams<>(AdEvent.onUserConsumed, this::onUserConsumed);
    MibeFenManager.INSTANCE.getEventBus().subscribe(userConsumeCallback);
  }

  public void reset() {
    initDucFlag();
  }

  public void initDucFlag() {
    ducEnabled = new AtomicBoolean(SdkInitializer.INSTANCE.getConfigProvider().getBoolean("duc"));
  }

  @Override
  public void start() {
    report.reload();
  }

  @Override
  public void pause() {
    pendingFlag.set(false);
  }

  @Override
  public void stop() {
    report = new AdRequest3(report);
  }

  @Override
  public void clear() {
    // Held events are flushed before state is dropped, unless isSendable still holds them, in
    // which case eventQueue.clear below discards them.
    if (eventQueue.size() > 0 && !isSendable()) {
      flushEvents();
    }
    adListener = null;
    adHost = null;
    pendingFlag.set(false);
    report = null;
    reportInterceptor = null;
    reportSent.set(false);
    MibeFenManager.INSTANCE.getEventBus().unsubscribe(userConsumeCallback);
    userConsumeCallback = null;
    if (eventDispatcher != null) {
      eventDispatcher = null;
    }
    eventQueue.clear();
  }

  public void flushEvents() {
    eventQueue.size();
    // Sends every held event in queue order, then empties the queue.
    for (int i = 0; i < eventQueue.size(); i++) {
      AdLoadTask event = eventQueue.get(i);
      EndPointManager.getInstance().send(event);
    }
    eventQueue.clear();
  }

  public final long timeoutMs = 150L;

  public boolean isSendable() {
    // Events are held only while "duc" is enabled and the user-consumed event has not arrived.
    return ducEnabled.get() && !userConsumed.get();
  }

  public final void queueOrSendReport(boolean stopAdView, boolean logOnly, AdRequest3 report) throws JSONException {
    ReportEvent reportEvent = new ReportEvent(stopAdView, logOnly, true, report, Object.class, (request, response, config) -> {
    });
    // Reports are held while sendable. Otherwise they are still held until setCallback delivers
    // data, unless the ad is being stopped. For example, with isSendable false, dataReceived false
    // and stopAdView true, the report is sent at once.
    if (isSendable()) {
      eventQueue.add(reportEvent);
    } else {
      if (!dataReceived.get() && !stopAdView) {
        eventQueue.add(reportEvent);
      } else {
        EndPointManager.getInstance().send(reportEvent);
      }
    }
  }

  public final void queueOrSendStats(AdRequest3 report) throws JSONException {
    InitRequest statsRequest = new InitRequest(report, Object.class, (request, response, config) -> {
    });
    // Stats requests are held only while isSendable is true and are never held for missing data.
    if (isSendable()) {
      eventQueue.add(statsRequest);
    } else {
      EndPointManager.getInstance().send(statsRequest);
    }
  }

  @Override
  public void attachWebView(@Nullable WeakReference<WebView> webViewRef) {
    // Attaching a WebView tears the ad down at once, with no continuation.
    stopAdView(webViewRef, null);
  }

  @Override
  public void setTimeout(long mills) {
    // With an enricher, only the enriched content is copied into the shared report before the
    // timeout event is sent.
    if (reportInterceptor != null) {
      reportInterceptor.enrich(report, (noStatsReport) -> sendTimeoutWith(mills, noStatsReport));
    } else {
      EndPointManager.getInstance().send(new TimeoutEvent(mills, report));
    }
  }

  private void sendTimeoutWith(long mills, AdRequest3 noStatsReport) {
    try {
      report.setContent(noStatsReport.getContent());
      EndPointManager.getInstance().send(new TimeoutEvent(mills, report));
    } catch (Exception e) {
      SdkLogger.logException(e);
    }
  }

  @Override
  public void loadUrl(@Nullable String url) {
    // Does nothing after clear, because report is null then.
    if (report == null) return;
    report.setVideoUrl(url);
    EndPointManager.getInstance().send(new TagUpdateEvent(report));
  }

  public Unit onUserConsumed(@Nullable Object data) {
    // Setting the flag makes isSendable false. Held events are flushed now if data has arrived;
    // otherwise the later setCallback flushes them.
    userConsumed.set(true);
    if (dataReceived.get()) {
      flushEvents();
    }
    return Unit.INSTANCE;
  }

  public final void stopAdView(@Nullable WeakReference<WebView> webViewRef, @Nullable CancellableTask nextMethod) {
    // compareAndSet lets only the first caller tear down; every later call just runs nextMethod.
    if (!destroyed.compareAndSet(false, true)) {
      TaskExecutor.getInstance().postToBackground(nextMethod);
      return;
    }
    destroyed.set(true);
    Stoppable listener = adListener;
    if (listener != null) {
      listener.onStop();
    }
    // Full-screen formats destroy the host without touching the WebView.
    if (format == AdFormat.INTERSTITIAL || format == AdFormat.REWARDED) {
      if (adHost != null) {
        adHost.destroy();
      }
      TaskExecutor.getInstance().postToBackground(nextMethod);
    } else {
      // The host is captured before posting, so a clear that nulls adHost in the meantime does not
      // stop the destroy.
      final AdWrapper host = adHost;
      ClassUtils.runOnMainThread(() -> {
        if (webViewRef == null || webViewRef.get() == null) {
          TaskExecutor.getInstance().postToBackground(nextMethod);
        } else {
          // Replaces the ad with an empty page whose script defines AFMA_updateActiveView as a
          // function that returns null.
          webViewRef.get().loadDataWithBaseURL("about:blank", "<!doctype HTML><html><head><script>function AFMA_updateActiveView() { return null; }</script></head><body></body></html>", "text/html", "UTF-8", null);
          TaskExecutor.getInstance().postToBackground(nextMethod);
        }
        if (host != null) {
          host.destroy();
        }
      });
    }
  }
}
