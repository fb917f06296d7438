/*
 * Holds the REST endpoints for outside services. At construction it builds a YouTube service,
 * whose every request carries an API key query parameter, and an agent that parses YouTube error
 * bodies. The protective media service is instead built anew on each call from the configured base
 * URL. Both paths start from the client that sideApiClient() returns.
 */
package mobi.garlavel.rest.otherside;

import co.milavia.bricks.nets.rest.RestAgent;
import co.milavia.bricks.nets.rest.RestDecorator;

import com.google.gson.Gson;

import javax.inject.Inject;
import javax.inject.Singleton;

import mobi.garlavel.http.OkHttpClientFactory;
import mobi.garlavel.rest.content.alien.YoutubeError;
import mobi.garlavel.rest.protective.ProtectiveMediaServiceInterface;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.converter.gson.GsonConverterFactory;

@Singleton
public class OthersRetrofit {

    /**
     * Kept, together with the configuration below, only for createProtectiveMediaService, which
     * reads them after construction.
     */
    private final OkHttpClientFactory mOkHttpClientFactory;
    private final ProtectiveMediaConfiguration mProtectiveMediaConfiguration;

    public final YoutubeServiceInterface youtube;
    public final RestAgent<YoutubeError> youtubeRetrofitAgent;

    @Inject
    public OthersRetrofit(ProtectiveMediaConfiguration protectiveMediaConfiguration, OkHttpClientFactory okHttpClientFactory, YoutubeApiConfig youtubeApiConfig) {
        mOkHttpClientFactory = okHttpClientFactory;
        mProtectiveMediaConfiguration = protectiveMediaConfiguration;
        // newBuilder() copies the side-API client's settings into a new client, so the key
        // interceptor added here does not reach other users of that client.
        OkHttpClient youtubeClient = okHttpClientFactory.sideApiClient().newBuilder()
                .addInterceptor(chain -> {
                    // Runs per request, so getApiKey() is read each time. addQueryParameter
                    // appends, so /videos?part=id becomes /videos?part=id&key=..., and a request
                    // that already has a key gets a second one.
                    HttpUrl url = chain.request().url().newBuilder().addQueryParameter("key", youtubeApiConfig.getApiKey()).build();
                    return chain.proceed(chain.request().newBuilder().url(url).build());
                })
                .build();
        youtube = new RestDecorator.Builder()
                .setClient(youtubeClient)
                .setEndpoint(youtubeApiConfig.getApiUrl())
                .setConverter(GsonConverterFactory.create())
                .build()
                .create(YoutubeServiceInterface.class);
        // Parses YouTube error bodies into YoutubeError using its own Gson instance.
        youtubeRetrofitAgent = new RestAgent<>(new Gson(), 1, YoutubeError.class);
    }

    /**
     * Each call builds a new Retrofit setup, so a changed base URL in the configuration is picked
     * up by the next call; requests from this service carry no API key parameter.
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
