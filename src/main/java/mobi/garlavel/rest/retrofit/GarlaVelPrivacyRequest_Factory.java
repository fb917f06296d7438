package mobi.garlavel.rest.retrofit;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Every get() makes a new GarlaVelPrivacyRequest. PrivacyRetrofit is taken from the provider at that
 * time, not when the factory is built.
 */
public final class GarlaVelPrivacyRequest_Factory implements Factory<GarlaVelPrivacyRequest> {
    private final Provider<PrivacyRetrofit> privacyRetrofitProvider;

    public GarlaVelPrivacyRequest_Factory(Provider<PrivacyRetrofit> privacyRetrofitProvider) {
        this.privacyRetrofitProvider = privacyRetrofitProvider;
    }

    @Override
    public GarlaVelPrivacyRequest get() {
        return newInstance(privacyRetrofitProvider.get());
    }

    public static GarlaVelPrivacyRequest_Factory create(Provider<PrivacyRetrofit> privacyRetrofitProvider) {
        return new GarlaVelPrivacyRequest_Factory(privacyRetrofitProvider);
    }

    public static GarlaVelPrivacyRequest newInstance(PrivacyRetrofit privacyRetrofit) {
        return new GarlaVelPrivacyRequest(privacyRetrofit);
    }
}
