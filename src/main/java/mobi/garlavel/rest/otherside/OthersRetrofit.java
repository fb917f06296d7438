package mobi.garlavel.rest.otherside;

import co.milavia.bricks.nets.rest.RestDecorator;

import javax.inject.Inject;
import javax.inject.Singleton;

import mobi.garlavel.http.OkHttpClientFactory;
import mobi.garlavel.rest.protective.ProtectiveMediaServiceInterface;

import okhttp3.OkHttpClient;

import retrofit2.converter.gson.GsonConverterFactory;

@Singleton
public class OthersRetrofit {

    private final OkHttpClientFactory mOkHttpClientFactory;
    private final ProtectiveMediaConfiguration mProtectiveMediaConfiguration;

    @Inject
    public OthersRetrofit(ProtectiveMediaConfiguration protectiveMediaConfiguration, OkHttpClientFactory okHttpClientFactory) {
        mOkHttpClientFactory = okHttpClientFactory;
        mProtectiveMediaConfiguration = protectiveMediaConfiguration;
    }

    /**
     * Each call builds a new client wrapper and service proxy. The base URL is read at call time,
     * so a changed configuration only affects services created afterwards.
     */
    public ProtectiveMediaServiceInterface createProtectiveMediaService() {
        OkHttpClient client = mOkHttpClientFactory.sideApiClient();
        RestDecorator restDecorator = new RestDecorator.Builder()
                .setClient(client)
                .setEndpoint(mProtectiveMediaConfiguration.getProtectiveBaseUrl())
                .setConverter(GsonConverterFactory.create())
                .build();

        return restDecorator.getRetrofit().create(ProtectiveMediaServiceInterface.class);
    }

}
