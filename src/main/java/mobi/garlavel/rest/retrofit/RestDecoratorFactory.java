package mobi.garlavel.rest.retrofit;

import executors.ThreadPools;

import co.milavia.bricks.nets.rest.RestClient;

import com.google.gson.Gson;

import okhttp3.OkHttpClient;

import converter.gson.GsonConverterFactory;

/**
 * Builds a REST client per backend. All of them share the Gson converter, the network thread pool
 * as callback executor, and the OkHttpClient passed in.
 */
public class RestDecoratorFactory {

	/**
	 * Only the main adapter accepts media types. The auth, DWH, geo and privacy adapters accept
	 * JSON only.
	 */
	private static final String ACCEPT_HEADER = "application/json,image/jpeg,image/webp,video/mp4";

	private final ApplicationStateHeaderProvider mApplicationStateHeaderProvider;
	private final LanguageHeaderProvider mLanguageHeaderProvider;
	private final RegionHeaderProvider mRegionHeaderProvider;
	private final BundleIdHeaderProvider mBundleIdHeaderProvider;
	private final ServerEndpoints mServerEndpoints;
	private final Gson mGson;

	public RestDecoratorFactory(ApplicationStateHeaderProvider applicationStateHeaderProvider,
								RegionHeaderProvider regionHeaderProvider,
								ServerEndpoints serverEndpoints,
								LanguageHeaderProvider languageHeaderProvider,
								BundleIdHeaderProvider bundleIdHeaderProvider,
								Gson gson) {
		mApplicationStateHeaderProvider = applicationStateHeaderProvider;
		mRegionHeaderProvider = regionHeaderProvider;
		mServerEndpoints = serverEndpoints;
		mLanguageHeaderProvider = languageHeaderProvider;
		mBundleIdHeaderProvider = bundleIdHeaderProvider;
		mGson = gson;
	}

	private RestClient.RestClientBuilder builder(OkHttpClient client) {
		return new RestClient.RestClientBuilder()
				.setConverterFactory(GsonConverterFactory.create(mGson))
				.setCallbackExecutor(ThreadPools.getNetworkPool())
				.setClient(client);
	}

	/**
	 * The only adapter that uses AuthorizationHeaderProvider instead of AuthHeaderProvider.
	 */
	public RestClient createAuthRequestAdapter(Authenticator authenticator, OkHttpClient client) {
		RestClient.RestClientBuilder builder = builder(client);
		builder.setBaseUrl(getServerEndpoint());
		builder.setAccept("application/json");
		builder.addHeader(mLanguageHeaderProvider);
		builder.addHeader(mRegionHeaderProvider);
		builder.addHeader(mApplicationStateHeaderProvider);
		builder.addHeader(new AuthorizationHeaderProvider(authenticator));
		builder.addHeader(mBundleIdHeaderProvider);
		return builder.build();
	}

	/**
	 * Targets the DWH endpoint and sends no application-state header.
	 */
	public RestClient createDWHRequestAdapter(Authenticator authenticator, OkHttpClient client) {
		RestClient.RestClientBuilder builder = builder(client);
		builder.setBaseUrl(mServerEndpoints.dwhEndpoint());
		builder.setAccept("application/json");
		builder.addHeader(mLanguageHeaderProvider);
		builder.addHeader(mRegionHeaderProvider);
		builder.addHeader(new AuthHeaderProvider(authenticator));
		builder.addHeader(mBundleIdHeaderProvider);
		return builder.build();
	}

	/**
	 * Needs no authenticator: no auth header is sent to the geo endpoint.
	 */
	public RestClient createGeoIpRequestAdapter(OkHttpClient client) {
		RestClient.RestClientBuilder builder = builder(client);
		builder.setBaseUrl(mServerEndpoints.geoEndpoint());
		builder.setAccept("application/json");
		builder.addHeader(mLanguageHeaderProvider);
		builder.addHeader(mRegionHeaderProvider);
		builder.addHeader(mBundleIdHeaderProvider);
		return builder.build();
	}

	/**
	 * Sets only the base URL, so no Accept or app headers are added.
	 */
	public RestClient createGooglePeopleAdapter(OkHttpClient client) {
		RestClient.RestClientBuilder builder = builder(client);
		builder.setBaseUrl(mServerEndpoints.googlePeopleEndpoint());
		return builder.build();
	}

	/**
	 * Same headers as the main adapter except the push-campaign one, with a JSON-only Accept.
	 */
	public RestClient createPrivacyRequestAdapter(Authenticator authenticator, OkHttpClient client) {
		RestClient.RestClientBuilder builder = builder(client);
		builder.setBaseUrl(getServerEndpoint());
		builder.setAccept("application/json");
		builder.addHeader(mLanguageHeaderProvider);
		builder.addHeader(mRegionHeaderProvider);
		builder.addHeader(mApplicationStateHeaderProvider);
		builder.addHeader(new AuthHeaderProvider(authenticator));
		builder.addHeader(mBundleIdHeaderProvider);
		return builder.build();
	}

	public RestClient createRequestAdapter(Authenticator authenticator, OkHttpClient client) {
		RestClient.RestClientBuilder builder = builder(client);
		builder.setBaseUrl(getServerEndpoint());
		builder.setAccept(ACCEPT_HEADER);
		builder.addHeader(mLanguageHeaderProvider);
		builder.addHeader(mRegionHeaderProvider);
		builder.addHeader(mApplicationStateHeaderProvider);
		builder.addHeader(new AuthHeaderProvider(authenticator));
		// A new push-campaign provider for every client built; the other providers are shared
		// instances.
		builder.addHeader(new PushCampaignHeaderProvider());
		builder.addHeader(mBundleIdHeaderProvider);
		return builder.build();
	}

	/**
	 * The auth, privacy and main adapters use this endpoint, read each time an adapter is built.
	 */
	public String getServerEndpoint() {
		return mServerEndpoints.apiEndpoint();
	}
}
