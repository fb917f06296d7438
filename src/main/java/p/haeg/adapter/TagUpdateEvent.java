/*
 * Builds a POST request whose body is the report's autoplay-sound JSON. The URL is "https:"
 * followed by the configured apiUrl and eventsEndpoint, each with a built-in default when unset.
 */
package p.haeg.adapter;

import androidx.annotation.NonNull;

public class TagUpdateEvent extends CallbackRequest<Object> {

    public TagUpdateEvent(@NonNull AdRequest3 report) {
        super(report, null, null);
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
                adContainer.buildAutoplaySoundJson(),
                createResponseListener());
    }

    @Override
    public Class<Object> getAdClass() {
        return adClass;
    }
}
