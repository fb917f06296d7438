/*
 * Creates the gallery-scoped APShowManager through NewGalleryModule.provideAPShowManager. Only the
 * APRepository and the NewGalleryFragment are resolved when get() runs. The activity, application
 * state controller, analytics, OkHttp client factory and dispatchers arrive as Lazy wrappers, so
 * each is built only when the manager first calls get() on it. Each get() makes new Lazy wrappers
 * and runs the module method again, so managers share nothing through this class.
 */
package mobi.garlavel.di.module;

import androidx.fragment.app.FragmentActivity;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.ApplicationStateController;
import mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider;
import mobi.garlavel.gallery_new.NewGalleryFragment;
import mobi.garlavel.gallery_new.ap.APRepository;
import mobi.garlavel.gallery_new.ap.analytics.APAnalytics;
import mobi.garlavel.gallery_new.ap.manager.APShowManager;
import mobi.garlavel.http.OkHttpClientFactory;

@ScopeMetadata("mobi.garlavel.di.scope.GalleryScope")
@QualifierMetadata
@DaggerGenerated
public final class NewGalleryModule_ProvideAPShowManagerFactory implements Factory<APShowManager> {
  private final NewGalleryModule module;

  private final Provider<APRepository> repositoryProvider;

  /**
   * The FragmentActivity is only ever passed on inside a Lazy, so this provider is not called
   * while the manager is being built.
   */
  private final Provider<FragmentActivity> fragmentActivityProvider;

  private final Provider<ApplicationStateController> applicationStateControllerProvider;

  /**
   * Unlike the activity, the fragment is resolved eagerly on every get(), so it must be available
   * at the moment the manager is requested.
   */
  private final Provider<NewGalleryFragment> fragmentProvider;

  private final Provider<APAnalytics> analyticsProvider;

  private final Provider<OkHttpClientFactory> okHttpClientFactoryProvider;

  private final Provider<CoroutinesDispatchersProvider> dispatchersProviderProvider;

  /**
   * Only stores the module and the seven providers; none of them is called here.
   */
  public NewGalleryModule_ProvideAPShowManagerFactory(NewGalleryModule module,
      Provider<APRepository> repositoryProvider,
      Provider<FragmentActivity> fragmentActivityProvider,
      Provider<ApplicationStateController> applicationStateControllerProvider,
      Provider<NewGalleryFragment> fragmentProvider, Provider<APAnalytics> analyticsProvider,
      Provider<OkHttpClientFactory> okHttpClientFactoryProvider,
      Provider<CoroutinesDispatchersProvider> dispatchersProviderProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.fragmentActivityProvider = fragmentActivityProvider;
    this.applicationStateControllerProvider = applicationStateControllerProvider;
    this.fragmentProvider = fragmentProvider;
    this.analyticsProvider = analyticsProvider;
    this.okHttpClientFactoryProvider = okHttpClientFactoryProvider;
    this.dispatchersProviderProvider = dispatchersProviderProvider;
  }

  @Override
  public APShowManager get() {
    // Arguments are evaluated left to right: repositoryProvider.get() runs first, then
    // fragmentProvider.get(), while the five DoubleCheck.lazy calls only wrap their providers.
    // Each Lazy caches its first value, so the activity, for example, is looked up at most once
    // per manager however often the manager asks for it. A second get() here builds new wrappers,
    // and these fetch again through the providers.
    return provideAPShowManager(module, repositoryProvider.get(), DoubleCheck.lazy(fragmentActivityProvider), DoubleCheck.lazy(applicationStateControllerProvider), fragmentProvider.get(), DoubleCheck.lazy(analyticsProvider), DoubleCheck.lazy(okHttpClientFactoryProvider), DoubleCheck.lazy(dispatchersProviderProvider));
  }

  public static NewGalleryModule_ProvideAPShowManagerFactory create(NewGalleryModule module,
      Provider<APRepository> repositoryProvider,
      Provider<FragmentActivity> fragmentActivityProvider,
      Provider<ApplicationStateController> applicationStateControllerProvider,
      Provider<NewGalleryFragment> fragmentProvider, Provider<APAnalytics> analyticsProvider,
      Provider<OkHttpClientFactory> okHttpClientFactoryProvider,
      Provider<CoroutinesDispatchersProvider> dispatchersProviderProvider) {
    return new NewGalleryModule_ProvideAPShowManagerFactory(module, repositoryProvider, fragmentActivityProvider, applicationStateControllerProvider, fragmentProvider, analyticsProvider, okHttpClientFactoryProvider, dispatchersProviderProvider);
  }

  public static APShowManager provideAPShowManager(NewGalleryModule instance,
      APRepository repository, Lazy<FragmentActivity> fragmentActivity,
      Lazy<ApplicationStateController> applicationStateController, NewGalleryFragment fragment,
      Lazy<APAnalytics> analytics, Lazy<OkHttpClientFactory> okHttpClientFactory,
      Lazy<CoroutinesDispatchersProvider> dispatchersProvider) {
    // A null from the module throws NullPointerException; a non-null manager is returned
    // unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideAPShowManager(repository, fragmentActivity, applicationStateController, fragment, analytics, okHttpClientFactory, dispatchersProvider));
  }
}
