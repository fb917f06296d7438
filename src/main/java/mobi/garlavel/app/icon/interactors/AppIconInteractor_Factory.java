/*
 * Creates AppIconInteractor from analytics providers, an Android Context and ShortcutSupport. The
 * empty scope annotation marks an unscoped binding: every get() resolves all three providers and
 * calls the constructor again. Consumers such as AppIconViewModel_Factory or the result-receiver
 * injector therefore each get their own interactor, unless something upstream caches it.
 */
package mobi.garlavel.app.icon.interactors;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import app.analytics.InnerAnalyticsProviders;
import app.shortcut.ShortcutSupport;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppIconInteractor_Factory implements Factory<AppIconInteractor> {
  private final Provider<InnerAnalyticsProviders> analyticProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ShortcutSupport> managerProvider;

  public AppIconInteractor_Factory(Provider<InnerAnalyticsProviders> analyticProvider,
      Provider<Context> contextProvider, Provider<ShortcutSupport> managerProvider) {
    this.analyticProvider = analyticProvider;
    this.contextProvider = contextProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public AppIconInteractor get() {
    // Arguments are resolved left to right in constructor order. A provider that throws here stops
    // construction before any interactor exists.
    return newInstance(analyticProvider.get(), contextProvider.get(), managerProvider.get());
  }

  public static AppIconInteractor_Factory create(Provider<InnerAnalyticsProviders> analyticProvider,
      Provider<Context> contextProvider, Provider<ShortcutSupport> managerProvider) {
    return new AppIconInteractor_Factory(analyticProvider, contextProvider, managerProvider);
  }

  public static AppIconInteractor newInstance(InnerAnalyticsProviders analytic, Context context,
      ShortcutSupport manager) {
    return new AppIconInteractor(analytic, context, manager);
  }
}
