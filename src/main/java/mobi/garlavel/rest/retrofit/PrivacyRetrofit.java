/*
 * Holds the privacy API client and the HTTP cache, and rebuilds both whenever the installation id
 * emits or the domain changes. The constructor subscribes to the installation id stream and builds
 * an Authenticator for each id. It then calls create once immediately and again on each domain
 * change while that authenticator is current. create swaps in fresh lazy values, so the OkHttp
 * client and the Privacy implementation are only built on first access. The getters read whichever
 * set was assigned last.
 */
package mobi.garlavel.rest.retrofit;

import androidx.annotation.Nullable;

import io.reactivex.Observable;

import mobi.garlavel.secretKeeper.SecretKeeper;

import app.installation.InstallationManager;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import kotlin.Unit;

import app.network3.ApiClientFactory;

import mobi.garlavel.rest.domain.ChangeDomainObserver;
import mobi.garlavel.rest.domain.ChangeDomainObserverKt;
import mobi.garlavel.rest.gdpr.PrivacyStatus;

import mobi.garlavel.privacy.PrivacyController;

import kotlin.Lazy;
import lazyvalue.LazyFactory;

import retrofit2.Response;

import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.PUT;
import retrofit2.http.Query;

import javax.inject.Provider;

import mobi.garlavel.social.auth.AuthSessionManager;

public class PrivacyRetrofit {

	private Lazy<Privacy> mPrivacy;
	@Nullable
	private Lazy<Cache> mHttpCache;

	private final Provider<RestDecoratorFactory> mRestDecoratorFactory;
	private final Provider<PrivacyController> mPrivacyController;
	private final Provider<AuthSessionManager> mAuthSessionManager;
	private final Provider<ApiClientFactory> mOkHttpClientFactory;
	private final Provider<SecretKeeper> mSecretKeeper;
	private final Provider<ChangeDomainObserver> mChangeDomainObserver;

	public PrivacyRetrofit(Provider<RestDecoratorFactory> restDecoratorFactory,
						   Provider<PrivacyController> privacyController,
						   Provider<AuthSessionManager> authSessionManager,
						   InstallationManager installationManager,
						   Provider<ApiClientFactory> okHttpClientFactory,
						   Provider<SecretKeeper> secretKeeper,
						   Provider<ChangeDomainObserver> changeDomainObserver) {
		mRestDecoratorFactory = restDecoratorFactory;
		mPrivacyController = privacyController;
		mAuthSessionManager = authSessionManager;
		mOkHttpClientFactory = okHttpClientFactory;
		mSecretKeeper = secretKeeper;
		mChangeDomainObserver = changeDomainObserver;

		// Rebuilds the clients for every installation id and again on each domain change
		installationManager.getInstallationIdObservable()
				.map(this::createAuthenticator)
				.switchMap(authenticator -> {
					// Starting with just(Unit) builds the clients at once for each new id.
					// switchMap then stops listening for domain changes on behalf of the previous
					// authenticator.
					return Observable.merge(Observable.just(Unit.INSTANCE), ChangeDomainObserverKt.observeRx(changeDomainObserver.get()))
							.map(unit -> authenticator);
				})
				.doOnNext(this::create).subscribe();
	}

    public interface Privacy {
		String PRIVACY_2_STATUS_PATH = "app/privacy_v2";

		@GET(PRIVACY_2_STATUS_PATH)
        Observable<Response<RestResponse<PrivacyStatus>>> getPrivacyStatus();

		/**
		 * Same path as above, but the Cache-Control header tells HTTP caches not to serve a stored
		 * response without revalidating it.
		 */
		@GET(PRIVACY_2_STATUS_PATH)
		@Headers("Cache-Control: no-cache")
		Observable<Response<RestResponse<PrivacyStatus>>> getPrivacyStatusNoCache();

        @PUT("app/privacy")
        Observable<RestResponse> acceptPrivacy(@Query("permissions") String permissions);

        @DELETE("app/privacy")
        Observable<RestResponse> deletePrivacyWithPermissions(@Query("permissions") String permissions);
    }

	private void create(Authenticator authenticator) {
		// Both lazies below share this one client, so the adapter and the returned cache come from
		// the same OkHttpClient, built only on first access.
		Lazy<OkHttpClient> httpClient = LazyFactory.create(() -> mOkHttpClientFactory.get().buildMainClient());
		// The privacy state is reset only when the clients are built for the first time
		boolean firstLazy = mPrivacy == null;

		mPrivacy = LazyFactory.create(() -> mRestDecoratorFactory.get().createPrivacyRequestAdapter(authenticator, httpClient.getValue()).create(Privacy.class));
		mHttpCache = LazyFactory.create(() -> httpClient.getValue().cache());

		if (firstLazy) {
			// mPrivacy is assigned just above and never reset to null, so the controller is told
			// only once, and getPrivacy already works when it is.
			mPrivacyController.get().onRestIsReady();
		}
	}

	private Authenticator createAuthenticator(String installationId) {
		return new Authenticator(installationId, mAuthSessionManager.get().getSessionController(), mSecretKeeper.get());
	}

    @Nullable
    public Cache getHttpCache() {
        // Returns null until the first create. Otherwise, calling this forces the shared client to
        // be built.
        return mHttpCache == null ? null : mHttpCache.getValue();
    }

	public Privacy getPrivacy() {
		// Requires at least one installation id emission first, since mPrivacy stays null until
		// create runs.
		return mPrivacy.getValue();
	}

	public String getServerEndpoint() {
		return mRestDecoratorFactory.get().getServerEndpoint();
	}
}
