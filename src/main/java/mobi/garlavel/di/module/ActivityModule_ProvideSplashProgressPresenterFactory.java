/*
 * Chooses the SplashProgressPresenter binding by passing ActivityModule two lazily resolved
 * candidates, a DefaultSplashProgressPresenter and a KekeSplashPresenter. get wraps each provider
 * in DoubleCheck.lazy, so neither presenter is constructed until the module calls get on its Lazy.
 * The result is checked for null before it is returned.
 */
package mobi.garlavel.di.module;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.splash.SplashProgressPresenter;
import mobi.garlavel.splash.presenter.DefaultSplashProgressPresenter;
import mobi.garlavel.splash.presenter.KekeSplashPresenter;

@ScopeMetadata("mobi.garlavel.di.scope.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class ActivityModule_ProvideSplashProgressPresenterFactory implements Factory<SplashProgressPresenter> {
  private final ActivityModule module;

  private final Provider<DefaultSplashProgressPresenter> defaultPresenterProvider;

  private final Provider<KekeSplashPresenter> kekePresenterProvider;

  public ActivityModule_ProvideSplashProgressPresenterFactory(ActivityModule module,
      Provider<DefaultSplashProgressPresenter> defaultPresenterProvider,
      Provider<KekeSplashPresenter> kekePresenterProvider) {
    this.module = module;
    this.defaultPresenterProvider = defaultPresenterProvider;
    this.kekePresenterProvider = kekePresenterProvider;
  }

  @Override
  public SplashProgressPresenter get() {
    // Each get creates new Lazy wrappers. A wrapper creates its presenter at most once, but two
    // get calls yield two independent wrappers. A presenter the module never reads is never built:
    // if it only calls kekePresenter.get(), for example, the default provider is not touched.
    return provideSplashProgressPresenter(module, DoubleCheck.lazy(defaultPresenterProvider), DoubleCheck.lazy(kekePresenterProvider));
  }

  public static ActivityModule_ProvideSplashProgressPresenterFactory create(ActivityModule module,
      Provider<DefaultSplashProgressPresenter> defaultPresenterProvider,
      Provider<KekeSplashPresenter> kekePresenterProvider) {
    return new ActivityModule_ProvideSplashProgressPresenterFactory(module, defaultPresenterProvider, kekePresenterProvider);
  }

  public static SplashProgressPresenter provideSplashProgressPresenter(ActivityModule instance,
      Lazy<DefaultSplashProgressPresenter> defaultPresenter, Lazy<KekeSplashPresenter> kekePresenter) {
    return Preconditions.checkNotNullFromProvides(instance.provideSplashProgressPresenter(defaultPresenter, kekePresenter));
  }
}
