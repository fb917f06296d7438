/*
 * Builds a POST to the events URL ("https:" plus the configured apiUrl and eventsEndpoint, each
 * with a built-in default). Its body is the force-close JSON made from the report and the timeout
 * given at construction.
 */
package p.haeg.adapter;

import androidx.annotation.NonNull;

public class TimeoutEvent extends CallbackRequest<Object> {

    /**
     * Set once in the constructor and read only when getAdRequest builds the body.
     */
    private final long definedTimeout;

    public TimeoutEvent(long definedTimeout, @NonNull AdRequest3 report) {
        super(report, null, null);
        this.definedTimeout = definedTimeout;
    }

    @Override
    public boolean isLoaded() {
        return false;
    }

    @NonNull
    @Override
    public AdRequest2<Object> getAdRequest() {
        SdkInitializer initializer = SdkInitializer.INSTANCE;
        return new AdRequest2<>(HttpMethod.POST,
                "https:" + initializer.getConfigProvider().getString("apiUrl", "//gw.adsdk.example/api/")
                        + initializer.getConfigProvider().getString("eventsEndpoint", "events"),
                adContainer.buildForceCloseJson(definedTimeout),
                createResponseListener());
    }

    @Override
    public Class<Object> getAdClass() {
        return adClass;
    }
}
