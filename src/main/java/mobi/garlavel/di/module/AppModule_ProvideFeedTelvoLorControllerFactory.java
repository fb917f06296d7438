/*
 * Provides FeedTelvoLorController by passing AppModule a Lazy over RealFeedTelvoLorController
 * rather than a built instance. The factory stores the module and the controller Provider. get()
 * wraps the Provider and forwards both through the static helper, which enforces a non-null
 * result.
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

import mobi.garlavel.gallery_new.telvoLorEvent.FeedTelvoLorController;
import mobi.garlavel.gallery_new.telvoLorEvent.RealFeedTelvoLorController;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideFeedTelvoLorControllerFactory implements Factory<FeedTelvoLorController> {
  private final AppModule module;

  /**
   * Held unresolved; this factory never calls get() on it directly and only wraps it.
   */
  private final Provider<RealFeedTelvoLorController> controllerProvider;

  public AppModule_ProvideFeedTelvoLorControllerFactory(AppModule module,
      Provider<RealFeedTelvoLorController> controllerProvider) {
    this.module = module;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public FeedTelvoLorController get() {
    // The Lazy defers building RealFeedTelvoLorController until the module's result first
    // calls get(). Later calls on the same Lazy return that same instance.
    return provideFeedTelvoLorController(module, DoubleCheck.lazy(controllerProvider));
  }

  public static AppModule_ProvideFeedTelvoLorControllerFactory create(AppModule module,
      Provider<RealFeedTelvoLorController> controllerProvider) {
    return new AppModule_ProvideFeedTelvoLorControllerFactory(module, controllerProvider);
  }

  public static FeedTelvoLorController provideFeedTelvoLorController(
      AppModule instance, Lazy<RealFeedTelvoLorController> controller) {
    // Whatever FeedTelvoLorController the module returns is passed through unchanged once the null
    // check succeeds; null throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideFeedTelvoLorController(controller));
  }
}
