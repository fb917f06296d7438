/*
 * Supplies the email registration view by calling EmailRegisterModule.provideEmailLoginView, which
 * needs no other dependencies. The factory keeps only the module, and every get() call asks it
 * again.
 */
package mobi.garlavel.social.auth.injection.email;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import mobi.garlavel.social.auth.register.email.IEmailRegisterView;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class EmailRegisterModule_ProvideEmailLoginViewFactory implements Factory<IEmailRegisterView> {
  private final EmailRegisterModule module;

  public EmailRegisterModule_ProvideEmailLoginViewFactory(EmailRegisterModule module) {
    this.module = module;
  }

  @Override
  public IEmailRegisterView get() {
    return provideEmailLoginView(module);
  }

  public static EmailRegisterModule_ProvideEmailLoginViewFactory create(EmailRegisterModule module) {
    return new EmailRegisterModule_ProvideEmailLoginViewFactory(module);
  }

  public static IEmailRegisterView provideEmailLoginView(EmailRegisterModule module) {
    // A null view from the module throws NullPointerException here, so callers of get() never
    // receive null.
    return Preconditions.checkNotNullFromProvides(module.provideEmailLoginView());
  }
}
