/*
 * Builds RestDecorator instances for the main API and for the DWH, geo and Google People
 * endpoints. Every one starts from the same base: the Gson converter, the network thread pool and
 * the caller's OkHttp client. They differ only in endpoint, Accept header and which header
 * providers are registered.
 */
package mobi.garlavel.rest.retrofit;

import executors.ThreadPools;

import co.milavia.bricks.nets.rest.RestDecorator;

import com.google.gson.Gson;

import okhttp3.OkHttpClient;

import converter.gson.GsonConverterFactory;

public class RestDecoratorFactory {

	/**
	 * Used only by createRequestAdapter. The other variants send application/json or no Accept
	 * header.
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

	/**
	 * Leaves the endpoint and headers to the callers; every public method sets its own endpoint on
	 * top of this base.
	 */
	private RestDecorator.Builder builder(OkHttpClient client) {
		return new RestDecorator.Builder()
				.setConverter(GsonConverterFactory.create(mGson))
				.setExecutorService(ThreadPools.getNetworkPool())
				.setClient(client);
	}

	public RestDecorator createAuthRequestAdapter(Authenticator authenticator, OkHttpClient client) {
		RestDecorator.Builder builder = builder(client);
		builder.setEndpoint(getServerEndpoint());
		builder.setAcceptHeader("application/json");
		builder.registerHeaderProvider(mLanguageHeaderProvider);
		builder.registerHeaderProvider(mRegionHeaderProvider);
		builder.registerHeaderProvider(mApplicationStateHeaderProvider);
		// A fresh AuthHeaderProvider wraps the given authenticator on each call, so decorators
		// built with different authenticators do not share one.
		builder.registerHeaderProvider(new AuthHeaderProvider(authenticator));
		builder.registerHeaderProvider(mBundleIdHeaderProvider);
		return builder.build();
	}

	/**
	 * Same as the auth adapter except for the endpoint and the missing application state header
	 * provider.
	 */
	public RestDecorator createDWHRequestAdapter(Authenticator authenticator, OkHttpClient client) {
		RestDecorator.Builder builder = builder(client);
		builder.setEndpoint(mServerEndpoints.dwhEndpoint());
		builder.setAcceptHeader("application/json");
		builder.registerHeaderProvider(mLanguageHeaderProvider);
		builder.registerHeaderProvider(mRegionHeaderProvider);
		builder.registerHeaderProvider(new AuthHeaderProvider(authenticator));
		builder.registerHeaderProvider(mBundleIdHeaderProvider);
		return builder.build();
	}

	/**
	 * Takes no authenticator, so requests through it carry no auth header provider.
	 */
	public RestDecorator createGeoIpRequestAdapter(OkHttpClient client) {
		RestDecorator.Builder builder = builder(client);
		builder.setEndpoint(mServerEndpoints.geoEndpoint());
		builder.setAcceptHeader("application/json");
		builder.registerHeaderProvider(mLanguageHeaderProvider);
		builder.registerHeaderProvider(mRegionHeaderProvider);
		builder.registerHeaderProvider(mBundleIdHeaderProvider);
		return builder.build();
	}

	/**
	 * Only the base settings and the endpoint apply here; no Accept header and no header providers
	 * are registered.
	 */
	public RestDecorator createGooglePeopleAdapter(OkHttpClient client) {
		RestDecorator.Builder builder = builder(client);
		builder.setEndpoint(mServerEndpoints.googlePeopleEndpoint());
		return builder.build();
	}

	/**
	 * Registers the same providers in the same order as createAuthRequestAdapter and uses the same
	 * custom API endpoint, so the two decorators are configured alike.
	 */
	public RestDecorator createPrivacyRequestAdapter(Authenticator authenticator, OkHttpClient client) {
		RestDecorator.Builder builder = builder(client);
		builder.setEndpoint(getServerEndpoint());
		builder.setAcceptHeader("application/json");
		builder.registerHeaderProvider(mLanguageHeaderProvider);
		builder.registerHeaderProvider(mRegionHeaderProvider);
		builder.registerHeaderProvider(mApplicationStateHeaderProvider);
		builder.registerHeaderProvider(new AuthHeaderProvider(authenticator));
		builder.registerHeaderProvider(mBundleIdHeaderProvider);
		return builder.build();
	}

	public RestDecorator createRequestAdapter(Authenticator authenticator, OkHttpClient client) {
		RestDecorator.Builder builder = builder(client);
		builder.setEndpoint(getServerEndpoint());
		// The wider Accept list also admits JPEG, WebP and MP4 bodies. This is the only variant
		// that adds a PushCampaignHeaderProvider, created new for each decorator.
		builder.setAcceptHeader(ACCEPT_HEADER);
		builder.registerHeaderProvider(mLanguageHeaderProvider);
		builder.registerHeaderProvider(mRegionHeaderProvider);
		builder.registerHeaderProvider(mApplicationStateHeaderProvider);
		builder.registerHeaderProvider(new AuthHeaderProvider(authenticator));
		builder.registerHeaderProvider(new PushCampaignHeaderProvider());
		builder.registerHeaderProvider(mBundleIdHeaderProvider);
		return builder.build();
	}

	/**
	 * Read on each call, so a decorator gets whatever custom endpoint is current when it is built.
	 * PrivacyRetrofit reaches this through its lazy Privacy value.
	 */
	public String getServerEndpoint() {
		return mServerEndpoints.customApiEndpoint();
	}
}
