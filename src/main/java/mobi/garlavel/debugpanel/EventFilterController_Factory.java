/*
 * Builds an EventFilterController from one Lifecycle, which it takes from the stored provider on
 * each get() call. Because the factory holds a provider, create() makes a new factory each time
 * instead of reusing a shared one.
 */
package mobi.garlavel.debugpanel;

import androidx.lifecycle.Lifecycle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * There is only one injected parameter, so the Named qualifier recorded here belongs to the
 * Lifecycle. The provider passed in must therefore come from that named binding.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EventFilterController_Factory implements Factory<EventFilterController> {
  private final Provider<Lifecycle> lifecycleProvider;

  public EventFilterController_Factory(Provider<Lifecycle> lifecycleProvider) {
    this.lifecycleProvider = lifecycleProvider;
  }

  @Override
  public EventFilterController get() {
    // No caching: every call builds a new controller from whatever Lifecycle the provider gives
    // now.
    return newInstance(lifecycleProvider.get());
  }

  public static EventFilterController_Factory create(Provider<Lifecycle> lifecycleProvider) {
    return new EventFilterController_Factory(lifecycleProvider);
  }

  public static EventFilterController newInstance(Lifecycle lifecycle) {
    return new EventFilterController(lifecycle);
  }
}
