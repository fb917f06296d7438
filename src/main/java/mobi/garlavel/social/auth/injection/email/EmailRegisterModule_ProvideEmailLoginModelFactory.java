/*
 * Supplies an IEmailRegisterInteractor through EmailRegisterModule.provideEmailLoginModel. It
 * feeds that method an AuthSessionManager and a RemoteSocialValueValidator taken from providers.
 * The factory stores only the module and the two providers. Each get() call fetches both
 * dependencies, session manager first, and calls the module again. The static provide method is
 * the single place where the null check applies.
 */
package mobi.garlavel.social.auth.injection.email;

import co.milavia.auth.validation.RemoteSocialValueValidator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.social.auth.AuthSessionManager;
import mobi.garlavel.social.auth.register.email.IEmailRegisterInteractor;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class EmailRegisterModule_ProvideEmailLoginModelFactory implements Factory<IEmailRegisterInteractor> {
  private final EmailRegisterModule module;

  private final Provider<AuthSessionManager> authSessionManagerProvider;

  private final Provider<RemoteSocialValueValidator> validatorProvider;

  /**
   * No provider is invoked here, so creating the factory does not require a session manager or a
   * validator to exist yet.
   */
  public EmailRegisterModule_ProvideEmailLoginModelFactory(EmailRegisterModule module,
      Provider<AuthSessionManager> authSessionManagerProvider,
      Provider<RemoteSocialValueValidator> validatorProvider) {
    this.module = module;
    this.authSessionManagerProvider = authSessionManagerProvider;
    this.validatorProvider = validatorProvider;
  }

  @Override
  public IEmailRegisterInteractor get() {
    return provideEmailLoginModel(module, authSessionManagerProvider.get(), validatorProvider.get());
  }

  public static EmailRegisterModule_ProvideEmailLoginModelFactory create(EmailRegisterModule module,
      Provider<AuthSessionManager> authSessionManagerProvider,
      Provider<RemoteSocialValueValidator> validatorProvider) {
    return new EmailRegisterModule_ProvideEmailLoginModelFactory(module, authSessionManagerProvider, validatorProvider);
  }

  public static IEmailRegisterInteractor provideEmailLoginModel(EmailRegisterModule module,
      AuthSessionManager authSessionManager, RemoteSocialValueValidator validator) {
    // Throws NullPointerException if the module returns null, so a missing interactor fails at
    // injection instead of at its first use.
    return Preconditions.checkNotNullFromProvides(module.provideEmailLoginModel(authSessionManager, validator));
  }
}
