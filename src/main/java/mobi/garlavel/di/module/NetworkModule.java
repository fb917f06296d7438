/*
 * Declares the app's network bindings: an API RestDecorator whose requests go through an
 * Authenticator, a separate OkHttpClient for content, and the FunRestInterface built from the API
 * decorator. All three are @Singleton, so each module method runs once per component. The
 * interface binding reaches the decorator through the ApiRestDecoratorQualifier.
 */
package mobi.garlavel.di.module;

import co.milavia.bricks.nets.rest.RestDecorator;

import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

import mobi.garlavel.app.installation.AppInstallationManager;
import mobi.garlavel.di.ApiRestDecoratorQualifier;
import mobi.garlavel.http.OkHttpClientFactory;
import mobi.garlavel.rest.retrofit.Authenticator;
import mobi.garlavel.rest.retrofit.RestDecoratorFactory;
import mobi.garlavel.rest.retrofit.Retrofit;
import mobi.garlavel.secretKeeper.SecretKeeper;
import mobi.garlavel.social.auth.AuthSessionManager;

import okhttp3.OkHttpClient;

@dagger.Module(includes = NetworkModule.Declarations.class)
public class NetworkModule {

    public static final String NAME_CONTENT_OKHTTP_CLIENT = "content_okhttp_client";
    public static final String NAME_FUN_REST_INTERFACE = "fun_rest_interface";

    @Provides
    @Singleton
    @ApiRestDecoratorQualifier
    public RestDecorator provideApiRestDecorator(
            AppInstallationManager appInstallationManager,
            OkHttpClientFactory okHttpClientFactory,
            AuthSessionManager authSessionManager,
            RestDecoratorFactory restDecoratorFactory,
            SecretKeeper secretKeeper) {
        // The accepted installation and auth session are read only here; because the binding is
        // @Singleton, the decorator is built once with whatever these getters returned at first
        // request.
        return restDecoratorFactory.createRequestAdapter(
                new Authenticator(
                        appInstallationManager.getAcceptedInstallation(),
                        authSessionManager.getAuthSession(),
                        secretKeeper
                ),
                okHttpClientFactory.apiClient()
        );
    }

    @Provides
    @Named(NAME_CONTENT_OKHTTP_CLIENT)
    @Singleton
    public OkHttpClient provideContentOkHttpClient(OkHttpClientFactory okHttpClientFactory) {
        return okHttpClientFactory.contentClient();
    }

    @Provides
    @Named(NAME_FUN_REST_INTERFACE)
    @Singleton
    public Retrofit.FunRestInterface provideRequestInterface(@ApiRestDecoratorQualifier RestDecorator restDecorator) {
        // Built from the API decorator, so its calls go through the api client and the
        // Authenticator rather than the content client.
        return restDecorator.create(Retrofit.FunRestInterface.class);
    }

    // Empty module included by this one
    @dagger.Module
    interface Declarations {}
}
