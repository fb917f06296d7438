/*
 * Supplies AppOpenStateController instances to Dagger. Each get resolves a Lifecycle from its
 * provider and passes it through newInstance to the constructor. The QualifierMetadata lists
 * javax.inject.Named, which marks the injected Lifecycle as coming from a named binding.
 */
package mobi.garlavel.app;

import androidx.lifecycle.Lifecycle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class AppOpenStateController_Factory implements Factory<AppOpenStateController> {
  private final Provider<Lifecycle> lifecycleProvider;

  public AppOpenStateController_Factory(Provider<Lifecycle> lifecycleProvider) {
    this.lifecycleProvider = lifecycleProvider;
  }

  @Override
  public AppOpenStateController get() {
    // The Lifecycle is resolved when the controller is built, so the factory can exist before any
    // Lifecycle is bound.
    return newInstance(lifecycleProvider.get());
  }

  public static AppOpenStateController_Factory create(Provider<Lifecycle> lifecycleProvider) {
    return new AppOpenStateController_Factory(lifecycleProvider);
  }

  public static AppOpenStateController newInstance(Lifecycle lifecycle) {
    return new AppOpenStateController(lifecycle);
  }
}
