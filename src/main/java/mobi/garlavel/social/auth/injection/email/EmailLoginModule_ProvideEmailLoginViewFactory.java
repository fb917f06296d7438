/*
 * Supplies the email login view by calling EmailLoginModule.provideEmailLoginView, which takes no
 * further dependencies. The factory therefore holds only the module, and each get() call asks the
 * module again.
 */
package mobi.garlavel.social.auth.injection.email;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import mobi.garlavel.social.auth.login.email.IEmailLoginView;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class EmailLoginModule_ProvideEmailLoginViewFactory implements Factory<IEmailLoginView> {
  private final EmailLoginModule module;

  public EmailLoginModule_ProvideEmailLoginViewFactory(EmailLoginModule module) {
    this.module = module;
  }

  @Override
  public IEmailLoginView get() {
    return provideEmailLoginView(module);
  }

  public static EmailLoginModule_ProvideEmailLoginViewFactory create(EmailLoginModule module) {
    return new EmailLoginModule_ProvideEmailLoginViewFactory(module);
  }

  public static IEmailLoginView provideEmailLoginView(EmailLoginModule module) {
    // A null result from the module throws NullPointerException here rather than reaching callers
    // of get().
    return Preconditions.checkNotNullFromProvides(module.provideEmailLoginView());
  }
}
