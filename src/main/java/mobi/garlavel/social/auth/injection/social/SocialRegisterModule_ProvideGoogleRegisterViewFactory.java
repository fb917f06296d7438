/*
 * Binds the general ISocialRegisterView type to SocialRegisterModule.provideGoogleRegisterView().
 * No other dependencies are needed, no state is held beyond the module, and each get() calls the
 * module method again.
 */
package mobi.garlavel.social.auth.injection.social;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import mobi.garlavel.social.auth.register.social.ISocialRegisterView;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SocialRegisterModule_ProvideGoogleRegisterViewFactory implements Factory<ISocialRegisterView> {
  private final SocialRegisterModule module;

  public SocialRegisterModule_ProvideGoogleRegisterViewFactory(SocialRegisterModule module) {
    this.module = module;
  }

  @Override
  public ISocialRegisterView get() {
    return provideGoogleRegisterView(module);
  }

  public static SocialRegisterModule_ProvideGoogleRegisterViewFactory create(
      SocialRegisterModule module) {
    return new SocialRegisterModule_ProvideGoogleRegisterViewFactory(module);
  }

  /**
   * Static entry point usable without a factory instance. A null view from the module throws a
   * NullPointerException.
   */
  public static ISocialRegisterView provideGoogleRegisterView(SocialRegisterModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideGoogleRegisterView());
  }
}
