/*
 * Session controller that reports ad matches, using an AdRequest3 as its report template. The
 * constructor and initialize both set report to the request, so base initialization cannot leave
 * another report in place. reportMatch builds a new request from the template, adds the content
 * and the match as bid info, and queues or sends it.
 */
package p.haeg.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rentatia.sdk.engine.adformat.AdFormat;

import org.json.JSONException;
import org.json.JSONObject;

public class AdTrackerSession<T> extends AdSessionController {

    public final AdRequest3 request;

    public AdTrackerSession(@NonNull AdRequest3 request, @NonNull AdWrapper adHost, @Nullable DataEnricher2 dataEnricher,
                            @NonNull AdFormat format, @NonNull EventBus eventDispatcher, boolean prefetchMode, boolean retryEnabled) {
        super(format, eventDispatcher, prefetchMode, retryEnabled);
        this.request = request;
        this.report = request;
        this.reportInterceptor = dataEnricher;
        setAdHost(adHost);
    }

    @Override
    public void initialize(@NonNull String campaignId, @NonNull AdWrapper host, @Nullable AdFormatType config, DataEnricher2 dataEnricher2) {
        super.initialize(campaignId, host, config, dataEnricher2);
        report = request;
    }

    public void setAdData(@Nullable T ad, @Nullable JSONObject data) {
        // Sets the content on the shared report; nothing happens while report is null.
        if (report != null) {
            report.setContent(data);
        }
    }

    public void reportMatch(@Nullable T ad, @Nullable JSONObject data, @NonNull BlockMatch match, boolean stopAdView, boolean logOnly) {
        if (report == null) {
            return;
        }
        // Builds a new request instead of editing report, so the match's content and bid info are
        // not set on the shared report. A JSONException from sending is logged, not thrown.
        AdRequest3 matchReport = new AdRequest3(report);
        matchReport.setContent(data);
        matchReport.setBidInfo(match);
        try {
            queueOrSendReport(stopAdView, logOnly, matchReport);
        } catch (JSONException e) {
            SdkLogger.logException(e);
        }
    }
}
