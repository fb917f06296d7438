package mobi.garlavel.rest.retrofit;

import androidx.annotation.Nullable;

import h00.n_2;

import app.cyleza.OkConfig;

import app.installation.InstallationManager;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import kotlin.Unit;

import app.network3.ApiClientFactory;

import mobi.garlavel.rest.domain.ChangeDomainObserver;
import mobi.garlavel.rest.domain.ChangeDomainObserverKt;
import mobi.garlavel.rest.gdpr.PrivacyStatus;

import app.privacy.PrivacyStateController;

import lazy.LazyValue;
import lazy.LazyFactory;

import retrofit2.Response;

import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.PUT;
import retrofit2.http.Query;

import yy.a_2;

import mobi.garlavel.social.auth.AuthSessionManager;

/**
 * Holds the privacy API client and its HTTP cache, rebuilt whenever the installation id or the
 * domain changes.
 */
public class PrivacyRetrofit {

	private LazyValue<Privacy> mPrivacy;
	@Nullable
	private LazyValue<Cache> mHttpCache;

	private final a_2<RestDecoratorFactory> mRestDecoratorFactory;
	private final a_2<PrivacyStateController> mPrivacyController;
	private final a_2<AuthSessionManager> mAuthSessionManager;
	private final a_2<ApiClientFactory> mOkHttpClientFactory;
	private final a_2<OkConfig> mSecretKeeper;
	private final a_2<ChangeDomainObserver> mChangeDomainObserver;

	public PrivacyRetrofit(a_2<RestDecoratorFactory> restDecoratorFactory,
						   a_2<PrivacyStateController> privacyController,
						   a_2<AuthSessionManager> authSessionManager,
						   InstallationManager installationManager,
						   a_2<ApiClientFactory> okHttpClientFactory,
						   a_2<OkConfig> secretKeeper,
						   a_2<ChangeDomainObserver> changeDomainObserver) {
		mRestDecoratorFactory = restDecoratorFactory;
		mPrivacyController = privacyController;
		mAuthSessionManager = authSessionManager;
		mOkHttpClientFactory = okHttpClientFactory;
		mSecretKeeper = secretKeeper;
		mChangeDomainObserver = changeDomainObserver;

		// Rebuilds the clients for every installation id and again on each domain change
		installationManager.getInstallationIdObservable()
				.D0(this::createAuthenticator)
				.q1(authenticator -> {
					return n_2.F0(n_2.C0(Unit.INSTANCE), ChangeDomainObserverKt.observeRx(changeDomainObserver.get()))
							.D0(unit -> authenticator);
				})
				.c0(this::create).j1();
	}

    public interface Privacy {
		String PRIVACY_2_STATUS_PATH = "app/privacy_v2";

		@GET(PRIVACY_2_STATUS_PATH)
        n_2<Response<RestResponse<PrivacyStatus>>> getPrivacyStatus();

		/**
		 * Same path as getPrivacyStatus, but tells the HTTP cache to check with the server instead
		 * of serving a stored response.
		 */
		@GET(PRIVACY_2_STATUS_PATH)
		@Headers("Cache-Control: no-cache")
		n_2<Response<RestResponse<PrivacyStatus>>> getPrivacyStatusNoCache();

        @PUT("app/privacy")
        n_2<RestResponse> acceptPrivacy(@Query("permissions") String permissions);

        @DELETE("app/privacy")
        n_2<RestResponse> deletePrivacyWithPermissions(@Query("permissions") String permissions);
    }

	/**
	 * Every call swaps in new lazy values. Privacy and the cache share one HTTP client, which is
	 * built only when either is first read.
	 */
	private void create(Authenticator authenticator) {
		LazyValue<OkHttpClient> httpClient = LazyFactory.create(() -> mOkHttpClientFactory.get().buildMainClient());
		// The privacy state is reset only when the clients are built for the first time
		boolean firstLazy = mPrivacy == null;

		mPrivacy = LazyFactory.create(() -> mRestDecoratorFactory.get().createPrivacyRequestAdapter(authenticator, httpClient.getValue()).create(Privacy.class));
		mHttpCache = LazyFactory.create(() -> httpClient.getValue().cache());

		if (firstLazy) {
			mPrivacyController.get().resetApplicableState();
		}
	}

	/**
	 * A new authenticator per installation id, using the session controller and OkConfig current
	 * at that moment.
	 */
	private Authenticator createAuthenticator(String installationId) {
		return new Authenticator(installationId, mAuthSessionManager.get().getSessionController(), mSecretKeeper.get());
	}

    @Nullable
    public Cache getHttpCache() {
        // Null until the first create() has run.
        return mHttpCache == null ? null : mHttpCache.getValue();
    }

	public Privacy getPrivacy() {
		// mPrivacy stays null until the first create(), so calling this earlier throws
		// NullPointerException.
		return mPrivacy.getValue();
	}

	public String getServerEndpoint() {
		return mRestDecoratorFactory.get().getServerEndpoint();
	}
}
