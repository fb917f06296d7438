/*
 * Supplies the gallery's ClientConnectionProvider by passing an MlClientConnectionCriterion and a
 * deferred ConnectivityMonitor to NewGalleryModule.provideClientConnectionProvider. get() resolves
 * the criterion at once but only wraps the monitor provider. As a result, the monitor is not
 * created unless the module's result asks for it.
 */
package mobi.garlavel.di.module;

import co.milavia.bricks.nets.connection.ConnectivityMonitor;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.gallery.ml.state.connection.ClientConnectionProvider;
import mobi.garlavel.gallery.ml.state.connection.MlClientConnectionCriterion;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("mobi.garlavel.di.scope.GalleryScope")
public final class NewGalleryModule_ProvideClientConnectionProviderFactory implements Factory<ClientConnectionProvider> {
  private final NewGalleryModule module;

  private final Provider<MlClientConnectionCriterion> criterionProvider;

  /**
   * Kept as a Provider and never called directly here; get() turns it into a Lazy instead.
   */
  private final Provider<ConnectivityMonitor> connectivityMonitorProvider;

  public NewGalleryModule_ProvideClientConnectionProviderFactory(NewGalleryModule module,
      Provider<MlClientConnectionCriterion> criterionProvider,
      Provider<ConnectivityMonitor> connectivityMonitorProvider) {
    this.module = module;
    this.criterionProvider = criterionProvider;
    this.connectivityMonitorProvider = connectivityMonitorProvider;
  }

  @Override
  public ClientConnectionProvider get() {
    // DoubleCheck.lazy defers the first call to the monitor provider until Lazy.get() and reuses
    // that value on later calls to the same Lazy. Each factory get() creates a new Lazy, so the
    // caching applies per built instance.
    return provideClientConnectionProvider(module, criterionProvider.get(), DoubleCheck.lazy(connectivityMonitorProvider));
  }

  public static NewGalleryModule_ProvideClientConnectionProviderFactory create(
      NewGalleryModule module, Provider<MlClientConnectionCriterion> criterionProvider,
      Provider<ConnectivityMonitor> connectivityMonitorProvider) {
    return new NewGalleryModule_ProvideClientConnectionProviderFactory(module, criterionProvider, connectivityMonitorProvider);
  }

  public static ClientConnectionProvider provideClientConnectionProvider(NewGalleryModule instance,
      MlClientConnectionCriterion criterion, Lazy<ConnectivityMonitor> connectivityMonitor) {
    // A null from the module is rejected with a NullPointerException before it can be returned.
    return Preconditions.checkNotNullFromProvides(instance.provideClientConnectionProvider(criterion, connectivityMonitor));
  }
}
