/*
 * A POST request that sends an ad report. getAdRequest builds the URL from "https:" followed by
 * the configured apiUrl and reportEndpoint strings, each with a built-in default. The body is the
 * container's payload JSON, built with the html, sample and approval flags given at construction.
 */
package p.haeg.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ReportEvent extends CallbackRequest<Object> {

    private final boolean withHtml;
    private final boolean isSample;
    private final boolean isHarbrApprove;

    public ReportEvent(boolean withHtml, boolean isSample, boolean isHarbrApprove, @NonNull AdRequest3 report,
                       @Nullable Class<Object> responseClass, @Nullable ResponseCallback<Object> callback) {
        super(report, responseClass, callback);
        this.withHtml = withHtml;
        this.isSample = isSample;
        this.isHarbrApprove = isHarbrApprove;
    }

    @Override
    public boolean isLoaded() {
        return false;
    }

    @NonNull
    @Override
    public AdRequest2<Object> getAdRequest() {
        SdkInitializer initializer = SdkInitializer.INSTANCE;
        // Only the scheme is prepended, so a configured apiUrl has to start with "//" as the
        // default does.
        return new AdRequest2<>(HttpMethod.POST,
                "https:" + initializer.getConfigProvider().getString("apiUrl", "//gw.adsdk.example/api/")
                        + initializer.getConfigProvider().getString("reportEndpoint", "report"),
                adContainer.buildPayloadJson(withHtml, isSample, isHarbrApprove),
                createResponseListener());
    }

    @Override
    public Class<Object> getAdClass() {
        return adClass;
    }
}
