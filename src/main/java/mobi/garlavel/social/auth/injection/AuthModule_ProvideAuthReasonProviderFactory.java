/*
 * Builds an AuthReasonProvider from the current Activity and a deferred CurrentMenuItemProvider
 * and passes both to AuthModule.provideAuthReasonProvider. The activity is resolved eagerly on
 * every get(). The menu item provider is wrapped so that it is resolved only when the module's
 * product first asks for it.
 */
package mobi.garlavel.social.auth.injection;

import android.app.Activity;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.gallery.cache.CurrentMenuItemProvider;
import mobi.garlavel.social.auth.anlytics.AuthReasonProvider;

@ScopeMetadata("mobi.garlavel.di.scope.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class AuthModule_ProvideAuthReasonProviderFactory implements Factory<AuthReasonProvider> {
  private final AuthModule module;

  private final Provider<Activity> activityProvider;

  private final Provider<CurrentMenuItemProvider> currentMenuItemProvider;

  public AuthModule_ProvideAuthReasonProviderFactory(AuthModule module,
      Provider<Activity> activityProvider,
      Provider<CurrentMenuItemProvider> currentMenuItemProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.currentMenuItemProvider = currentMenuItemProvider;
  }

  @Override
  public AuthReasonProvider get() {
    // DoubleCheck.lazy wraps the provider in a Lazy that calls currentMenuItemProvider.get() at
    // most once, on the first Lazy.get(), and returns that same instance afterwards. Each call to
    // this get() creates a fresh Lazy, so the caching holds per produced AuthReasonProvider and
    // not across calls.
    return provideAuthReasonProvider(module, activityProvider.get(), DoubleCheck.lazy(currentMenuItemProvider));
  }

  public static AuthModule_ProvideAuthReasonProviderFactory create(AuthModule module,
      Provider<Activity> activityProvider, Provider<CurrentMenuItemProvider> currentMenuItemProvider) {
    return new AuthModule_ProvideAuthReasonProviderFactory(module, activityProvider, currentMenuItemProvider);
  }

  public static AuthReasonProvider provideAuthReasonProvider(AuthModule instance,
      Activity activity, Lazy<CurrentMenuItemProvider> currentMenuItemProvider) {
    // A null return from the module method becomes a NullPointerException through
    // checkNotNullFromProvides, so get() never hands out null.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthReasonProvider(activity, currentMenuItemProvider));
  }
}
