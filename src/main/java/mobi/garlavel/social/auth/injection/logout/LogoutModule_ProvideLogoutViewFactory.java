/*
 * Exposes LogoutModule.provideLogoutView() as the ILogoutView binding. It needs no other
 * dependencies, so get() simply delegates to the module each time and rejects a null result with a
 * NullPointerException.
 */
package mobi.garlavel.social.auth.injection.logout;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import mobi.garlavel.social.auth.logout.ILogoutView;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LogoutModule_ProvideLogoutViewFactory implements Factory<ILogoutView> {
  private final LogoutModule module;

  public LogoutModule_ProvideLogoutViewFactory(LogoutModule module) {
    this.module = module;
  }

  @Override
  public ILogoutView get() {
    return provideLogoutView(module);
  }

  public static LogoutModule_ProvideLogoutViewFactory create(LogoutModule module) {
    return new LogoutModule_ProvideLogoutViewFactory(module);
  }

  /**
   * Static, so callers holding the module can obtain the view without constructing this factory.
   */
  public static ILogoutView provideLogoutView(LogoutModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideLogoutView());
  }
}
