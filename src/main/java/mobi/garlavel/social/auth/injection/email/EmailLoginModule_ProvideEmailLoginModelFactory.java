/*
 * Builds the email login interactor on demand. It pulls a Context and a GarlaVelOAuthRequest from
 * their providers and hands both to EmailLoginModule.provideEmailLoginModel. The static provide
 * method holds the module call and the null check, so get() and any direct caller share one path.
 */
package mobi.garlavel.social.auth.injection.email;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.rest.retrofit.GarlaVelOAuthRequest;
import mobi.garlavel.social.auth.login.email.IEmailLoginInteractor;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class EmailLoginModule_ProvideEmailLoginModelFactory implements Factory<IEmailLoginInteractor> {
  private final EmailLoginModule module;

  private final Provider<Context> contextProvider;

  private final Provider<GarlaVelOAuthRequest> requestProvider;

  public EmailLoginModule_ProvideEmailLoginModelFactory(EmailLoginModule module,
      Provider<Context> contextProvider, Provider<GarlaVelOAuthRequest> requestProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.requestProvider = requestProvider;
  }

  @Override
  public IEmailLoginInteractor get() {
    // Each call fetches both dependencies again and calls the module again, so nothing is cached
    // here. The context is fetched before the request because Java evaluates arguments left to
    // right.
    return provideEmailLoginModel(module, contextProvider.get(), requestProvider.get());
  }

  public static EmailLoginModule_ProvideEmailLoginModelFactory create(EmailLoginModule module,
      Provider<Context> contextProvider, Provider<GarlaVelOAuthRequest> requestProvider) {
    return new EmailLoginModule_ProvideEmailLoginModelFactory(module, contextProvider, requestProvider);
  }

  public static IEmailLoginInteractor provideEmailLoginModel(EmailLoginModule module,
      Context context, GarlaVelOAuthRequest request) {
    // Throws NullPointerException if the module returns null, so a missing interactor fails here
    // instead of later at its first use.
    return Preconditions.checkNotNullFromProvides(module.provideEmailLoginModel(context, request));
  }
}
