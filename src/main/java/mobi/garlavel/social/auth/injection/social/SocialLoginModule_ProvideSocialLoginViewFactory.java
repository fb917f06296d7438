/*
 * Binds ISocialLoginView, the type the presenter factory requests through its viewProvider, to
 * SocialLoginModule.provideSocialLoginView(). It has no dependencies, keeps no state beyond the
 * module, and calls the module anew on every get().
 */
package mobi.garlavel.social.auth.injection.social;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import mobi.garlavel.social.auth.login.social.ISocialLoginView;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SocialLoginModule_ProvideSocialLoginViewFactory implements Factory<ISocialLoginView> {
  private final SocialLoginModule module;

  public SocialLoginModule_ProvideSocialLoginViewFactory(SocialLoginModule module) {
    this.module = module;
  }

  @Override
  public ISocialLoginView get() {
    return provideSocialLoginView(module);
  }

  public static SocialLoginModule_ProvideSocialLoginViewFactory create(SocialLoginModule module) {
    return new SocialLoginModule_ProvideSocialLoginViewFactory(module);
  }

  public static ISocialLoginView provideSocialLoginView(SocialLoginModule instance) {
    // A null view from the module is rejected here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSocialLoginView());
  }
}
